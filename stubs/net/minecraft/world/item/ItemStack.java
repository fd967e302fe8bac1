// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.Map;

public record ItemStack(String item, Map<?, ?> components) {
    /**
     * Compares item ids as strings, unlike Minecraft's Item-based is.
     */
    public boolean is(String other) { return item.equals(other); }
    public <T> T get(Class<T> component) { return component.cast(components.get(component)); }
}

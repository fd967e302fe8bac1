// Stand-in for Fabric Loader starting the game.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.maps.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class KnotClient {
    private static final Map<Method, Object> RENDER_MAP_HANDLERS = new HashMap<>();
    private static int nextMapId;

    /**
     * Unlike Fabric Loader's KnotClient, whose main launches the game, this one loads the mod and
     * prints the lines of one play run.
     */
    public static void main(String[] args) throws Exception {
        load();
        play(args).forEach(System.out::println);
    }

    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name.getAsString())).onInitialize();
        for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        for (var file : mod.getAsJsonArray("mixins")) {
            var config = read(file.getAsString());
            for (var name : config.getAsJsonArray("client")) {
                var mixin = create(config.get("package").getAsString() + "." + name.getAsString());
                // Only @Inject methods naming renderMap are kept, and they are later called by
                // reflection on a mixin instance, whereas Mixin merges injectors into the target
                // class's bytecode.
                for (var method : mixin.getClass().getDeclaredMethods()) {
                    var inject = method.getAnnotation(Inject.class);
                    if (inject == null || !List.of(inject.method()).contains("renderMap")) continue;
                    method.setAccessible(true);
                    RENDER_MAP_HANDLERS.put(method, mixin);
                }
            }
        }
    }

    public static List<String> play(String... args) throws Exception {
        var mapId = new MapId(nextMapId++);
        var map = new MapItemSavedData();
        map.scale = Integer.parseInt(args[1]);
        map.centerX = Integer.parseInt(args[2]);
        map.centerZ = Integer.parseInt(args[3]);
        map.decorations = List.of(new MapDecoration(new MapDecoration.Holder(new MapDecorationType(args[4])), Integer.parseInt(args[5]), Integer.parseInt(args[6])));
        var client = Minecraft.getInstance();
        client.level = new Minecraft.Level("minecraft:overworld");
        client.singleplayerServer = new IntegratedServer(Map.of(client.level.dimension(), new ServerLevel(Map.of(mapId, map))));
        var held = new net.minecraft.world.item.ItemStack(args[0], Map.of(net.minecraft.core.component.DataComponents.MAP_ID, mapId));
        var lines = new ArrayList<String>();
        for (int i = 7; i + 1 < args.length; i += 2) {
            client.player = new Minecraft.Player(held, Double.parseDouble(args[i]), Double.parseDouble(args[i + 1]));
            ClientTickEvents.END_CLIENT_TICK.invoker().accept(client);
            var pose = new PoseStack();
            var collector = new SubmitNodeCollector();
            for (var handler : RENDER_MAP_HANDLERS.entrySet())
                handler.getKey().invoke(handler.getValue(), pose, collector, 0xF000F0, held, true, null, new CallbackInfo("renderMap", false));
            lines.add(collector.texts.isEmpty() ? "nothing drawn" : String.join("; ", collector.texts));
        }
        return lines;
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(KnotClient.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}

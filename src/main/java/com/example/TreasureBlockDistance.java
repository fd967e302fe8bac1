/*
 * Registers a mod entry point whose initialization does nothing.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

public class TreasureBlockDistance implements ModInitializer {

    @Override
    public void onInitialize() {
    }
}

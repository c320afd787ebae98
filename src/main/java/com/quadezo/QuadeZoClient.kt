package com.quadezo

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object QuadeZoClient : ClientModInitializer {
    /**
     * Left empty because all healing runs in the server tick handler.
     */
    override fun onInitializeClient() {
        // No client-side behavior; server handles status effect application.
    }
}

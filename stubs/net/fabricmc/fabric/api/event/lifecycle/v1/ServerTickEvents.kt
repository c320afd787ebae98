// Stand-in for Fabric API's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1

import net.minecraft.server.MinecraftServer

object ServerTickEvents {
    val END_SERVER_TICK = Event<EndTick>()

    fun interface EndTick { fun onEndTick(server: MinecraftServer) }

    class Event<T> : ArrayList<T>() { fun register(listener: T) = add(listener) }
}

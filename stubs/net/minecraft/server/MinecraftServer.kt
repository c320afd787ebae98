// Stand-in for the game's server: runs the mod, as Fabric starts it, on a world read from text lines.
package net.minecraft.server

import com.quadezo.QuadeZo
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents
import net.minecraft.*

class MinecraftServer(val playerManager: class_3324) { fun method_3760() = playerManager }

fun runServer(lines: List<String>): List<String> {
    val world = class_3218()
    val players = mutableListOf<class_3222>()
    var ticks = 0
    for (line in lines) {
        val words = line.split(" ")
        val pos = { class_2338(words[1].toInt(), words[2].toInt(), words[3].toInt()) }
        when (val kind = words[0]) {
            "ticks" -> ticks = words[1].toInt()
            "player", "spectator", "dead" -> players += class_3222(world, pos(), kind)
            else -> world.states[pos()] =
                class_2680(kind.removePrefix("unlit_"), mapOf(class_3922.field_17352 to !kind.startsWith("unlit_")))
        }
    }
    val server = MinecraftServer(class_3324(players))
    QuadeZo.onInitialize()
    repeat(ticks) {
        // Only counts durations down and drops spent effects; unlike the game, the effects have no
        // result here.
        for (player in players) player.effects.values.removeIf { --it.duration <= 0 }
        for (listener in ServerTickEvents.END_SERVER_TICK) listener.onEndTick(server)
    }
    return players.map { it.method_6112(class_1294.field_5924)?.let { e -> "regeneration ${e.method_5584()} ticks left" } ?: "no effect" }
}

fun main() = runServer(generateSequence(::readLine).toList()).forEach(::println)

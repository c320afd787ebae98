/*
 * Each server tick, every player passing two checks is searched for a matching block state nearby
 * and, if one is in range, has the effect re-applied. The scan, the state filter and the refresh
 * run in that order per player, and nothing is kept between ticks.
 */
package com.quadezo

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents
import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_243
import net.minecraft.class_2680
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_3922
import org.slf4j.LoggerFactory

object QuadeZo : ModInitializer {
    private val logger = LoggerFactory.getLogger("campfire-heal")

    private const val CAMPFIRE_RADIUS = 5
    private const val CAMPFIRE_RADIUS_SQ = CAMPFIRE_RADIUS * CAMPFIRE_RADIUS
    private const val REGEN_DURATION_TICKS = 60
    private const val REGEN_REFRESH_THRESHOLD = 20

    override fun onInitialize() {
        logger.info("Campfire Heal initializing")

        ServerTickEvents.END_SERVER_TICK.register(ServerTickEvents.EndTick { server ->
            for (player in server.method_3760().method_14571()) {
                // Players failing either check get no block scan.
                if (!player.method_5805() || player.method_7325()) continue
                if (isNearLitCampfire(player)) {
                    refreshRegeneration(player)
                }
            }
        })
    }

    private fun isNearLitCampfire(player: class_3222): Boolean {
        val world: class_3218 = player.method_51469()
        val playerPos: class_2338 = player.method_24515()

        val searchStart = playerPos.method_10069(-CAMPFIRE_RADIUS, -CAMPFIRE_RADIUS, -CAMPFIRE_RADIUS)
        val searchEnd = playerPos.method_10069(CAMPFIRE_RADIUS, CAMPFIRE_RADIUS, CAMPFIRE_RADIUS)

        // Radius 5 gives 11 positions per axis, so up to 1331 state reads per player per tick; the
        // first in-range match returns.
        for (pos: class_2338 in class_2338.method_10097(searchStart, searchEnd)) {
            val state: class_2680 = world.method_8320(pos)
            if (isLitCampfire(state)) {
                // This trims the cube to a sphere: a match offset 5 on every axis is about 75 away
                // squared, which is over 25, so it is skipped.
                val distanceSq = player.method_5707(class_243.method_24953(pos))
                if (distanceSq <= CAMPFIRE_RADIUS_SQ) return true
            }
        }
        return false
    }

    private fun isLitCampfire(state: class_2680): Boolean {
        // Other block types return false before the property is read.
        if (!state.method_27852(class_2246.field_17350) && !state.method_27852(class_2246.field_23860)) return false
        return state.method_11654(class_3922.field_17352) == true
    }

    // Only re-applies the effect when it is missing or about to run out.
    private fun refreshRegeneration(player: class_3222) {
        val current: class_1293? = player.method_6112(class_1294.field_5924)
        // A fresh 60-tick effect is left alone until its remaining count falls to 20, then
        // replaced with a new 60.
        if (current == null || current.method_5584() <= REGEN_REFRESH_THRESHOLD) {
            player.method_6092(
                class_1293(
                    class_1294.field_5924,
                    REGEN_DURATION_TICKS,
                    0,
                    true,
                    true,
                    true
                )
            )
        }
    }
}

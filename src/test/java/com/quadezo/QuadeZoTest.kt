/*
 * Builds a text world, runs the stub server for 100 ticks, and expects regeneration only for the
 * two players beside lit fires, not unlit, spectator, dead or farther ones.
 */
package com.quadezo

import net.minecraft.server.runServer
import org.junit.Assert.assertEquals
import org.junit.Test

class QuadeZoTest {
    @Test
    fun healsLivingPlayersNearLitCampfires() {
        val world = ("campfire 0 0 0,player 3 0 0,soul_campfire 20 0 0,player 20 0 4,unlit_campfire 40 0 0,player 41 0 0," +
            "campfire 60 0 0,spectator 61 0 0,dead 60 0 1,campfire 80 0 0,player 85 0 0,player 200 0 0,ticks 100").split(",")
        val healed = "regeneration 41 ticks left"
        assertEquals(listOf(healed, healed) + List(5) { "no effect" }, runServer(world))
    }
}

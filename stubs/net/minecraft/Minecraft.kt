// Stand-ins for the game classes the mod calls, by intermediary name (mapped name beside each).
package net.minecraft

import kotlin.math.pow

// BlockPos
data class class_2338(val x: Int, val y: Int, val z: Int) {
    fun method_10069(dx: Int, dy: Int, dz: Int) = class_2338(x + dx, y + dy, z + dz)

    companion object {
        // Gives no positions when any coordinate of a exceeds b's, whereas the game orders the
        // corners first.
        fun method_10097(a: class_2338, b: class_2338) =
            (a.x..b.x).flatMap { x -> (a.y..b.y).flatMap { y -> (a.z..b.z).map { z -> class_2338(x, y, z) } } }
    }
}

// Vec3d
class class_243(val x: Double, val y: Double, val z: Double) {
    companion object {
        fun method_24953(pos: class_2338) = class_243(pos.x + 0.5, pos.y + 0.5, pos.z + 0.5)
    }
}

// BlockState; air has no block
class class_2680(val block: String?, val properties: Map<String, Boolean>) {
    fun method_27852(block: String) = this.block == block
    fun method_11654(property: String) = properties[property]
}

// Blocks
object class_2246 {
    const val field_17350 = "campfire"
    const val field_23860 = "soul_campfire"
}

// CampfireBlock
object class_3922 { const val field_17352 = "lit" }

// ServerWorld
class class_3218(val states: MutableMap<class_2338, class_2680> = mutableMapOf()) {
    fun method_8320(pos: class_2338) = states[pos] ?: class_2680(null, mapOf())
}

// StatusEffects
object class_1294 { const val field_5924 = "regeneration" }

// StatusEffectInstance
class class_1293(val effect: String, var duration: Int, amplifier: Int, ambient: Boolean, particles: Boolean, icon: Boolean) {
    fun method_5584() = duration
}

// ServerPlayerEntity (player, spectator or dead) in the middle of block pos
class class_3222(val world: class_3218, val pos: class_2338, val kind: String) {
    val effects = mutableMapOf<String, class_1293>()
    fun method_5805() = kind != "dead"
    fun method_7325() = kind == "spectator"
    fun method_51469() = world
    fun method_24515() = pos
    /**
     * Measures from the block's horizontal centre at floor height, not from an exact entity
     * position as the game does.
     */
    fun method_5707(v: class_243) = (pos.x + 0.5 - v.x).pow(2) + (pos.y - v.y).pow(2) + (pos.z + 0.5 - v.z).pow(2)
    fun method_6112(effect: String) = effects[effect]
    fun method_6092(instance: class_1293) { effects[instance.effect] = instance }
}

// PlayerManager
class class_3324(val players: List<class_3222>) { fun method_14571() = players }

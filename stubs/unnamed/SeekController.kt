package unnamed

/** Stand-in for Compose ui's Velocity: a velocity in pixels per second along x and y. */
data class VelocityValue(val x: Float, val y: Float) {
    operator fun minus(other: VelocityValue) = VelocityValue(x - other.x, y - other.y)
}

/** Stand-in for Compose ui's NestedScrollDispatcher (fling part): the velocity the nested-scroll parents consume before and after a fling. */
interface FlingDispatcher {
    suspend fun preFling(available: VelocityValue): VelocityValue

    suspend fun postFling(consumed: VelocityValue, available: VelocityValue): VelocityValue
}

/** Stand-in for Compose foundation's ScrollingLogic: its nested-scroll dispatcher, and the fling animation that gives back the velocity left over. */
abstract class SeekController(val dispatcher: FlingDispatcher) {
    abstract suspend fun fling(available: VelocityValue): VelocityValue
}

package app.flow.bridge

/**
 * Exposes a three-argument function as a suspending one.
 */
class Adapter4Reference(
    private val receiver: (Any?, Any?, Any?) -> Any?
) : suspend (Any?, Any?, Any?) -> Any? {
    /**
     * Nothing suspends here: receiver runs synchronously and its result is returned unchanged.
     */
    override suspend fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? = receiver(arg0, arg1, arg2)
}

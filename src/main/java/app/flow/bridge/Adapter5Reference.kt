package app.flow.bridge

/**
 * Exposes a four-argument function as a suspending one.
 */
class Adapter5Reference(
    private val receiver: (Any?, Any?, Any?, Any?) -> Any?
) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Nothing suspends here: receiver runs synchronously and its result is returned unchanged.
     */
    override suspend fun invoke(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? = receiver(arg0, arg1, arg2, arg3)
}

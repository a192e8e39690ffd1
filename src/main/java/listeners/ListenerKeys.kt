/*
 * Keys are data-class values, so a key made again from an equal listener and the same type name is
 * equal and hashes alike.
 */
package listeners

/**
 * Keys under which the location provider holds a listener: the listener and its type's name.
 */
object ListenerKeys {
  data class Key(val listener: Any, val type: String)

  @JvmStatic
  fun keyFor(listener: Any, type: String): Key = Key(listener, type)
}

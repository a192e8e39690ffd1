/*
 * Converts recursively: a map or bundle becomes a WritableNativeMap whose values go through
 * convert with the same flags, while lists and all other values pass unchanged.
 */
package conversion

import android.os.Bundle
import com.facebook.react.bridge.WritableNativeMap

/**
 * Turns a value into one that React Native's bridge carries to JS. [flags] says what is converted:
 * [MAPS] turns maps and bundles into bridge maps (their values converted the same way), and
 * [NUMBERS] widens floats to doubles, as JS numbers are doubles.
 */
object JsValueConverter {
  const val MAPS = 2
  const val NUMBERS = 4

  @JvmStatic
  fun convert(flags: Int, value: Any?): Any? = when {
    // Keys become strings by toString, so the key 1 becomes "1" and a null key becomes "null".
    flags and MAPS != 0 && value is Map<*, *> ->
      WritableNativeMap().apply { value.forEach { (k, v) -> put(k.toString(), convert(flags, v)) } }
    flags and MAPS != 0 && value is Bundle ->
      WritableNativeMap().apply { value.keySet().forEach { put(it, convert(flags, value.get(it))) } }
    // Without NUMBERS a float stays a Float even inside a map: convert(MAPS, mapOf("a" to 1.5f))
    // keeps 1.5f.
    flags and NUMBERS != 0 && value is Float -> value.toDouble()
    else -> value
  }
}

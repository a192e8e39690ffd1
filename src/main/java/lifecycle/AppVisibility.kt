/*
 * One flag for the whole process; @Volatile makes a write on one thread visible to readers on
 * others, and @JvmStatic gives Java static accessors.
 */
package lifecycle

/**
 * Whether the app is in the foreground, as the module's lifecycle calls last reported it; false
 * until the first report.
 */
object AppVisibility {
  @Volatile
  @JvmStatic
  var isForeground: Boolean = false
}

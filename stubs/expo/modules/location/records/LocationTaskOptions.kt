// Stand-in for expo-location's LocationTaskOptions record (an npm package that needs Expo's native
// runtime): the options of a background location task.
package expo.modules.location.records

class LocationTaskOptions(
  val foregroundService: Map<String, Any?>? = null,
  val accuracy: Int? = null,
) {
  fun toMutableMap(): MutableMap<String, Any?> =
    mutableMapOf("foregroundService" to foregroundService, "accuracy" to accuracy)
}

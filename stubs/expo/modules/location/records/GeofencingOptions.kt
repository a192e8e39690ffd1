// Stand-in for expo-location's GeofencingOptions record: the regions of a geofencing task.
package expo.modules.location.records

class GeofencingOptions(val regions: List<Map<String, Any?>> = emptyList()) {
  fun toMap(): Map<String, Any?> = mapOf("regions" to regions)
}

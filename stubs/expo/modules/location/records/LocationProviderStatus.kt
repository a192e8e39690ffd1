// Stand-in for expo-location's LocationProviderStatus record: which location providers are on.
package expo.modules.location.records

class LocationProviderStatus {
  var backgroundModeEnabled: Boolean = false
  var gpsAvailable: Boolean = false
  var networkAvailable: Boolean = false
  var locationServicesEnabled: Boolean = false
  var passiveAvailable: Boolean = false
}

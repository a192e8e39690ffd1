// Stand-in for expo-location's ReverseGeocodeLocation record: the tree only names its type.
package expo.modules.location.records

class ReverseGeocodeLocation

// Stand-in for expo-location's LocationOptions record: the tree only names its type.
package expo.modules.location.records

class LocationOptions

// Stand-in for expo-location's LocationLastKnownOptions record: the tree only names its type.
package expo.modules.location.records

class LocationLastKnownOptions

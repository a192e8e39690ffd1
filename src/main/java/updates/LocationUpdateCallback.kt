package updates

/**
 * The callback that a location watch registers with the location provider.
 */
class LocationUpdateCallback(@JvmField val watchId: Int)

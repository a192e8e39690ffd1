package expo.location.bridge

import expo.modules.kotlin.exception.CodedException

/**
 * An error of a location call; kind 2 is a call made without the location permission.
 */
class LocationException(kind: Int) : CodedException(
  if (kind == 2) "ERR_LOCATION_UNAUTHORIZED" else "ERR_LOCATION_$kind",
  if (kind == 2) "The location permission is not granted" else "Location error $kind",
  null,
)

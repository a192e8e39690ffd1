/*
 * @JvmStatic lets Java call isLocationEnabled as a plain static method of LocationApi28.
 */
package compat

import android.location.LocationManager

/**
 * Calls that exist from API 28 on.
 */
object LocationApi28 {
  @JvmStatic
  fun isLocationEnabled(manager: LocationManager): Boolean = manager.isLocationEnabled
}

/*
 * Maps each kind from 0 to 15 to the Kotlin class of an argument type. Kind 16 clears the shared
 * AppVisibility.isForeground flag and every other kind sets it, both returning Unit. The companion
 * holds one shared instance per type kind.
 */
package expo.location.bridge

import suppliers.ResultSupplier

import expo.modules.location.records.GeofencingOptions
import expo.modules.location.records.LocationLastKnownOptions
import expo.modules.location.records.LocationOptions
import expo.modules.location.records.LocationTaskOptions
import expo.modules.location.records.ReverseGeocodeLocation

import lifecycle.AppVisibility

/**
 * Supplies parameter types by [kind]; kinds 16 and 17 update the app visibility flag instead.
 */
class ParameterTypeProvider(@JvmField val kind: Int) : ResultSupplier {

  /**
   * For example, kind 0 yields LocationTaskOptions and kind 4 yields GeofencingOptions, the types
   * LocationTaskHandler casts args[1] to for its indexes 0 and 4.
   */
  override fun invoke(): Any =
    when (kind) {
      0 -> LocationTaskOptions::class
      1 -> String::class
      2 -> String::class
      3 -> String::class
      4 -> GeofencingOptions::class
      5 -> String::class
      6 -> String::class
      7 -> Int::class
      8 -> Int::class
      9 -> String::class
      10 -> LocationOptions::class
      11 -> Int::class
      12 -> LocationOptions::class
      13 -> ReverseGeocodeLocation::class
      14 -> LocationLastKnownOptions::class
      15 -> String::class
      16 -> {
        AppVisibility.isForeground = false
        Unit
      }
      else -> {
        AppVisibility.isForeground = true
        Unit
      }
    }

  /**
   * Only kinds 0 to 15 have shared instances. The numbered names count the String and Int kinds in
   * order, so stringType4 is kind 5 and intType3 is kind 11.
   */
  companion object {
    @JvmField val taskOptionsType = ParameterTypeProvider(0)
    @JvmField val stringType1 = ParameterTypeProvider(1)
    @JvmField val stringType2 = ParameterTypeProvider(2)
    @JvmField val stringType3 = ParameterTypeProvider(3)
    @JvmField val geofencingOptionsType = ParameterTypeProvider(4)
    @JvmField val stringType4 = ParameterTypeProvider(5)
    @JvmField val stringType5 = ParameterTypeProvider(6)
    @JvmField val intType1 = ParameterTypeProvider(7)
    @JvmField val intType2 = ParameterTypeProvider(8)
    @JvmField val stringType6 = ParameterTypeProvider(9)
    @JvmField val locationOptionsType = ParameterTypeProvider(10)
    @JvmField val intType3 = ParameterTypeProvider(11)
    @JvmField val locationOptionsType2 = ParameterTypeProvider(12)
    @JvmField val reverseGeocodeType = ParameterTypeProvider(13)
    @JvmField val lastKnownOptionsType = ParameterTypeProvider(14)
    @JvmField val stringType7 = ParameterTypeProvider(15)
  }
}

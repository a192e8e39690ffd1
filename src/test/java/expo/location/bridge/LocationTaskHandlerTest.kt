/*
 * Robolectric tests that drive LocationModule through LocationTaskHandler. The handler's index
 * selects the call, and the argument array carries its inputs. The tests cover the provider status
 * and the provider check, the checks that run before a location task starts, and the removal of a
 * watch. Removal either unregisters the heading sensor and resets its fields, or drops a location
 * watch's callback, request and provider listener.
 */
package expo.location.bridge

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import errors.ModuleError
import expo.modules.location.records.LocationOptions
import expo.modules.location.records.LocationProviderStatus
import expo.modules.location.records.LocationTaskOptions
import lifecycle.AppVisibility
import listeners.ListenerKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import updates.LocationUpdateCallback

@RunWith(RobolectricTestRunner::class)
class LocationTaskHandlerTest {
  private val app = RuntimeEnvironment.getApplication()
  private val module = LocationModule(app)

  /**
   * A fresh handler for each call shares the one module, so state that one call leaves is seen by
   * the next.
   */
  private fun call(index: Int, vararg args: Any?) = LocationTaskHandler(module, index).invoke(arrayOf(*args))

  @Test
  fun providerStatusAndServicesFollowTheEnabledProviders() {
    val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    manager.setLocationEnabled(true)
    manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
    manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    manager.setProviderEnabled(LocationManager.PASSIVE_PROVIDER, false)
    // Index 3 reports each provider's enabled flag separately.
    val status = call(3) as LocationProviderStatus
    assertFalse(status.gpsAvailable)
    assertTrue(status.networkAvailable)
    assertFalse(status.passiveAvailable)
    assertTrue(status.locationServicesEnabled)
    assertTrue(status.backgroundModeEnabled)
    // Index 9 is true with only the network provider enabled.
    assertEquals(true, call(9))

    manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
    manager.setProviderEnabled(LocationManager.PASSIVE_PROVIDER, true)
    // It is false with only the passive provider enabled, so passive alone does not count.
    assertEquals(false, call(9))
  }

  @Test
  fun startingTheTaskChecksPermissionsThenVisibility() {
    shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val withService = LocationTaskOptions(foregroundService = mapOf("notificationTitle" to "Delivery"))
    // With neither location permission, starting fails on permissions first, even with a
    // foreground service.
    assertEquals("ERR_LOCATION_PERMISSION_MISSING", assertThrows(ModuleError::class.java) { call(0, "task", withService) }.code)

    // A foreground service skips the background permission but needs the app in the foreground.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    // The calls with 16 and 17 are used here only for their effect on AppVisibility: after 16 it
    // reports background, and after 17 foreground.
    ParameterTypeProvider(16).invoke()
    assertFalse(AppVisibility.isForeground)
    assertEquals("ERR_APP_IN_BACKGROUND", assertThrows(ModuleError::class.java) { call(0, "task", withService) }.code)
    // Without a service, fine location alone still fails the permission check.
    assertEquals("ERR_LOCATION_PERMISSION_MISSING", assertThrows(ModuleError::class.java) { call(0, "task", LocationTaskOptions()) }.code)

    ParameterTypeProvider(17).invoke()
    assertTrue(AppVisibility.isForeground)
    // In the foreground the service still needs its own permissions, and they are checked after
    // visibility.
    assertEquals("ERR_FOREGROUND_SERVICE_PERMISSION_MISSING", assertThrows(ModuleError::class.java) { call(0, "task", withService) }.code)
    shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
    // Past its checks the branch ends as it is written.
    assertThrows(NullPointerException::class.java) { call(0, "task", withService) }
  }

  @Test
  fun removingAWatchResetsTheHeadingOrDropsTheLocationWatch() {
    shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    // Without location permission, removal throws LocationException rather than ModuleError.
    assertThrows(LocationException::class.java) { call(8, 5) }
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)

    val sensors = shadowOf(module.mSensorManager)
    // With a magnetic-field sensor present, index 7 with id 5 registers the module as a sensor
    // listener.
    sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
    call(7, 5)
    assertTrue(sensors.hasListener(module))
    // Filling the heading fields makes the reset below observable.
    module.headingReading = floatArrayOf(1f, 2f, 3f)
    module.lastAzimuth = 90f
    module.headingAccuracy = SensorManager.SENSOR_STATUS_ACCURACY_HIGH
    call(8, 5)
    assertFalse(sensors.hasListener(module))
    // Removing id 5 unregisters the module and returns the heading id, reading, azimuth and
    // accuracy to 0 or null.
    assertEquals(0, module.headingWatchId)
    assertNull(module.headingReading)
    assertEquals(0f, module.lastAzimuth)
    assertEquals(0, module.headingAccuracy)

    val callback = LocationUpdateCallback(3)
    module.locationCallbacks[3] = callback
    module.locationRequests[3] = LocationOptions()
    // The listener is stored under the key that keyFor gives for this callback, and removing watch
    // 3 must clear it along with both maps.
    module.mLocationProvider.listeners += ListenerKeys.keyFor(callback, "LocationUpdateCallback")
    call(8, 3)
    assertTrue(module.locationCallbacks.isEmpty())
    assertTrue(module.locationRequests.isEmpty())
    assertTrue(module.mLocationProvider.listeners.isEmpty())
  }
}

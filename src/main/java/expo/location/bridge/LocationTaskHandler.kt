/*
 * Dispatches the location module's bridge calls by index: starting tasks, geofencing, provider
 * status, heading watches, watch removal and a location-enabled check. Permission checks come
 * first and throw ModuleError codes, so a failing call never reaches the task service. Watch state
 * lives on the shared module: a single heading watch id plus maps of callbacks and requests keyed
 * by watch id.
 */
package expo.location.bridge

import compat.LocationApi28
import errors.ModuleError
import listeners.ListenerKeys

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build

import expo.modules.location.records.GeofencingOptions
import expo.modules.location.records.LocationProviderStatus
import expo.modules.location.records.LocationTaskOptions

import lifecycle.AppVisibility

import kotlin.jvm.functions.Function1

import tasks.DirectExecutor
import tasks.ResultMapper

import updates.LocationUpdateCallback

/**
 * Handles the location module's task, geofencing, provider status and watch calls; [index] selects the call.
 */
class LocationTaskHandler(
  @JvmField val module: LocationModule,
  @JvmField val index: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when (this.index) {
      // Checks run in a fixed order and the first failure wins. A missing foreground permission
      // fails first, then a missing background permission when no foreground service is requested
      // (both give 28). Next comes a foreground service requested while the app is not visible
      // (25), then an absent permissions service (3).
      0 -> {
        val args = p1 as Array<*>
        val nameArg = args[0]
        val taskOptions = args[1] as LocationTaskOptions
        val taskName = nameArg as String
        val hasForegroundService = taskOptions.foregroundService != null
        if (this.module.lacksForegroundPermission()) {
          throw ModuleError(28)
        }
        if (!hasForegroundService && LocationModule.lacksBackgroundPermission(this.module)
        ) {
          throw ModuleError(28)
        }
        if (!AppVisibility.isForeground && taskOptions.foregroundService != null
        ) {
          throw ModuleError(25)
        }
        val permissions = this.module.appServices().permissions()
        if (permissions == null) {
          throw ModuleError(3)
        }
        // API 34 and later need both FOREGROUND_SERVICE and FOREGROUND_SERVICE_LOCATION, API 28 to
        // 33 need only FOREGROUND_SERVICE, and older versions pass. For example, on API 30 with
        // FOREGROUND_SERVICE granted the check passes without the location type.
        val sdkInt = Build.VERSION.SDK_INT
        val hasForegroundServicePermission = if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          val hasLocationServiceType = permissions.isGranted(Manifest.permission.FOREGROUND_SERVICE_LOCATION)
          permissions.isGranted(Manifest.permission.FOREGROUND_SERVICE) && hasLocationServiceType
        } else if (sdkInt >= Build.VERSION_CODES.P) {
          permissions.isGranted(Manifest.permission.FOREGROUND_SERVICE)
        } else {
          true
        }
        if (!hasForegroundServicePermission) {
          throw ModuleError(24)
        }
        LocationModule.taskService(this.module)
        taskOptions.toMutableMap()
        throw NullPointerException()
      }
      1 -> {
        val taskName = (p1 as Array<*>)[0] as String
        LocationModule.taskService(this.module)
        throw NullPointerException()
      }
      2 -> {
        val taskName = (p1 as Array<*>)[0] as String
        LocationModule.taskService(this.module)
        throw NullPointerException()
      }
      // Builds a provider status snapshot in which backgroundModeEnabled and
      // locationServicesEnabled both take the same locationEnabled value.
      3 -> {
        val manager = this.module.mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsAvailable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkAvailable = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Below API 28, location counts as enabled when either the network or the GPS provider is
        // on.
        val locationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          LocationApi28.isLocationEnabled(manager)
        } else if (!manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) &&
          !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ) {
          false
        } else {
          true
        }
        val passiveAvailable = manager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)
        val status = LocationProviderStatus()
        status.backgroundModeEnabled = locationEnabled
        status.gpsAvailable = gpsAvailable
        status.networkAvailable = networkAvailable
        status.locationServicesEnabled = locationEnabled
        status.passiveAvailable = passiveAvailable
        status
      }
      // Geofencing calls (indexes 4 to 6) require only background permission, whereas index 0 also
      // checks foreground permission.
      4 -> {
        val args = p1 as Array<*>
        val nameArg = args[0]
        val options = args[1] as GeofencingOptions
        val taskName = nameArg as String
        if (LocationModule.lacksBackgroundPermission(this.module)) {
          throw ModuleError(28)
        }
        LocationModule.taskService(this.module)
        options.toMap()
        throw NullPointerException()
      }
      5 -> {
        val taskName = (p1 as Array<*>)[0] as String
        if (LocationModule.lacksBackgroundPermission(this.module)) {
          throw ModuleError(28)
        }
        LocationModule.taskService(this.module)
        throw NullPointerException()
      }
      6 -> {
        val taskName = (p1 as Array<*>)[0] as String
        if (LocationModule.lacksBackgroundPermission(this.module)) {
          throw ModuleError(28)
        }
        LocationModule.taskService(this.module)
        throw NullPointerException()
      }
      // Starting heading updates overwrites any earlier heading watch id, so only one heading
      // watch is tracked at a time.
      7 -> {
        this.module.headingWatchId = ((p1 as Array<*>)[0] as Number).toInt()
        this.module.startHeadingUpdates()
        Unit
      }
      // An id matching the heading watch stops sensor updates and resets heading state to zeroed
      // 3x3 matrices and an id of 0. Because the reset id is 0, an id of 0 also lands here when no
      // heading watch is active.
      8 -> {
        val watchId = ((p1 as Array<*>)[0] as Number).toInt()
        if (this.module.lacksForegroundPermission()) {
          throw LocationException(2)
        }
        if (watchId == this.module.headingWatchId) {
          this.module.mSensorManager.unregisterListener(this.module)
          this.module.rotationMatrix = FloatArray(9)
          this.module.inclinationMatrix = FloatArray(9)
          this.module.headingReading = null
          this.module.headingWatchId = 0
          this.module.lastAzimuth = 0.0f
          this.module.headingAccuracy = 0
        } else {
          // Other ids are removed from both maps whether or not a callback exists, so an unknown
          // id changes nothing. The provider listener is unregistered only when a callback was
          // found.
          val callbacks = this.module.locationCallbacks
          val callback = callbacks.get(watchId) as LocationUpdateCallback?
          if (callback != null) {
            this.module.mLocationProvider.unregisterListener(
              ListenerKeys.keyFor(
                callback,
                LocationUpdateCallback::class.java.simpleName,
              ),
              2418,
            ).continueWith(
              DirectExecutor.INSTANCE,
              ResultMapper.INSTANCE,
            )
          }
          callbacks.remove(watchId)
          this.module.locationRequests.remove(watchId)
        }
        Unit
      }
      else -> {
        val manager = this.module.mContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (manager == null) {
          false
        } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
          || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
          true
        } else {
          false
        }
      }
    }
  }
}

/*
 * Answers permission checks and keeps a compass heading for the location module. Permission checks
 * go through AppServices to a Permissions object built on the context. For the heading,
 * startHeadingUpdates registers this object with the accelerometer and the magnetometer;
 * onSensorChanged keeps each sensor's latest reading and, once both exist, derives lastAzimuth
 * through a rotation matrix. The watch maps, headingWatchId and the task service are only held
 * here.
 */
package expo.location.bridge

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import com.google.android.gms.location.FusedLocationProviderClient
import expo.modules.location.records.LocationOptions
import updates.LocationUpdateCallback

/**
 * The location module that JS calls: its permissions, its location watches and its heading watch.
 * The module is the listener of the heading sensors.
 */
class LocationModule(
  @JvmField val mContext: Context,
  @JvmField val mLocationProvider: FusedLocationProviderClient = FusedLocationProviderClient(),
) : SensorEventListener {
  /** Asks the context whether a permission is granted. */
  class Permissions(private val context: Context) {
    fun isGranted(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
  }

  /** The services of the app that the module uses. */
  class AppServices(private val permissions: Permissions?) {
    fun permissions() = permissions
  }

  private val services = AppServices(Permissions(mContext))

  /** The service that runs background tasks; none is set up here. */
  @JvmField var mTaskService: Any? = null

  @JvmField val locationCallbacks = HashMap<Int, LocationUpdateCallback>()
  @JvmField val locationRequests = HashMap<Int, LocationOptions>()

  /**
   * The cast throws if the context returns no sensor service, so construction fails then.
   */
  @JvmField val mSensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
  @JvmField var headingWatchId = 0
  /**
   * Nine floats, a 3x3 matrix that getRotationMatrix overwrites on each usable reading; both
   * arrays are reused from one event to the next.
   */
  @JvmField var rotationMatrix = FloatArray(9)
  @JvmField var inclinationMatrix = FloatArray(9)
  /** The latest accelerometer and magnetometer values. */
  @JvmField var gravityReading: FloatArray? = null
  @JvmField var headingReading: FloatArray? = null
  /** Degrees from magnetic north, 0 to 360. */
  @JvmField var lastAzimuth = 0.0f
  /**
   * The latest magnetometer accuracy, one of SensorManager's SENSOR_STATUS values, set from events
   * and from accuracy callbacks alike.
   */
  @JvmField var headingAccuracy = 0

  fun appServices() = services

  fun lacksForegroundPermission(): Boolean {
    val permissions = services.permissions() ?: return true
    // Either fine or coarse is enough; the result is true only when both are missing.
    return !permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
      !permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
  }

  /** Listens to the accelerometer and the magnetometer, from which the heading follows. */
  fun startHeadingUpdates() {
    for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
      // A missing sensor is skipped; without a magnetometer headingReading stays null and
      // lastAzimuth is never updated.
      val sensor = mSensorManager.getDefaultSensor(type) ?: continue
      mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }
  }

  override fun onSensorChanged(event: SensorEvent) {
    when (event.sensor.type) {
      // Cloned because the platform may reuse the event and its values array for later events.
      Sensor.TYPE_ACCELEROMETER -> gravityReading = event.values.clone()
      Sensor.TYPE_MAGNETIC_FIELD -> {
        headingReading = event.values.clone()
        headingAccuracy = event.accuracy
      }
    }
    // No heading until both sensors have reported at least once.
    val gravity = gravityReading ?: return
    val geomagnetic = headingReading ?: return
    // getRotationMatrix returns false when the readings can't give a rotation, for instance in
    // free fall, and lastAzimuth then keeps its previous value.
    if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
      val orientation = SensorManager.getOrientation(rotationMatrix, FloatArray(3))
      // getOrientation gives the azimuth in radians from -π to π: -π/2 is -90°, plus 360 is 270,
      // and 270 % 360 stays 270, while 90° gives 450 % 360 = 90, so the result lies in [0, 360).
      lastAzimuth = ((Math.toDegrees(orientation[0].toDouble()) + 360) % 360).toFloat()
    }
  }

  override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    // Only the magnetometer's accuracy is kept; accelerometer accuracy changes are ignored.
    if (sensor.type == Sensor.TYPE_MAGNETIC_FIELD) headingAccuracy = accuracy
  }

  companion object {
    /** Background location needs its own permission from API 29 on, and the foreground one before. */
    @JvmStatic
    fun lacksBackgroundPermission(module: LocationModule): Boolean {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return module.lacksForegroundPermission()
      val permissions = module.services.permissions() ?: return true
      return !permissions.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    @JvmStatic
    fun taskService(module: LocationModule): Any? = module.mTaskService
  }
}

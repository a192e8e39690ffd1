package errors

import expo.modules.kotlin.exception.CodedException

/**
 * An error of the location module that JS reads by its code.
 */
class ModuleError(code: String, message: String) : CodedException(code, message, null) {
  /** One of the module's errors: 3, 24, 25 or 28. */
  constructor(kind: Int) : this(
    when (kind) {
      3 -> "ERR_PERMISSIONS_MODULE_MISSING"
      24 -> "ERR_FOREGROUND_SERVICE_PERMISSION_MISSING"
      25 -> "ERR_APP_IN_BACKGROUND"
      28 -> "ERR_LOCATION_PERMISSION_MISSING"
      else -> "ERR_LOCATION_$kind"
    },
    when (kind) {
      3 -> "No permissions service is available"
      24 -> "The foreground service permissions are not granted"
      25 -> "A foreground service can only be started while the app is in the foreground"
      28 -> "The location permissions needed for this call are not granted"
      else -> "Location module error $kind"
    },
  )

  /** A value of [actual] where [expected] was wanted. */
  constructor(actual: Class<*>, expected: Class<*>, detail: String) :
    this("ERR_TYPE_MISMATCH", "Expected ${expected.name}, got ${actual.name}: $detail")
}

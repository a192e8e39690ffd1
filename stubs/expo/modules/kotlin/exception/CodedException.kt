// Stand-in for Expo's CodedException (expo-modules-core, an npm package that needs Expo's native
// runtime): an exception with a code that JS reads.
package expo.modules.kotlin.exception

open class CodedException(
  val code: String,
  message: String?,
  cause: Throwable?,
) : Exception(message, cause)

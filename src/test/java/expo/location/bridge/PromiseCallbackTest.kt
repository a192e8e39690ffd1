/*
 * Tests PromiseCallback in its two forms. One wraps a React Native Promise and forwards each
 * resolve or reject to it. The other wraps a coroutine continuation and resumes the waiting
 * coroutine instead. The recording promise appends each value or rejection to settled, so both
 * order and conversion can be checked.
 */
package expo.location.bridge

import android.os.Bundle
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import errors.ModuleError
import expo.modules.kotlin.exception.CodedException
import expo.modules.location.records.PermissionRequestResponse
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromiseCallbackTest {
  private val settled = mutableListOf<Any?>()
  private val promise = object : Promise {
    override fun resolve(value: Any?) {
      settled.add(value)
    }

    override fun reject(code: String, message: String?, throwable: Throwable?) {
      settled.add(listOf(code, message, throwable))
    }
  }

  @Test
  fun settlesAReactNativePromise() {
    val callback = PromiseCallback(promise)
    callback.resolveFloat(1.5f)
    callback.resolveMap(mapOf("granted" to true))
    val cause = IllegalStateException()
    callback.reject("E_DENIED", "denied", cause)
    val error = ModuleError(28)
    callback.rejectWithException(error)

    // The float arrives widened to the double 1.5, and the map as a WritableNativeMap.
    assertEquals(1.5, settled[0])
    assertEquals(mapOf("granted" to true), settled[1] as WritableNativeMap)
    assertEquals(listOf("E_DENIED", "denied", cause), settled[2])
    // An exception rejection takes the code from the ModuleError and passes on its message and the
    // error itself.
    assertEquals(listOf("ERR_LOCATION_PERMISSION_MISSING", error.message, error), settled[3])
  }

  @Test
  fun resumesAWaitingPermissionRequest() = runBlocking {
    val answer = Bundle().apply { putString("status", "granted") }
    // The second argument sets the shape: 1 wraps the bundle in a PermissionRequestResponse, and 0
    // hands it over as is.
    val response = suspendCancellableCoroutine<Any?> { PromiseCallback(it, 1).resolve(answer) }
    assertSame(answer, (response as PermissionRequestResponse).bundle)
    assertSame(answer, suspendCancellableCoroutine<Any?> { PromiseCallback(it, 0).resolve(answer) })

    val failure = runCatching { suspendCancellableCoroutine<Any?> { PromiseCallback(it, 0).reject("E_DENIED", "denied", null) } }
    // A reject resumes the coroutine with a CodedException carrying the same code.
    assertEquals("E_DENIED", (failure.exceptionOrNull() as CodedException).code)
    suspendCancellableCoroutine<Any?> {
      // A value that is not a bundle throws ModuleError on the resolving side, so the test resumes
      // the coroutine itself to let it finish.
      assertThrows(ModuleError::class.java) { PromiseCallback(it, 0).resolve("not a bundle") }
      it.resumeWith(Result.success(null))
    }
    // The continuation forms never touch the React Native promise.
    assertTrue(settled.isEmpty())
  }
}

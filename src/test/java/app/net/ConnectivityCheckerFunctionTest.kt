/*
 * Tests the factory ConnectivityCheckerFunction.instance. With ACCESS_NETWORK_STATE granted it
 * returns a checker that reads ConnectivityManager. With the permission denied it returns the
 * shared AlwaysOnlineChecker, whose isOnline is not checked here.
 */
package app.net

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectivityCheckerFunctionTest {
  private val app: Application = RuntimeEnvironment.getApplication()

  @Test
  fun grantedPermissionGivesTheManagerBackedChecker() {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    val manager = app.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // The active network is given the internet capability, so the manager-backed checker must
    // report online.
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)

    val checker = ConnectivityCheckerFunction.instance(app)
    assertTrue(checker is ManagerConnectivityChecker)
    assertTrue(checker.isOnline())
    // The same checker then reports offline, which shows it reads the manager on each call instead
    // of keeping the first answer.
    shadowOf(manager).setActiveNetworkInfo(null)
    assertFalse(checker.isOnline())
  }

  @Test
  fun withoutThePermissionTheNetworkIsAlwaysUp() {
    shadowOf(app).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    // assertSame works because the fallback is one shared object.
    assertSame(AlwaysOnlineChecker, ConnectivityCheckerFunction.instance(app))
  }
}

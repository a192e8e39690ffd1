/*
 * Builds a connectivity checker from a context. It uses the application context's
 * ConnectivityManager when the service exists and ACCESS_NETWORK_STATE is granted. Otherwise, or
 * if building that checker throws, it returns the shared AlwaysOnlineChecker. The companion holds
 * one reusable instance.
 */
package app.net

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager

import androidx.core.content.ContextCompat

class ConnectivityCheckerFunction : Function1<Context, ConnectivityChecker> {
  override fun invoke(context: Context): ConnectivityChecker {
    val context = context.applicationContext
    val manager = context.getSystemService(ConnectivityManager::class.java)

    if (manager != null &&
      ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_NETWORK_STATE) ==
        PackageManager.PERMISSION_GRANTED
    ) {
      try {
        return ManagerConnectivityChecker(manager)
      } catch (e: Exception) {
        // Falls back to the always-online checker below.
      }
    }
    return AlwaysOnlineChecker
  }

  companion object {
    val instance = ConnectivityCheckerFunction()
  }
}

/*
 * Asks the system anew on each call; nothing is cached.
 */
package app.net

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Asks the ConnectivityManager whether the active network, if any, reaches the internet.
 */
class ManagerConnectivityChecker(private val manager: ConnectivityManager) : ConnectivityChecker {
  override fun isOnline(): Boolean {
    // With no active network there are no capabilities, and that counts as offline.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    // The INTERNET capability is claimed, not validated, so a network behind a captive portal
    // still counts as online.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
  }
}

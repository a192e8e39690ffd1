/*
 * Answers true on every call, whatever the device's actual network state.
 */
package app.net

/**
 * Used when the network state cannot be read: the network always counts as up.
 */
object AlwaysOnlineChecker : ConnectivityChecker {
  override fun isOnline() = true
}

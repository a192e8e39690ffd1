/*
 * Implemented by AlwaysOnlineChecker, which always answers true, and ManagerConnectivityChecker,
 * which asks the system.
 */
package app.net

/**
 * Tells an image loader whether the network is up now.
 */
interface ConnectivityChecker {
  fun isOnline(): Boolean
}

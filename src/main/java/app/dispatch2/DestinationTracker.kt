/*
 * Keeps a shared gesture flag in step with navigation: gestures are on only when a previous back
 * stack entry exists, so they are off at the start destination.
 */
package app.dispatch2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.routes.IgnoredRoute

class DestinationTracker(
    val isGesturesEnabled: MutableState<Boolean>
) {

    fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        // Destinations of IgnoredRoute leave the state unchanged
        if (destination.route != IgnoredRoute::class.java.simpleName) {
            isGesturesEnabled.value = controller.previousBackStackEntry != null
        }
    }
}

package app.insets

import Kk.l
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.bridge.WritableNativeMap

/**
 * Writes the window insets into the host's view state, or schedules an update task
 * when the host has no state wrapper yet.
 */
class InsetsListener(val host: ReactViewHolder) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // mask of the inset types that are reported
        val nativeInsets = insets.getInsets(647)

        val stateWrapper = host.stateWrapper

        if (stateWrapper != null) {
            // update the view state with the current insets
            val stateMap = WritableNativeMap()
            stateMap.putDouble("left", l.n0(nativeInsets.left))
            stateMap.putDouble("top", l.n0(nativeInsets.top))
            stateMap.putDouble("bottom", l.n0(nativeInsets.bottom))
            stateMap.putDouble("right", l.n0(nativeInsets.right))

            stateWrapper.updateState(stateMap)
        } else {
            // no state wrapper yet: apply the insets on the native modules queue thread
            val reactContext = host.reactContext
            // The task captures the host, the insets read above and the context, so the update can
            // run later on the native modules queue thread.
            reactContext.runOnNativeModulesQueueThread(InsetsUpdateTask(host, nativeInsets, reactContext))
        }

        // Returning CONSUMED stops these insets from being passed on to child views, so only this
        // host reacts to them.
        return WindowInsetsCompat.CONSUMED
    }
}

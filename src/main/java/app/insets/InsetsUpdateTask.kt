/*
 * Puts each side of the insets, passed through l.n0, into a fresh state map as a double under
 * left, top, bottom or right, then hands the whole map to the host's state wrapper in one call.
 */
package app.insets

import Kk.l
import android.graphics.Insets
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableNativeMap

/**
 * Applies insets that arrived before the host had a state wrapper: run on the native modules queue
 * thread, it writes them, in dp, into the host's state if the wrapper has come by then.
 */
class InsetsUpdateTask(
  val host: ReactViewHolder,
  val insets: Insets,
  val reactContext: ReactContext,
) : Runnable {
  override fun run() {
    // Read once into a local, so the volatile field can't change between this check and
    // updateState.
    val stateWrapper = host.stateWrapper ?: return
    val state = WritableNativeMap()
    mapOf("left" to insets.left, "top" to insets.top, "bottom" to insets.bottom, "right" to insets.right)
      .forEach { (side, px) -> state.putDouble(side, l.n0(px)) }
    stateWrapper.updateState(state)
  }
}

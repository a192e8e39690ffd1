/*
 * Robolectric tests at xhdpi (density 2) of InsetsListener. The listener turns a view's system-bar
 * insets into dp, stores them through the host's state wrapper and returns the insets as consumed.
 * When the host has no state wrapper yet, the update goes as a task onto the React context's
 * native-modules queue. That task stores the state once the queue runs and a wrapper is in place.
 */
package app.insets

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class InsetsListenerTest {
  private val context = ReactContext(RuntimeEnvironment.getApplication())
  private val view = View(context)
  private val insets = WindowInsetsCompat(
    WindowInsets.Builder()
      .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 48, 0, 0))
      .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 20, 96))
      .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 600))
      .build()
  )
  private val states = mutableListOf<WritableMap>()
  /**
   * Status and navigation bar insets merged and halved: top 48 / 2 = 24, right 20 / 2 = 10, bottom
   * 96 / 2 = 48.
   */
  private val dpInsets = mapOf("left" to 0.0, "top" to 24.0, "bottom" to 48.0, "right" to 10.0)

  @Test
  fun insetsInDpGoIntoTheState() {
    val host = ReactViewHolder(context).apply { stateWrapper = com.facebook.react.uimanager.StateWrapper { states += it } }
    // The listener returns the shared CONSUMED instance, not the insets it was given.
    assertSame(WindowInsetsCompat.CONSUMED, InsetsListener(host).onApplyWindowInsets(view, insets))
    // The keyboard (ime) is not among the reported types.
    assertEquals(listOf(dpInsets), states)
  }

  @Test
  fun withoutAStateWrapperATaskIsQueued() {
    val host = ReactViewHolder(context)
    val queue = shadowOf(context.nativeModulesQueue.looper)
    // Pausing the queue's looper keeps the posted task from running, so it can be seen waiting.
    queue.pause()
    InsetsListener(host).onApplyWindowInsets(view, insets)
    assertFalse(queue.isIdle)

    host.stateWrapper = com.facebook.react.uimanager.StateWrapper { states += it }
    // The task reads the wrapper when it runs, not when it was posted, so a wrapper set afterwards
    // still receives the state.
    queue.idle()
    assertEquals(listOf(dpInsets), states)
  }
}

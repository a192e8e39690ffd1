package app.gesture

import Bf.r_2
import com.facebook.react.bridge.WritableNativeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class PanGestureEventTest {
  @Test
  fun panPayloadIsInDpAndLeavesOutMissingStylusData() {
    val handler = r_2().apply {
      tag = 7; t = 20f; u = 40f; viewX = 100f; viewY = 200f
      h0 = 120f; d0 = 100f; f0 = 6f; i0 = 50f; e0 = 80f; g0 = 0f; M = 300f; N = -300f
    }
    val payload = WritableNativeMap()
    PanGestureEvent(handler).a(payload)

    assertEquals(7, payload["handlerTag"])
    assertEquals(10.0, payload["x"])
    assertEquals(60.0, payload["absoluteX"])
    assertEquals(120.0, payload["absoluteY"])
    // (120 - 100 + 6) px and (50 - 80 + 0) px at density 2.
    assertEquals(13.0, payload["translationX"])
    assertEquals(-15.0, payload["translationY"])
    assertEquals(-150.0, payload["velocityY"])
    assertFalse(payload.containsKey("stylusData"))

    handler.o0.e = 0.5
    val withStylus = WritableNativeMap()
    PanGestureEvent(handler).a(withStylus)
    assertTrue(withStylus.containsKey("stylusData"))
  }
}

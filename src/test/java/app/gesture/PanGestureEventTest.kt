/*
 * Checks that PanGestureEvent writes a pan handler's state into a React Native map in
 * density-independent units. At xhdpi the density is 2, so every pixel value is halved. The stylus
 * entry must appear only once the handler's stylus data carries a value.
 */
package app.gesture

import com.swmansion.gesturehandler.core.PanGestureHandler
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
    val handler = PanGestureHandler().apply {
      tag = 7; lastRelativePositionX = 20f; lastRelativePositionY = 40f; viewX = 100f; viewY = 200f
      lastX = 120f; startX = 100f; offsetX = 6f; lastY = 50f; startY = 80f; offsetY = 0f
      velocityX = 300f; velocityY = -300f
    }
    val payload = WritableNativeMap()
    PanGestureEvent(handler).buildEventData(payload)

    // The tag is copied as is, with no unit conversion.
    assertEquals(7, payload["handlerTag"])
    assertEquals(10.0, payload["x"])
    // Absolute positions add the view's position to the relative one: (20 + 100) / 2 = 60 and (40
    // + 200) / 2 = 120.
    assertEquals(60.0, payload["absoluteX"])
    assertEquals(120.0, payload["absoluteY"])
    // (120 - 100 + 6) px and (50 - 80 + 0) px at density 2.
    assertEquals(13.0, payload["translationX"])
    assertEquals(-15.0, payload["translationY"])
    // Velocity is converted as well: -300 / 2 = -150.
    assertEquals(-150.0, payload["velocityY"])
    assertFalse(payload.containsKey("stylusData"))

    // Setting only the pressure is enough for the stylus data to be written.
    handler.stylusData.pressure = 0.5
    val withStylus = WritableNativeMap()
    PanGestureEvent(handler).buildEventData(withStylus)
    assertTrue(withStylus.containsKey("stylusData"))
  }
}

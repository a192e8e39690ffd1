package app.text

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import textlayout.LayoutPadding

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EllipsisMarginSpanTest {
  /** Records every shift that a span makes. */
  private class RecordingCanvas : Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)) {
    val shifts = mutableListOf<Float>()
    override fun translate(dx: Float, dy: Float) {
      shifts += dx
      super.translate(dx, dy)
    }
  }

  private val paint = TextPaint().apply { textSize = 20f }

  private fun layout(text: String, maxLines: Int, ellipsize: TextUtils.TruncateAt?): StaticLayout {
    val spanned = SpannableString(text)
    spanned.setSpan(EllipsisMarginSpan(), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return StaticLayout.Builder.obtain(spanned, 0, text.length, paint, 200)
      .setAlignment(Layout.Alignment.ALIGN_CENTER)
      .setMaxLines(maxLines)
      .setEllipsize(ellipsize)
      .build()
  }

  private fun shiftsOf(layout: Layout) = RecordingCanvas().also { layout.draw(it) }.shifts.filter { it != 0f }

  @Test
  fun shiftsTheEllipsizedLastLineByItsPadding() {
    val layout = layout("Your order is on its way and will arrive in about twenty minutes", 2, TextUtils.TruncateAt.END)
    val last = layout.lineCount - 1
    assertTrue(layout.getEllipsisCount(last) > 0)
    val padding = LayoutPadding.getEllipsizedLeftPadding(layout, last, paint) +
      LayoutPadding.getEllipsizedRightPadding(layout, last, paint)
    assertTrue(padding > 0f)
    assertEquals(listOf(padding), shiftsOf(layout))
  }

  @Test
  fun leavesOtherLinesAsTheyWere() {
    assertEquals(emptyList<Float>(), shiftsOf(layout("Your order is on its way and will arrive soon", 5, null)))
  }
}

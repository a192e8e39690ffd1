/*
 * Tests EllipsisMarginSpan, which shifts the canvas when it draws an ellipsized line that the
 * layout reports past its edge. Real StaticLayouts carrying the span never cause a shift.
 * PastEdgeLayout overrides a line's edges to lie 40 px outside a 300 px width, so the expected
 * shift can be worked out with the same rule as LayoutPadding. RecordingCanvas collects every
 * translate made during a draw, and the tests compare the nonzero ones.
 */
package app.text

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EllipsisMarginSpanTest {
  /** Records every shift that a span makes. */
  private class RecordingCanvas : Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)) {
    /**
     * Only the horizontal part of each translate is kept.
     */
    val shifts = mutableListOf<Float>()
    override fun translate(dx: Float, dy: Float) {
      shifts += dx
      // The translate is still applied, so drawing proceeds as it would on a plain canvas.
      super.translate(dx, dy)
    }
  }

  /**
   * A layout that reports each of its lines placed 40 px past its edge, the left one or for a right-to-left text the
   * right one, and if asked, each one ellipsized.
   */
  private class PastEdgeLayout(
    text: CharSequence,
    paint: TextPaint,
    maxLines: Int,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    private val rtl: Boolean = false,
    private val everyLineEllipsized: Boolean = false,
  ) : StaticLayout(
    text, 0, text.length, paint, 300, alignment, if (rtl) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR,
    1f, 0f, false, TextUtils.TruncateAt.END, 300, maxLines,
  ) {
    /**
     * A left-to-right line always starts at -40, whatever its text.
     */
    override fun getLineLeft(line: Int) = if (rtl) super.getLineLeft(line) else -40f

    /**
     * A right-to-left line always ends at 340, 40 past the 300 px width.
     */
    override fun getLineRight(line: Int) = if (rtl) 340f else super.getLineRight(line)

    /**
     * Raising the count to at least 1 makes lines that the platform left whole look ellipsized
     * too.
     */
    override fun getEllipsisCount(line: Int) =
      if (everyLineEllipsized) maxOf(super.getEllipsisCount(line), 1) else super.getEllipsisCount(line)
  }

  /**
   * At 32 px in a 300 px width, the tests below assert that the last allowed line is ellipsized.
   */
  private val paint = TextPaint().apply { textSize = 32f }
  private val order = "Your order is on its way and will arrive in about twenty minutes"
  private val hebrew = "ההזמנה שלך בדרך אלייך ותגיע בעוד כעשרים דקות בערך אם הכול יסתדר"

  private fun spanned(text: String) = SpannableString(text).apply {
    setSpan(EllipsisMarginSpan(), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
  }

  private fun layout(text: String, alignment: Layout.Alignment, rtl: Boolean = false): StaticLayout =
    StaticLayout.Builder.obtain(spanned(text), 0, text.length, paint, 300)
      .setAlignment(alignment)
      .setTextDirection(if (rtl) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR)
      .setMaxLines(2)
      .setEllipsize(TextUtils.TruncateAt.END)
      .build()

  /**
   * Drops translates of 0, so only real moves are compared.
   */
  private fun shiftsOf(layout: Layout) = RecordingCanvas().also { layout.draw(it) }.shifts.filter { it != 0f }

  private fun assertLastLineEllipsized(layout: Layout) = assertTrue(layout.getEllipsisCount(layout.lineCount - 1) > 0)

  @Test
  fun leavesLinesThatThePlatformPlacedInsideTheLayout() {
    for (layout in listOf(
      layout(order, Layout.Alignment.ALIGN_NORMAL),
      layout(order, Layout.Alignment.ALIGN_CENTER),
      layout(hebrew, Layout.Alignment.ALIGN_NORMAL, rtl = true),
    )) {
      assertLastLineEllipsized(layout)
      // No shift for normal, centred or right-to-left text that the platform placed inside the
      // layout.
      assertEquals(emptyList<Float>(), shiftsOf(layout))
    }
  }

  @Test
  fun shiftsALinePlacedPastAnEdgeBackWithin() {
    for ((alignment, share) in listOf(Layout.Alignment.ALIGN_NORMAL to 1f, Layout.Alignment.ALIGN_CENTER to 0.5f)) {
      val left = PastEdgeLayout(spanned(order), paint, 1, alignment)
      assertLastLineEllipsized(left)
      // Mirrors LayoutPadding with one line starting at offset 0: the ellipsis width plus the
      // distance from -40 to where the ellipsis starts.
      val visibleLeft = paint.measureText("\u2026") + (left.getPrimaryHorizontal(left.getEllipsisStart(0)) + 40f)
      // Moves right by 40 and by the free width, all of it for normal alignment and half of it for
      // centred.
      assertEquals(listOf(40f + (300f - visibleLeft) * share), shiftsOf(left))

      val right = PastEdgeLayout(spanned(hebrew), paint, 1, alignment, rtl = true)
      assertLastLineEllipsized(right)
      val visibleRight = paint.measureText("\u2026") + (340f - right.getPrimaryHorizontal(right.getEllipsisStart(0)))
      // The mirror image: left by 40 and by the free width, so the shift is negative.
      assertEquals(listOf(-40f - (300f - visibleRight) * share), shiftsOf(right))
    }
  }

  @Test
  fun leavesALineThatIsNotTheLast() {
    // Both lines count as ellipsized and start 40 px out.
    val layout = PastEdgeLayout(spanned(order), paint, 2, everyLineEllipsized = true)
    assertEquals(2, layout.lineCount)
    // Only one of the two lines is shifted.
    assertEquals(1, shiftsOf(layout).size)
  }
}

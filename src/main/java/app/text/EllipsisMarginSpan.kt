/*
 * Adds no leading margin width. When drawn for the last line of a layout that has ellipsized
 * characters, it translates the canvas horizontally by the sum of that line's left and right
 * ellipsis padding. Any other line, a missing layout or paint, or a zero total leaves the canvas
 * untouched.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

import textlayout.LayoutPadding

class EllipsisMarginSpan : LeadingMarginSpan {
  override fun getLeadingMargin(first: Boolean) = 0

  override fun drawLeadingMargin(
    canvas: Canvas?,
    paint: Paint?,
    x: Int,
    dir: Int,
    top: Int,
    baseline: Int,
    bottom: Int,
    text: CharSequence?,
    start: Int,
    end: Int,
    first: Boolean,
    layout: Layout?,
  ) {
    if (layout == null || paint == null) {
      return
    }

    val line = layout.getLineForOffset(start)
    if (line != layout.lineCount - 1 || layout.getEllipsisCount(line) <= 0) {
      return
    }

    // Shift the ellipsized last line by the padding on both of its sides.
    val leftPadding = LayoutPadding.getEllipsizedLeftPadding(layout, line, paint)
    val shift = LayoutPadding.getEllipsizedRightPadding(layout, line, paint) + leftPadding
    if (shift == 0f) {
      return
    }

    canvas!!.translate(shift, 0f)
  }
}

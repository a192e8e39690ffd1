package textlayout

import android.graphics.Paint
import android.text.Layout

/**
 * The space between the edges of a line's paragraph and the text that an ellipsized line draws:
 * what is left of its characters, measured with the paint, and the ellipsis in place of the rest.
 * A line without an ellipsis has no such padding.
 */
object LayoutPadding {
  @JvmStatic
  fun getEllipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) <= 0) return 0f
    return drawnLeft(layout, line, paint) - layout.getParagraphLeft(line)
  }

  @JvmStatic
  fun getEllipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) <= 0) return 0f
    return layout.getParagraphRight(line) - drawnLeft(layout, line, paint) - drawnWidth(layout, line, paint)
  }

  /** Where the drawn text starts: at the line's left, or for a right-to-left line, its right less the text. */
  private fun drawnLeft(layout: Layout, line: Int, paint: Paint): Float =
    if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) {
      layout.getLineRight(line) - drawnWidth(layout, line, paint)
    } else {
      layout.getLineLeft(line)
    }

  /** The width of the characters that the line keeps and of the ellipsis that stands for the rest. */
  private fun drawnWidth(layout: Layout, line: Int, paint: Paint): Float {
    val text = layout.text
    val start = layout.getLineStart(line)
    val end = layout.getLineEnd(line)
    val ellipsisStart = start + layout.getEllipsisStart(line)
    val ellipsisEnd = minOf(ellipsisStart + layout.getEllipsisCount(line), end)
    return paint.measureText(text, start, ellipsisStart) + paint.measureText("\u2026") +
      paint.measureText(text, ellipsisEnd, end)
  }
}

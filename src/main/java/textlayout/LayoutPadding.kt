/*
 * Computes the horizontal shift that moves an ellipsized line back inside the layout when the
 * layout reports it past an edge. The shift is the overshoot past the edge plus the width that the
 * visible text and its ellipsis leave free, and that free width is halved for centred paragraphs.
 * The left method acts only on left-to-right paragraphs and gives a positive shift. The right
 * method acts only on right-to-left ones and gives a negative shift. Every other case gives 0.
 */
package textlayout

import android.graphics.Paint
import android.text.Layout

/**
 * How far an ellipsized line must move to stand within the layout when the platform placed it past
 * one of the layout's edges: a left-to-right line that starts left of 0, or a right-to-left line
 * that ends past the layout's width. Any other line has no such padding.
 */
object LayoutPadding {
  @JvmStatic
  fun getEllipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT) return 0f
    val lineLeft = layout.getLineLeft(line)
    if (lineLeft >= 0f) return 0f
    val visible = paint.measureText("\u2026") + (ellipsisHorizontal(layout, line) - lineLeft)
    // For example, lineLeft -40 with an ellipsis 30 wide starting at 200 gives visible 270 and, at
    // width 300, 40 + 30 = 70, or 55 when centred.
    return -lineLeft + free(layout, line, visible)
  }

  @JvmStatic
  fun getEllipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT) return 0f
    val lineRight = layout.getLineRight(line)
    if (lineRight <= layout.width) return 0f
    val visible = paint.measureText("\u2026") + (lineRight - ellipsisHorizontal(layout, line))
    return (layout.width - lineRight) - free(layout, line, visible)
  }

  /** Where the ellipsis starts on the line. */
  private fun ellipsisHorizontal(layout: Layout, line: Int): Float =
    layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))

  /** The layout's width that the visible text leaves, half of it for a centred paragraph. */
  private fun free(layout: Layout, line: Int, visible: Float): Float {
    val free = layout.width - visible
    return if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) free / 2 else free
  }
}

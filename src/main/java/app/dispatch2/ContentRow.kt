/*
 * Draws a centered drag handle inside a full-width box: a 32 by 4 dp bar filled with the theme's
 * dragHandle color.
 */
package app.dispatch2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.theme.LocalColors

val DragHandleSize = DpSize(32.dp, 4.dp)
/**
 * The 40 dp radius is larger than half the 4 dp height, so both ends of the bar are drawn fully
 * round.
 */
val DragHandleCornerRadius = 40.dp

@Composable
fun ContentRow(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(DragHandleSize.width, DragHandleSize.height)
                .background(LocalColors.current.dragHandle, RoundedCornerShape(DragHandleCornerRadius))
        )
    }
}

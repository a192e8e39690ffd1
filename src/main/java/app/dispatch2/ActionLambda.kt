/*
 * Provides small Compose building blocks. A click modifier sends each click through a ClickGuard.
 * Three factory functions return composable lambdas, for a list action item, a toolbar navigation
 * button and an optional trailing row icon. Each lambda captures its parameters, so a caller can
 * pass it directly as slot content.
 */
package app.dispatch2

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.actions.ActionItem
import app.controls.ToolbarIcon
import app.rows.RowButtonStyle

/** Clickable whose clicks are routed through a [ClickGuard]. */
fun Modifier.guardedClickable(enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    // The guard and interaction source are remembered, so recomposition reuses the same instances.
    val clickGuard = remember { ClickGuard() }
    val interactionSource = remember { MutableInteractionSource() }
    val indication = LocalIndication.current
    // The wrapped click handler is rebuilt only when the guard or onClick changes.
    val guardedClick = remember(clickGuard, onClick) { { clickGuard.guard(onClick) } }
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = null,
        role = null,
        onClick = guardedClick
    )
}

fun actionItemContent(enabled: Boolean, onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    ActionItem(enabled, onClick)
}

fun navigationIconContent(onClick: () -> Unit, active: Boolean): @Composable RowScope.() -> Unit = {
    IconButton(onClick = onClick) {
        ToolbarIcon(active)
    }
}

fun rowButtonEndIcon(showIcon: Boolean, rowStyle: RowButtonStyle): @Composable RowScope.() -> Unit = {
    if (showIcon) {
        // Drawn only when showIcon is true. The tint uses the row style's dark or light color
        // according to the system theme. The end padding and the 3 dp horizontal padding add up.
        Icon(
            imageVector = com.facebook.imagepipeline.nativecode.b_2.J(),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = rowStyle.endIconPadding)
                .padding(horizontal = 3.dp, vertical = 0.dp),
            tint = Color((if (isSystemInDarkTheme()) rowStyle.darkIconColor else rowStyle.lightIconColor).argb)
        )
    }
}

/*
 * Composes a button that can show a loading state. The gradient background, the ripple color and
 * the indicator alpha are worked out here from the style and the theme colors. Everything is then
 * passed to LoadingButtonContent inside a provider, so ripples drawn there use this configuration.
 * Only the primary and secondary styles are handled; any other style throws.
 */
package app.dispatch2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.buttons.ButtonStyle
import app.sizes.ButtonSize
import app.theme.LocalColors
import app.theme.PrimaryRippleColor

val LoadingIndicatorSize = 24.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadingButton(
    onClick: () -> Unit,
    modifier: Modifier,
    style: ButtonStyle = PrimaryButtonStyle,
    size: ButtonSize = RegularButtonSize,
    enabled: Boolean = true,
    loading: Boolean = false,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val colors = LocalColors.current
    val clickGuard = remember { ClickGuard() }
    // The indicator size starts at 24 dp and is held in state that is passed down to the content.
    val indicatorSize = remember { mutableStateOf(LoadingIndicatorSize) }
    // Animates toward 1 while loading and toward 0 otherwise. The State object itself is passed
    // on, so the content reads each animation frame.
    val alpha =
        animateFloatAsState(
            targetValue = if (loading) 1f else 0f,
            label = "LoadingIndicatorAlpha"
        )
    // Remembered per style and colors, so the brush follows either when it changes.
    val background: Brush = remember(style, colors) {
        when (style) {
            PrimaryButtonStyle ->
                Brush.horizontalGradient(listOf(colors.primaryGradientStart, colors.primaryGradientEnd))
            SecondaryButtonStyle ->
                Brush.horizontalGradient(listOf(colors.secondaryGradientStart, colors.secondaryGradientEnd))
            else -> throw NoWhenBranchMatchedException()
        }
    }
    val rippleColor = when (style) {
        PrimaryButtonStyle -> PrimaryRippleColor
        // For the secondary style, the ripple color is the end color of its gradient.
        SecondaryButtonStyle -> LocalColors.current.secondaryGradientEnd
        else -> throw NoWhenBranchMatchedException()
    }
    val contentColor by rememberUpdatedState(style.colors().contentColor)
    // Ripple alpha follows the contrast of the content color
    val rippleConfiguration =
        RippleConfiguration(rippleColor, RippleTheme.defaultRippleAlpha(contentColor, lightTheme = true))
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
        LoadingButtonContent(
            style,
            clickGuard,
            loading,
            view,
            onClick,
            modifier,
            enabled,
            density,
            content,
            background,
            alpha,
            indicatorSize
        )
    }
}

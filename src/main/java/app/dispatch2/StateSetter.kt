/*
 * A single callback class that writes into one MutableState, with mode choosing how the incoming
 * value is converted. Depending on mode, it stores text layouts, sizes, heights converted to dp,
 * focus flags, a flag set on layout or positioning, or a flag set when a float reaches zero. The
 * value must have the type its mode expects, or the cast throws.
 */
package app.dispatch2

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class StateSetter(
    val target: MutableState<Any?>,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> target.value = value as TextLayoutResult
            1 -> target.value = value as TextLayoutResult
            // Measured height in pixels, converted to dp with the system density
            2 -> target.value = Dp((value as IntSize).height / Resources.getSystem().displayMetrics.density)
            3 -> target.value = value as Function3<*, *, *, *>
            4 -> target.value = value as IntSize
            5 -> target.value = (value as FocusState).isFocused
            6 -> target.value = (value as FocusState).isFocused
            7 -> target.value = (value as FocusState).isFocused
            8 -> {
                value as LayoutCoordinates
                // Any layout callback sets the flag to true; the coordinates themselves are not
                // read.
                target.value = true
            }
            9 -> target.value = (value as FocusState).isFocused
            10 -> target.value = (value as FocusState).isFocused
            11 -> {
                value as LayoutCoordinates
                target.value = true
            }
            12 -> {
                value as LayoutCoordinates
                target.value = true
            }
            // Uses the system density, not the composition's: a 300 px height at density 2.0 gives
            // 150 dp.
            13 -> target.value = Dp((value as IntSize).height / Resources.getSystem().displayMetrics.density)
            else -> if ((value as Float) == 0f) {
                target.value = true
            }
        }
    }
}

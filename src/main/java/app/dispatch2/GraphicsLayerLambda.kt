/*
 * A single callable whose behavior is fixed by mode at construction. Modes 0, 2 and 6 move a
 * graphics layer vertically by a Dp state, and mode 8 scales it. Modes 1, 3, 4, 5 and 7 take a
 * SheetValue and return a Boolean. Mode 9 returns an IntOffset state, and every other mode sets
 * button semantics. The state's value type must match the mode, or the cast throws
 * ClassCastException.
 */
package app.dispatch2

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.controls.ControlState
import app.forms.FormState
import app.requests.RequestState
import app.session.SessionState
import app.session.SessionStatus

class GraphicsLayerLambda(
    val state: State<*>,
    val mode: Int
) : (Any?) -> Any {

    override fun invoke(receiver: Any?): Any {
        when (mode) {
            0 -> {
                val scope = receiver as GraphicsLayerScope
                val offset = (state.value as Dp).value
                // Converts dp to pixels: at density 2.5, an 8 dp offset moves the layer 20 px.
                scope.translationY = scope.density * offset
                return Unit
            }
            1 -> {
                receiver as SheetValue
                // Modes 1, 3, 4 and 5 ignore the proposed value. They return false while the form
                // is submitting, the request is running or the flag is true.
                return !(state.value as FormState).isSubmitting
            }
            2 -> {
                val scope = receiver as GraphicsLayerScope
                val offset = (state.value as Dp).value
                scope.translationY = scope.density * offset
                return Unit
            }
            3 -> {
                receiver as SheetValue
                return !(state.value as RequestState).isRunning()
            }
            4 -> {
                receiver as SheetValue
                return !(state.value as Boolean)
            }
            5 -> {
                receiver as SheetValue
                return !(state.value as Boolean)
            }
            6 -> {
                val scope = receiver as GraphicsLayerScope
                val offset = (state.value as Dp).value
                scope.translationY = scope.density * offset
                return Unit
            }
            7 -> {
                val proposedValue = receiver as SheetValue
                // The sheet may not be hidden while the session is active
                return proposedValue != SheetValue.Hidden ||
                    (state.value as SessionState).status != SessionStatus.Active
            }
            8 -> {
                val scope = receiver as GraphicsLayerScope
                // The same state value drives both axes, so the scale is always uniform.
                scope.scaleX = (state.value as Number).toFloat()
                scope.scaleY = (state.value as Number).toFloat()
                return Unit
            }
            9 -> {
                receiver as Density
                // The Density receiver is not used; the stored offset is returned unchanged.
                return state.value as IntOffset
            }
            else -> {
                // This branch covers any mode not listed above, negative values included. The
                // control is marked disabled when its state is null or not enabled.
                val scope = receiver as SemanticsPropertyReceiver
                scope.role = Role.Button
                val value = state.value as ControlState?
                if (value == null || !value.enabled) {
                    scope.disabled()
                }
                return Unit
            }
        }
    }
}

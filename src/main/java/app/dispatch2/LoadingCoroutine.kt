/*
 * Returns a pointer-input block that hit-tests taps against the laid-out text. A touch offset is
 * converted to a character position, and the first string annotation at that position supplies the
 * item.
 */
package app.dispatch2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/** Tap handling for annotations in [text]: marks one as pressed while held and reports it on tap. */
fun annotatedTextTapGestures(
    text: AnnotatedString,
    layoutResult: MutableState<TextLayoutResult?>,
    pressedLink: MutableState<String?>,
    onLinkClick: (String) -> Unit
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(
        onPress = { offset ->
            pressedLink.value = layoutResult.value?.let { layout ->
                val position = layout.getOffsetForPosition(offset)
                // The value is null when no layout has been recorded yet or no annotation covers
                // the position. tryAwaitRelease returns on release or cancellation, so the pressed
                // mark is always cleared.
                text.getStringAnnotations(position, position).firstOrNull()?.item
            }
            tryAwaitRelease()
            pressedLink.value = null
        },
        onTap = { offset ->
            layoutResult.value?.let { layout ->
                val position = layout.getOffsetForPosition(offset)
                // onLinkClick runs only when an annotation item is found under the tap.
                text.getStringAnnotations(position, position).firstOrNull()?.item
            }?.let(onLinkClick)
        }
    )
}

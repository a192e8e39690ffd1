/*
 * Maps a text Annotation to a SpanStyle: the annotation's key is matched against the AnnotationTag
 * entries, and the result is looked up in styles.
 */
package app.dispatch2

import android.text.Annotation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

class AnnotationStyler(
    val styles: Map<AnnotationTag?, SpanStyle>,
    val linkColor: Color,
    val pressedLink: MutableState<String?>,
) : (Annotation) -> SpanStyle? {

    override fun invoke(annotation: Annotation): SpanStyle? {
        // An unknown key gives a null tag. The lookup still runs, so a style stored under a null
        // key applies.
        val tag = AnnotationTag.entries.firstOrNull { it.key == annotation.key }
        val style = styles[tag]
        // The pressed annotation is drawn in the link color
        if (pressedLink.value == annotation.value) {
            return style?.copy(color = linkColor)
        }
        return style
    }
}

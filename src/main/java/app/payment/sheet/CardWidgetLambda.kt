/*
 * Picks one of several text-drawing calls by the fixed kind and passes it the captured key, the
 * composer taken from the first argument and a changed-flags value. Kinds 7, 8 and 9 ignore the
 * composer and instead pass the key to a view model taken from the second argument. Every branch
 * returns Unit, so callers get no result back.
 */
package app.payment.sheet

import composition.ChangedFlags
import composition.ComposerHandle

import headers.HeaderKt

import labels.LabelKt

import messages.MessageKt

import notes.NoteKt

import textutil.TextKt

import ui.CardWidgetViewModel

import util.CaptionKt
import util.TitleKt

/**
 * Two-argument lambda shared by several call sites; [kind] picks the body and [key] is the captured text.
 */
class CardWidgetLambda(val key: String, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is discarded, so this builds the same lambda as the two-argument
     * constructor with the same key and kind.
     */
    constructor(key: String, ignored: Int, kind: Int) : this(key, kind)

    /**
     * Drawing branches cast p1 to ComposerHandle and view-model branches cast p2, so passing the
     * wrong argument type for the kind throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> run {
            val obj = p1 as ComposerHandle
            LabelKt.Label(key, obj, ChangedFlags.update(1))
            Unit
        }
        1 -> run {
            val obj = p1 as ComposerHandle
            NoteKt.Note(key, obj, ChangedFlags.update(1))
            Unit
        }
        2 -> run {
            val obj = p1 as ComposerHandle
            HeaderKt.Title(key, obj, ChangedFlags.update(1))
            Unit
        }
        3 -> run {
            val obj = p1 as ComposerHandle
            HeaderKt.Subtitle(key, obj, ChangedFlags.update(1))
            Unit
        }
        4 -> run {
            val obj = p1 as ComposerHandle
            TextKt.Paragraph(key, obj, ChangedFlags.update(1))
            Unit
        }
        5 -> run {
            val obj = p1 as ComposerHandle
            MessageKt.ErrorMessage(key, obj, ChangedFlags.update(1))
            Unit
        }
        6 -> run {
            val obj = p1 as ComposerHandle
            MessageKt.InfoMessage(key, obj, ChangedFlags.update(1))
            Unit
        }
        // Kinds 7, 8 and 9 run identical bodies, so changing one of them without the others makes
        // call sites that share this behaviour diverge.
        7 -> run {
            (p2 as CardWidgetViewModel).update(key)
            Unit
        }
        8 -> run {
            (p2 as CardWidgetViewModel).update(key)
            Unit
        }
        9 -> run {
            (p2 as CardWidgetViewModel).update(key)
            Unit
        }
        10 -> run {
            val obj = p1 as ComposerHandle
            TitleKt.SectionTitle(key, obj, ChangedFlags.update(1))
            Unit
        }
        else -> run {
            val obj = p1 as ComposerHandle
            CaptionKt.Caption(key, obj, ChangedFlags.update(1))
            Unit
        }
    }
}

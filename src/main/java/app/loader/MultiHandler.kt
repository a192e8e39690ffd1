/*
 * Implements several unrelated callback interfaces in one class; kind is read only by toString, so
 * every other method behaves the same for any kind. The methods share no mutable state. They pick
 * a default typeface, build an Engine from a spec, close streams quietly, and answer native link
 * errors by calling d(2) on qualifying sources.
 */
package app.loader

import engine.Engine
import engine.EngineCore
import engine.EngineOptions
import engine.EngineSpec

import release.Releaser

import font.TextWeight
import font.TypefaceFactory

import nativeload.LinkErrorRecovery

import android.graphics.Typeface
import android.util.Log

import layout.Direction
import layout.ScreenDensity

import com.facebook.soloader.F_2
import com.facebook.soloader.y_2
import com.facebook.soloader.z_2
import com.razorpay.f_2
import com.razorpay.k0_2

import geometry.Rects

import handlers.EventHandler

import hooks.Hook

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import state.StateFlag
import state.StateSupplier

import shape.OutlineShape
import shape.RectangleOutline
import shape.ShapeOutline

import streams.Streams

/**
 * Shared implementation of several small callbacks; [kind] selects the variant.
 */
class MultiHandler(@JvmField val kind: Int) : Releaser, TypefaceFactory, LinkErrorRecovery, f_2, EventHandler,
    StateSupplier, OutlineShape, Hook {

    constructor(kind: Int, extra: Any?) : this(kind)

    override fun createInitialState(): Any = StateFlag(true)

    /**
     * A non-Closeable argument fails the cast with ClassCastException; only an IOException from
     * the close itself is swallowed.
     */
    override fun closeQuietly(o: Any?) {
        try { Streams.close(o as Closeable) } catch (e: IOException) { }
    }

    /**
     * Bold means a weight comparing at or above BOLD, and italic means fontStyle 1 only. For
     * example, BOLD with 1 gives style 3 (BOLD_ITALIC), while NORMAL with 2 skips the early return
     * and gives style 0.
     */
    override fun createTypeface(weight: TextWeight, fontStyle: Int): Typeface {
        if (fontStyle == 0 && weight == TextWeight.NORMAL) return Typeface.DEFAULT
        val isBold = (weight.compareTo(TextWeight.BOLD) >= 0)
        val isItalic = (fontStyle == 1)
        val style = if (isItalic && isBold) 3 else if (isBold) 1 else if (isItalic) 2 else 0
        return Typeface.defaultFromStyle(style)
    }

    /**
     * Each call starts its own single-thread executor and passes it to the Engine; the spec's
     * component goes to both the core and the Engine.
     */
    fun createLoader(spec: EngineSpec): Engine {
        val component = spec.component
        val core = EngineCore(spec.source, spec.format, spec.target, component)
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val options = EngineOptions(spec.limit, spec.timeout, spec.priority)
        return Engine(core, spec.scheduler, options, spec.tracker, component, executor)
    }

    /**
     * Only a y_2 that is not an x_2 is handled; any other error returns false without touching any
     * source.
     */
    override fun handleLinkError(error: UnsatisfiedLinkError, sources: Array<z_2>): Boolean {
        if (error !is y_2 || error is com.facebook.soloader.x_2) return false
        val soName = error.p
        Log.e("SoLoader", "Reunpacking NonApk UnpackingSoSources due to $error" +
                (soName?.let { ", retrying for specific library $it" } ?: ""))
        for (s in sources) {
            if (s is F_2) {
                // Backup sources are left as they are.
                if (s is com.facebook.soloader.b_2) continue
                // The first exception stops the loop with false and leaves later sources
                // untouched. If none fails, true is returned even when no source qualified.
                try { Log.e("SoLoader", "Runpacking ${s.b()}"); s.d(2) } catch (e: Exception) {
                    Log.e("SoLoader", "Encountered an exception while reunpacking ${s.b()} for library $soName: ", e)
                    return false
                }
            }
        }
        return true
    }

    override fun k(event: k0_2) {
        val value: String = event.b
    }

    override fun createDuration(size: Long, direction: Direction, density: ScreenDensity): ShapeOutline =
        RectangleOutline(Rects.fromOffsetAndSize(0L, size))

    override fun toString(): String =
        when (kind) {
            14 -> "RectangleShape"
            else -> super.toString()
        }
}

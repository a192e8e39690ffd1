/*
 * Packs two single-argument callbacks into one Function1: each constructor fixes caseIndex and
 * fills the captures, and invoke casts them back for that case. Index 0 drives a React host and
 * instance and then fires a callback. Index 1, or any other value, places up to four T children in
 * an S layout.
 */
package app.lambdas

import E0.S
import E0.T

import com.facebook.react.bridge.Callback
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance

import kotlin.jvm.functions.Function1

public class ReactCallLambda : Function1<Any?, Any?> {
    @JvmField public val caseIndex: Int
    @JvmField public val captureR: Any?
    @JvmField public val intCapture: Int
    @JvmField public val captureS: Any?
    @JvmField public val captureT: Any?
    @JvmField public val captureU: Any?

    public constructor(first: T?, height: Int, second: T?, third: T?, below: T?) {
        // Sets caseIndex to 1 and keeps height in intCapture; below may be null.
        caseIndex = 1
        captureR = first
        intCapture = height
        captureS = second
        captureT = third
        captureU = below
    }

    public override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val args: ReactHostImpl = captureR as ReactHostImpl
                val borrowResource: String = captureS as String
                val componentName: Int = intCapture
                val provider: String = captureT as String
                val callback: Callback = captureU as Callback
                val interceptor: ReactInstance = argument as ReactInstance

                // The three calls run in a fixed order: the host's h with the resource and
                // Execute, then the instance's g, then the callback, which runs only if the first
                // two return normally.
                args.h(borrowResource, "Execute")
                interceptor.g(componentName, provider)
                callback.invoke()
                return yi.z_2.a
            }

            else -> {
                // Each child's vertical offset is (intCapture - q) / 2 with integer division, so
                // intCapture 100 and q 41 give 29. Horizontal positions add up p: the second child
                // sits at first.p and the third at first.p + second.p.
                val maxConstraints = intCapture
                val parentLayoutModifier: T = captureR as T
                val layoutChild2: T = captureS as T
                val layoutChild3: T = captureT as T
                val layoutChild1: T? = captureU as T?
                val parentLayout: S = argument as S

                // Three children side by side, each centered vertically
                S.f(parentLayout, parentLayoutModifier, 0, (maxConstraints - parentLayoutModifier.q) / 2)
                val x3: Int = parentLayoutModifier.p
                S.f(parentLayout, layoutChild2, x3, (maxConstraints - layoutChild2.q) / 2)
                S.f(parentLayout, layoutChild3, x3 + layoutChild2.p, (maxConstraints - layoutChild3.q) / 2)
                // The optional fourth child goes at the first child's p horizontally and at
                // intCapture itself vertically, not at a halved offset.
                if (layoutChild1 != null) {
                    S.f(parentLayout, layoutChild1, parentLayoutModifier.p, maxConstraints)
                }
                return yi.z_2.a
            }
        }
    }

    /**
     * Sets caseIndex to 0 and stores componentName in intCapture for case 0's g call.
     */
    public constructor(
        args: ReactHostImpl?,
        borrowResource: String?,
        componentName: Int,
        provider: String?,
        callback: Callback?
    ) {
        caseIndex = 0
        captureR = args
        captureS = borrowResource
        intCapture = componentName
        captureT = provider
        captureU = callback
    }
}

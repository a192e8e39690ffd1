/*
 * Implements one flow collector that serves several unrelated collection behaviours, each chosen
 * by the integer kind fixed at construction and dispatched in emit. The three capture fields hold
 * whatever that behaviour needs, so their types differ per kind and are recovered by casts inside
 * each branch. A capture of the wrong type for its kind fails with a ClassCastException on the
 * first emitted value, not at construction. The secondary constructors pin the kind and reorder
 * their arguments into the capture slots.
 */
package flow

import Q.h_2
import V.X_2
import V.a0_2
import V.i0_2
import addresselement.fetchCoroutine
import androidx.core.view.C_2
import bridge.BridgeHolder
import com.reactnativestripesdk.f_2
import event.EventPayload
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nk.F_2
import nk.c_2
import ok.a_2
import validation.ValidationResult

/** Flow collector whose behaviour on each value is chosen by [kind]. */
class Emitter : FlowCollector<Any?> {
    /**
     * Selects the emit branch; a kind without its own branch, such as 6, falls through to the else
     * branch.
     */
    val kind: Int
    val captureA: Any?
    val captureB: Any?
    val captureC: Any?

    constructor(captureA: Any?, captureB: Any?, captureC: Any?, kind: Int) {
        this.kind = kind
        this.captureA = captureA
        this.captureB = captureB
        this.captureC = captureC
    }

    /**
     * Kind 2 puts the callback object into captureA, the list holder into captureB and the flag
     * holder into captureC.
     */
    constructor(captureB: X_2<*>, captureC: X_2<*>, captureA: a0_2) : this(captureA, captureB, captureC, 2)

    constructor(captureA: i0_2<*>, captureC: BridgeHolder, captureB: X_2<*>) : this(captureA, captureB, captureC, 6)

    /**
     * Kind 5 stores the context, a value derived from it and the wrapped downstream collector for
     * the forwarding branch.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(context, a_2.m(context), F_2(downstream, null), 5)

    override suspend fun emit(value: Any?) {
        when (kind) {
        5 -> {
            // Passes the value downstream inside the collector's own context.
            val context = captureA as CoroutineContext
            val downstream = captureC as F_2
            c_2.c(context, value, captureB, downstream)
        }
        4 -> {
            // Skips values while the predicate holds, then passes every value on.
            val stopFlag = captureA as Ref.BooleanRef
            val downstream = captureB as FlowCollector<Any?>
            if (stopFlag.element) {
                downstream.emit(value)
            } else {
                val shouldContinue = (captureC as suspend (Any?) -> Boolean).invoke(value)
                if (!shouldContinue) {
                    stopFlag.element = true
                    downstream.emit(value)
                }
            }
        }
        3 -> {
            // Cancels the running lookup and starts a new one for texts longer than three characters.
            val text = value as (String?)
            if (text == null) return
            val token = captureA as C_2
            val scope = captureB as CoroutineScope
            val bridge = captureC as f_2
            (token.q as Job?)?.cancel(null)
            val shouldFetch = text.length > 3
            if (!shouldFetch) return
            val job = scope.launch {
                fetchCoroutine(bridge, text)
            }
            // Keeping the new job here lets the next value cancel it.
            token.q = job
        }
        2 -> {
            val v = value as (EventPayload)
            // Only lists with two or more entries set the flag and invoke the callback; with zero
            // or one entry the event is ignored.
            val hasMultiple = ((captureB as X_2<*>).value as List<*>).size > 1
            if (hasMultiple) {
                (captureC as X_2<Any?>).value = true
                (captureA as a0_2).a0(v.content)
            }
        }
        1 -> {
            // Cancels and joins the previous run, then restarts it with the latest value.
            val jobRef = captureA as Ref.ObjectRef<Job?>
            val prev = jobRef.element
            // Joining waits until the cancelled run has finished, so two runs of the block never
            // overlap.
            if (prev != null) {
                prev.cancel(h_2())
                prev.join()
            }
            val scope = captureB as CoroutineScope
            val block = captureC as suspend (Any?) -> Unit
            // UNDISPATCHED runs the block on the current thread up to its first suspension, before
            // emit returns.
            jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                block.invoke(value)
            }
        }
        0 -> {
            val visible = value as Boolean
            val result = captureA as ValidationResult
            // true routes the held result to the callback in captureB, false to the one in
            // captureC.
            if (visible) {
                ((captureB as X_2<*>).value as (ValidationResult) -> Unit).invoke(result)
            } else {
                ((captureC as X_2<*>).value as (ValidationResult) -> Unit).invoke(result)
            }
        }
        else -> {
            val applicable = value as (Boolean)
            val holder = captureC as (BridgeHolder)
            val setter = captureA as (i0_2<Any?>)
            val fetchCtrl = captureB as (X_2<*>)
            // When not applicable, the setter gets false without calling the predicate; otherwise
            // it gets the predicate's answer for the holder's current session and state value.
            setter.value = if (applicable) (fetchCtrl.value as (Any?, Any?) -> Boolean).invoke(holder.session.current(), holder.state.value) else false
        }
        }
    }
}

/*
 * Attaches composable content to an a_2 container. It reuses the container's first child when that
 * child is a w_2, and it reuses the composition cached in that view's tag, so repeated calls only
 * swap the content.
 */
package app.compose.host

import H0.a_2
import H0.b0_2
import H0.w0_2
import H0.w1_2
import H0.w_2
import H0.x0_2
import android.view.ViewGroup
import com.FoodDeliverySingleAppBySushCode.app.R

/**
 * This one shared wrap-content instance is passed to every addView call here.
 */
@JvmField
val wrapContentParams = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)

fun a_2.setContent(
    parent: V.s_2,
    content: d0.b_2
): w1_2 {
    // Runs once: launches a collector on the channel and registers an observer that feeds it.
    if (x0_2.a.compareAndSet(false, true)) {
        val channel = Q4.d_2.b(1, 6, null)
        jk.C_2.u(jk.C_2.b(b0_2.B.value as Di.h_2), null, null, w0_2(channel, null), 3)
        val observer = A0.J_2(18, channel)
        // Under the lock on f0.m.b, the observer collection is assigned a new value built from the
        // old one rather than edited in place.
        synchronized(f0.m.b) {
            f0.m.h = zi.n_2.b0(f0.m.h as Collection<*>, observer)
        }
        f0.m.a()
    }

    val composeView = if (childCount > 0) {
        getChildAt(0) as? w_2
    } else {
        removeAllViews(); null
    } ?: w_2(context, parent.h()).also { addView(it.view, wrapContentParams) }

    val parentComposition = V.u_2(parent, com.facebook.react.devsupport.y_2(composeView.root))
    val composition = composeView.view.getTag(R.id.wrapped_composition_tag) as? w1_2
        ?: w1_2(composeView, parentComposition).also {
            composeView.view.setTag(R.id.wrapped_composition_tag, it)
        }
    composition.b(content)
    // The coroutine context follows parent.h() on every call, but it is written only when it
    // differs.
    if (composeView.coroutineContext != parent.h()) {
        composeView.coroutineContext = parent.h()
    }

    return composition
}

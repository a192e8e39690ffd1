/*
 * Routes view attach and detach events to a target whose type and handling are fixed by kind.
 * Kinds 0 and 3 register listeners with an accessibility manager on attach and remove them on
 * detach, so the pairing repeats on each re-attach. The other kinds act only on detach, and kinds
 * 2, 4 and any value outside 0 to 4 remove this listener after their single run.
 */
package app.compose.host

import H0.I_2
import H0.a_2
import android.view.View
import android.view.ViewParent
import androidx.core.view.Z_2
import com.FoodDeliverySingleAppBySushCode.app.R

class AttachStateListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                val accessibility = target as I_2
                val manager = accessibility.g
                manager.addAccessibilityStateChangeListener(accessibility.i)
                manager.addTouchExplorationStateChangeListener(accessibility.j)
            }
            3 -> {
                val host = target as m8.l
                val manager = host.I
                if (host.J != null && manager != null) {
                    if (host.isAttachedToWindow) {
                        val listener = host.J
                        manager.addTouchExplorationStateChangeListener(D1.b_2(listener))
                    }
                }
            }
            else -> {}
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val accessibility = target as I_2
                // Pending K callbacks posted to l_2 are removed before the manager listeners are
                // unregistered.
                accessibility.l_2.removeCallbacks(accessibility.K)
                val manager = accessibility.g
                manager.removeAccessibilityStateChangeListener(accessibility.i)
                manager.removeTouchExplorationStateChangeListener(accessibility.j)
            }
            1 -> {
                // The composition is kept while an ancestor is marked as a pooling container.
                val host = target as a_2
                val iterator = fk.k_2.j0(host.parent, Z_2.r).iterator()
                var poolingParent = false
                while (iterator.hasNext()) {
                    // Non-View parents are skipped. A missing or non-Boolean tag counts as not
                    // pooling, and the scan stops at the first ancestor tagged true.
                    val candidate = iterator.next() as ViewParent
                    if (candidate !is View) continue
                    val tag = candidate.getTag(R.id.is_pooling_container_tag) as? Boolean
                    if (tag == true) {
                        poolingParent = true
                        break
                    }
                }
                if (!poolingParent) host.disposeComposition()
            }
            2 -> {
                // This listener removes itself first, so a later re-attach and detach of the view
                // does not reach the target again.
                view.removeOnAttachStateChangeListener(this)
                val job = target as jk.u0_2
                job.a(null)
            }
            3 -> {
                val host = target as m8.l
                val listener = host.J
                if (listener != null) {
                    val manager = host.I
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(D1.b_2(listener))
                    }
                }
            }
            4 -> {
                val popup = target as p.f_2
                val observer = popup.M
                if (observer != null) {
                    if (!observer.isAlive) {
                        // A ViewTreeObserver that is no longer alive cannot be used, so the view's
                        // current observer replaces the stored one before layout listener x is
                        // removed.
                        popup.M = view.getViewTreeObserver()
                    }
                    popup.M?.removeGlobalOnLayoutListener(popup.x)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            else -> {
                // Any kind other than 0 to 4 lands here, so its target must be a p.C_2.
                val popup = target as p.C_2
                val observer = popup.D
                if (observer != null) {
                    if (!observer.isAlive) {
                        popup.D = view.getViewTreeObserver()
                    }
                    popup.D?.removeGlobalOnLayoutListener(popup.x)
                }
                view.removeOnAttachStateChangeListener(this)
            }
        }
    }
}

/*
 * Holds twenty-five composable bodies behind one invoke entry point. The constructor's variant
 * picks which branch runs, and captured supplies the one value that branch reads, cast to the type
 * it expects. Each call passes the composer in o2 and an Int of change flags in o3, and a few
 * branches also use o. Most branches test those flags first; when the composer's x() returns true
 * they call K() and return unit at once. Branches that remember values all use the same steps:
 * Q(key) opens a group, G() reads the slot, a0() stores a new value when the slot is empty or an
 * input changed, and p(false) closes the group.
 */
package app.payment.sheet

import Fc.v1_2
import Q.F2_2
import Q.N0_2
import Q.o1_2
import V.Q0_2
import We.P0_2
import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.FoodDeliverySingleAppBySushCode.app.R
import wd.I1_2
import wd.Y1_2

/*
  Composable content bodies grouped in one class; [variant] selects the body that runs
  with the [captured] value.
 */
@Suppress("UNCHECKED_CAST")
class PaymentComposable(
  val variant: Int,
  val captured: Any?,
) : Oi.m {
  /**
   * Every branch reads o2 as the composer. Only branches 1, 3, 9 and 23 use o. Branches 11, 15, 17
   * and 18 never read o3, so they have no early return and run their body on every call.
   */
  override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
    // empty is the marker that G() results are compared with by identity, to tell an unfilled
    // remembered slot from a value stored there earlier.
    val empty = V.l.a
    // This base modifier is what the layout helpers below build spacing, width and tag modifiers
    // on.
    val modifier = h0.l.a
    // Every branch returns this value, whether it returns early or after running its body. The
    // exceptions are a failed cast or an explicit throw.
    val unit = yi.z_2.a
    // Any variant not listed, including negatives and values above 23, falls into the else branch,
    // which casts captured to Kb.b_2.
    return when (variant) {
      0 -> {
        val composer = o2 as V.m
        // Only bits 0x01 and 0x10 matter in the test below. With changed = 16 the mask gives 16
        // and the early return is tried. With 17 or 0 the mask does not give 16, so the body
        // always runs.
        val changed = (o3 as Number).toInt()
        // Nothing changed and the composer may skip this group.
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        val state = (captured as ee.l0_2).p
        // The flag passed to P0_2.e is true unless state p is an ee.e0_2 or an ee.g0_2. A null p
        // also gives true.
        P0_2.e(state !is ee.e0_2 && state !is ee.g0_2, composer, 0)
        unit
      }

      1 -> {
        val scope = o as F.d0_2
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        val item = captured as ee.g0_2
        // The scope bits (0x06) are filled in only when the caller left both clear: 4 when
        // f(scope) returns true, 2 otherwise. For example, changed = 16 with f true gives dirty =
        // 20, while a caller-set 2 or 4 is kept unchanged.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as V.q_2).f(scope)) 4 else 2) else changed
        // For the result to be 18, bits 0x10 and 0x02 must be set and 0x01 clear. dirty = 18
        // qualifies, but dirty = 20 masks to 16, so the body runs.
        if ((dirty and 0x13) == 18) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        // The source passed to o0.N_2.c is item.x when y7.f_2.b0 returns true and item.w
        // otherwise, and only its q field is used.
        N0_2.a(
          E2.f_2.U(item.y, composer, 0), null, VerticalAlignElement(),
          o0.N_2.c((if (y7.f_2.b0(composer)) item.x else item.w).q), composer, 48, 0
        )
        unit
      }

      2 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        val methodInfo: Y1_2 = (captured as ee.p_2).b
        val brand: I1_2? = methodInfo.w
        // label stays null when the method info has no brand, and H_2 then receives that null.
        val label: String? = if (brand != null) brand.A else null
        val iconRes = y4.q_2.k(methodInfo, null, 2)
        val alignment = h0.b_2.t
        // The two c_2 helpers are chained on the base modifier with D0.a applied first and D0.b
        // applied to that result.
        val iconModifier = androidx.compose.foundation.layout.c_2.n(
          androidx.compose.foundation.layout.c_2.e(modifier, D0.a), D0.b
        )
        y1.d_2.c(iconRes, null, alignment, N0.l.a(iconModifier, false, H_2(label, 17)), composer, 432)
        unit
      }

      3 -> {
        val scope = o as F.y_2
        val composer = o2 as V.m
        var changed = (o3 as Number).toInt()
        val state = captured as Ic.j_2
        // visible is read as a Boolean at each use below, so the colour target and the effect key
        // both follow its value on the current pass.
        val visible = state.d
        if ((changed and 6) == 0) {
          changed = changed or (if ((composer as V.q_2).f(scope)) 4 else 2)
        }
        if ((changed and 0x13) == 18) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        // The focus manager is read once here and passed on to Vi.G_2.e at the end of the branch.
        val focusManager = y0.c_2.M(composer)
        // When visible, the colour target is state.b().f. Otherwise it is the mk.O_2.b value built
        // from zi.x_2.p. The result, colorState, is captured by both callbacks below and is an
        // input to their change checks.
        val colorState = Q4.d_2.A(
          if (visible.value as Boolean) state.b().f else mk.O_2.b(zi.x_2.p), composer, 0
        )
        // The key switches between state.b().e and a second mk.O_2.b value on the same visible
        // flag. Toggling visibility therefore changes the key given to V.d_2.f.
        val effectKey: Any? = if (visible.value as Boolean) state.b().e else mk.O_2.b(zi.v_2.p_3)
        val composerImpl = composer as V.q_2
        // Each Q in this branch is matched by a p(false) before the next sibling group opens. The
        // group at -581013952 stays open around the conditional block and closes after it.
        composerImpl.Q(-581041375)
        val stateChanged = composerImpl.h(state)
        var effect = composerImpl.G()
        // Ic.i_2 is rebuilt only when h(state) reports a change or the slot is still empty.
        // Otherwise the stored block is reused, which keeps its identity stable for the
        // blockChanged check.
        if (stateChanged || effect === empty) {
          effect = Ic.i_2(state, null)
          composerImpl.a0(effect)
        }
        val effectBlock = effect as Function2<Any?, Any?, Any?>
        composerImpl.p(false)
        var holder = composerImpl.G()
        // The holder is created once, with a null initial value, and this code never replaces it.
        // resultState is therefore the same object on every pass, and only its value changes.
        if (holder === empty) {
          holder = V.d_2.K(null, V.Q_2.u)
          composerImpl.a0(holder)
        }
        val resultState = holder as V.X_2
        val blockChanged = composerImpl.h(effectBlock)
        var launched = composerImpl.G()
        // launched is tied to effectBlock's identity. A freshly built Ic.i_2 makes h(effectBlock)
        // true, which rebuilds V.I0 around resultState.
        if (blockChanged || launched === empty) {
          launched = V.I0(effectBlock, resultState, null)
          composerImpl.a0(launched)
        }
        V.d_2.f(composerImpl, effectKey, launched as Function2<Any?, Any?, Any?>)
        composerImpl.Q(-581013952)
        // The remembered handler and dismiss callbacks exist only while resultState holds a
        // non-null b2.k_2. When it holds null, the outer group is opened and closed with nothing
        // inside.
        if ((resultState.value as b2.k_2?) != null) {
          val result = resultState.value as b2.k_2?
          composerImpl.Q(-581011888)
          val handlerChanged = composerImpl.h(state)
          var handler = composerImpl.G()
          if (handlerChanged || handler === empty) {
            handler = Ic.e_2(state, null)
            composerImpl.a0(handler)
          }
          val handlerBlock = handler as Function2<Any?, Any?, Any?>
          composerImpl.p(false)
          // The current result is the key here, so each different non-null value reaches V.d_2.f
          // as a new key paired with handlerBlock.
          V.d_2.f(composerImpl, result, handlerBlock)
          composerImpl.Q(-581009436)
          // The non-short-circuit or evaluates both h(state) and f(resultState) on every pass,
          // even when the first is already true.
          val dismissChanged = composerImpl.h(state) or composerImpl.f(resultState)
          var dismiss = composerImpl.G()
          if (dismissChanged || dismiss === empty) {
            dismiss = Ad.B_2(state, 3, resultState)
            composerImpl.a0(dismiss)
          }
          val onDismiss = dismiss as Oi.a_2
          composerImpl.p(false)
          // The dismiss callback captures state, the Int 3 and resultState, and is rebuilt
          // whenever either input check reports a change.
          Qi.a_2.d(false, onDismiss, composerImpl, 0, 1)
        }
        composerImpl.p(false)
        // resultState is read again after the conditional group, so current may be null. Vi.G_2.e
        // receives whatever value is held on this pass.
        val current = resultState.value as b2.k_2?
        val textState: o1_2 = state.c
        composerImpl.Q(-580999774)
        val firstChanged = composerImpl.f(colorState) or composerImpl.h(state)
        var first = composerImpl.G()
        if (firstChanged || first === empty) {
          // The two callbacks differ only in the last Ic.d_2 argument: 0 for onFirst and 1 for
          // onSecond. Both capture state and colorState.
          first = Ic.d_2(state, colorState, 0)
          composerImpl.a0(first)
        }
        val onFirst = first as Function1<Any?, Any?>
        composerImpl.p(false)
        composerImpl.Q(-580994863)
        val secondChanged = composerImpl.f(colorState) or composerImpl.h(state)
        var second = composerImpl.G()
        if (secondChanged || second === empty) {
          second = Ic.d_2(state, colorState, 1)
          composerImpl.a0(second)
        }
        val onSecond = second as Function1<Any?, Any?>
        composerImpl.p(false)
        // The flags passed on keep only the 0xe bits of changed and add 0x200. For changed = 4
        // that is 0x204, or 516.
        Vi.G_2.e(scope, current, textState, focusManager, onFirst, onSecond, composerImpl, (changed and 0xe) or 0x200)
        unit
      }

      4 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        // The set's size is passed as the count, together with the singular and plural string ids
        // and an empty argument array.
        F2_2.b(
          y7.f_2.h0(
            R.string.stripe_account_picker_cta_link_singular,
            R.string.stripe_account_picker_cta_link_plural, (captured as Set<*>).size, arrayOf<Any>(), composer
          ), null,
          0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
        )
        unit
      }

      5 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        var title: String? = null
        // captured may be null. title then stays null, as it also does when the item exists but
        // its t text is missing.
        val item = captured as Fc.J0_2?
        if (item != null) {
          val text: v1_2? = item.t
          if (text != null) {
            title = text.p
          }
        }
        val topPadding = 16f
        // The possibly null title is passed with the base modifier padded by 16 at the top and the
        // value true.
        com.facebook.react.uimanager.I_2.j(
          title,
          androidx.compose.foundation.layout.a_2.n(h0.l.a, 0.0f, topPadding, 0.0f, 0.0f, 13), true, composer, 432, 0
        )
        unit
      }

      6 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        // selection is cast before the early-return test. A null selection is allowed and leads to
        // the fixed "Retrieving accounts" text.
        val selection = captured as cc.g_2?
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        if (selection != null) {
          val composerImpl = composer as V.q_2
          composerImpl.Q(1308789946)
          val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
          // Ordinal 0 of selection.e picks the single-select title and ordinal 1 the multi-select
          // title. Any other ordinal throws what B4.e_2(0) builds.
          val ordinal = selection.e.ordinal
          val titleRes: Int
          if (ordinal != 0) {
            if (ordinal != 1) {
              throw B4.e_2(0)
            }
            titleRes = R.string.stripe_account_picker_multiselect_account
          } else {
            titleRes = R.string.stripe_account_picker_singleselect_account
          }
          val title = Kk.d_2.b0(composerImpl, titleRes)
          // The typography is read from the Rc.q_2.f local inside its own group and cast to
          // Rc.f_2. Its a style is applied to the title.
          composerImpl.Q(1649734758)
          val typography = composerImpl.k(Rc.q_2.f) as Rc.f_2
          composerImpl.p(false)
          F2_2.b(
            title, fillWidth, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.a, composerImpl, 48, 0,
            65532
          )
          composerImpl.p(false)
        } else {
          val composerImpl = composer as V.q_2
          // The null path opens a different group key, so the two title paths keep separate groups
          // even though both draw full-width text.
          composerImpl.Q(1309285016)
          val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
          composerImpl.Q(1649734758)
          val typography = composerImpl.k(Rc.q_2.f) as Rc.f_2
          composerImpl.p(false)
          F2_2.b(
            "Retrieving accounts", fillWidth, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            typography.a, composerImpl, 54, 0, 65532
          )
          composerImpl.p(false)
        }
        unit
      }

      7 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        // Shows the s text of captured with no modifier and every optional argument left at the
        // value passed here.
        F2_2.b(
          (captured as Fc.J_2).s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
          0, 0, 131070
        )
        unit
      }

      8 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        // A spacer of 8 goes above the hc.g_2.c content and one of 32 below it. The content gets
        // the full-width modifier and the b and d fields of captured.
        F.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, 8f))
        val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val content = captured as gc.d_2
        hc.g_2.c(fillWidth, content.b, content.d, composer, 6)
        F.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, 32f))
        unit
      }

      9 -> {
        val scope = o as F.d0_2
        val composer = o2 as V.m
        var changed = (o3 as Number).toInt()
        val state = captured as mb.c_2
        if ((changed and 6) == 0) {
          changed = changed or (if ((composer as V.q_2).f(scope)) 4 else 2)
        }
        if ((changed and 0x13) == 18) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        // Three state shapes are drawn. hd.t_2 and hd.u_2 pass their x to r_2.e and r_2.g. The
        // hd.s_2.x instance (matched by equality) draws through r_2.h with the scope. Any other
        // state throws from K1.a_2.b.
        if (state is hd.t_2) {
          val composerImpl = composer as V.q_2
          composerImpl.Q(205244904)
          hd.r_2.e(state.x, composerImpl, 0)
          composerImpl.p(false)
        } else if (state is hd.u_2) {
          val composerImpl = composer as V.q_2
          composerImpl.Q(205249700)
          hd.r_2.g(state.x, composerImpl, 0)
          composerImpl.p(false)
        } else {
          if (state != hd.s_2.x) {
            throw K1.a_2.b(205242846, composer as V.q_2, false)
          }
          val composerImpl = composer as V.q_2
          composerImpl.Q(205252314)
          // Only the scope bits of changed, masked with 0xe, are forwarded to r_2.h.
          hd.r_2.h(scope, composerImpl, changed and 0xe)
          composerImpl.p(false)
        }
        unit
      }

      10 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        val details = captured as unnamed.C_2
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        F2_2.b(
          details.q, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
          131070
        )
        // The spacer and image appear only when details.r and its p URL are both non-null.
        // Otherwise only the q text is drawn.
        val icon: v1_2? = details.r
        val iconUrl: String? = if (icon != null) icon.p else null
        if (iconUrl != null) {
          F.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, 12f))
          val imageLoaderLocal: Q0_2 = Oc.l.c
          // The image loader is read from the Oc.l.c local and cast to mf.y_2, and the image gets
          // the size modifier built with 16.
          com.facebook.imagepipeline.nativecode.b_2.p(
            iconUrl, (composer as V.q_2).k(imageLoaderLocal) as mf.y_2, null,
            androidx.compose.foundation.layout.c_2.k(modifier, 16f), null, null, null, null, false, null,
            null, composer, 3520, 0, 2032
          )
        }
        unit
      }

      11 -> {
        val composer = o2 as V.m
        // The modifier applies the error tag, then full width, then 16 of top padding, in that
        // order.
        val errorModifier = androidx.compose.foundation.layout.a_2.n(
          androidx.compose.foundation.layout.c_2.d(
            androidx.compose.ui.platform.a_2.a(modifier, "payment_method_error_tag"), 1.0f
          ), 0.0f, 16f, 0.0f, 0.0f, 13
        )
        val error = (captured as kd.a_2).f
        var message: String? = null
        if (error != null) {
          // When f is null the message stays null and an empty string is shown; the call is still
          // made.
          message = Kk.l.f0(error, composer)
        }
        com.facebook.react.uimanager.I_2.g(message ?: "", errorModifier, null, composer, 48, 4)
        unit
      }

      12 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        // The result of F4.c_2.U is converted with toString before it is passed as the text.
        F2_2.b(
          F4.c_2.U(captured as Oc.t_2, composer, 0).toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, composer, 0, 0, 131070
        )
        unit
      }

      13 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        // A new Oc.t_2 is built from captured's a field on every pass that is not skipped.
        val text = Oc.t_2((captured as mc.g_2).a)
        val composerImpl = composer as V.q_2
        composerImpl.Q(1649734758)
        val typography = composerImpl.k(Rc.q_2.f) as Rc.f_2
        composerImpl.p(false)
        val bodyStyle = typography.a
        composerImpl.Q(-2124194779)
        val colors = composerImpl.k(Rc.q_2.g) as Rc.e_2
        composerImpl.p(false)
        // The style copies the typography's a style with colors.d as its second argument. The
        // remaining arguments keep the values passed here.
        val style = P0.K_2.a(bodyStyle, colors.d, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
        composerImpl.Q(605521254)
        var click = composerImpl.G()
        // The click handler has no inputs, so fk.n_2(28) is created once while the slot is empty
        // and then reused on every later pass.
        if (click === empty) {
          click = fk.n_2(28)
          composerImpl.a0(click)
        }
        val onClick = click as Function1<Any?, Any?>
        composerImpl.p(false)
        y7.f_2.e(text, onClick, style, null, null, 0, 0, composerImpl, 48, 120)
        // A spacer of 8 follows the text inside this same body.
        F.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.k(modifier, 8f))
        unit
      }

      14 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        Kk.d_2.l((captured as nc.e_2).a, composer, 0)
        unit
      }

      15 -> {
        val composer = o2 as V.m
        // There is no early return here. A message is built only when r is non-null, using the
        // Context read from the composition local; otherwise an empty string is shown.
        val error = (captured as nd.t_2).r
        var message: String? = null
        if (error != null) {
          val contextLocal: Q0_2 = AndroidCompositionLocals_androidKt.b
          message = error.O((composer as V.q_2).k(contextLocal) as Context)
        }
        val topPadding = 16f
        // Here top padding is applied first, then the tag, then full width, which is the reverse
        // of the order in branch 11.
        com.facebook.react.uimanager.I_2.g(
          message ?: "",
          androidx.compose.foundation.layout.c_2.d(
            androidx.compose.ui.platform.a_2.a(
              androidx.compose.foundation.layout.a_2.n(h0.l.a, 0.0f, topPadding, 0.0f, 0.0f, 13),
              "verification_error_tag"
            ), 1.0f
          ), null, composer, 48, 4
        )
        unit
      }

      16 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        // captured must be a Context. The platform ok string is resolved by passing that Context
        // to O.
        val label = k7.f_2.Q(android.R.string.ok).O(captured as Context)
        val composerImpl = composer as V.q_2
        composerImpl.Q(-443512897)
        val colors = composerImpl.k(gd.g_2.b) as gd.b_2
        composerImpl.p(false)
        // The p_3 colour from the gd.g_2.b local goes in as the third argument. The other optional
        // arguments stay as passed.
        F2_2.b(
          label, null, colors.p_3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
          131066
        )
        unit
      }

      17 -> {
        val composer = o2 as V.m
        // captured may be null, and when it is, this branch emits nothing.
        val error = captured as Kb.c_2?
        if (error != null) {
          val contextLocal: Q0_2 = AndroidCompositionLocals_androidKt.b
          val composerImpl = composer as V.q_2
          com.facebook.react.uimanager.I_2.g(
            error.O(composerImpl.k(contextLocal) as Context),
            androidx.compose.foundation.layout.a_2.n(
              androidx.compose.foundation.layout.c_2.d(
                androidx.compose.ui.platform.a_2.a(modifier, "wallet_screen_error_tag"), 1.0f
              ), 0.0f, 16f, 0.0f, 0.0f, 13
            ), null, composerImpl, 48, 4
          )
        }
        unit
      }

      18 -> {
        val composer = o2 as V.m
        // b() is called once per invocation, and only a non-null result is turned into text and
        // shown.
        val error = (captured as od.O_2).b()
        if (error != null) {
          Kk.d_2.n(Kk.l.f0(error, composer), composer, 0)
        }
        unit
      }

      19 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        // captured is passed unchanged to k7.f_2.h as an Oi.a_2.
        k7.f_2.h(captured as Oi.a_2, composer, 0)
        unit
      }

      20 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        // name falls back to an empty string when a() returns null or when the account's c is
        // null.
        var name = ""
        val account = (captured as qc.f_2).c.a() as qc.e_2?
        if (account != null) {
          val accountName = account.c
          if (accountName != null) {
            name = accountName
          }
        }
        k7.f_2.b(name, composer, 0)
        unit
      }

      21 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        Q4.d_2.i(captured as sc.e_2, composer, 0)
        unit
      }

      22 -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        com.facebook.imagepipeline.nativecode.b_2.f(captured as tc.f_2, composer, 8)
        unit
      }

      23 -> {
        // In this branch o carries a Boolean rather than a scope. Its change bits are filled from
        // g(checked), the same way the scope branches fill theirs from f(scope).
        val checked = o as Boolean
        val composer = o2 as V.m
        var changed = (o3 as Number).toInt()
        val state = captured as V.a0_2
        if ((changed and 6) == 0) {
          changed = changed or (if ((composer as V.q_2).g(checked)) 4 else 2)
        }
        if ((changed and 0x13) == 18) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        val composerImpl = composer as V.q_2
        composerImpl.Q(-1307215074)
        val stateChanged = composerImpl.f(state)
        var click = composerImpl.G()
        // The click callback wraps state through qf.c_2(11, state) and is rebuilt whenever
        // f(state) reports a change.
        if (stateChanged || click === empty) {
          click = qf.c_2(11, state)
          composerImpl.a0(click)
        }
        val onClick = click as Oi.a_2
        composerImpl.p(false)
        // Only the 0xe bits for checked are forwarded. For example, changed = 0 with g true yields
        // 4 here.
        yc.f_2.a(changed and 0xe, onClick, composerImpl, null, checked)
        unit
      }

      else -> {
        val composer = o2 as V.m
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16) {
          val composerImpl = composer as V.q_2
          if (composerImpl.x()) {
            composerImpl.K()
            return unit
          }
        }
        val label = captured as Kb.b_2
        val contextLocal: Q0_2 = AndroidCompositionLocals_androidKt.b
        val composerImpl = composer as V.q_2
        // The label text comes from O with the Context local. The colour is built by o0.v_2.b from
        // the Q.b0_2 local's c() and the Q.i0_2 local read as a Float, and the style from
        // cf.t_2.g.
        F2_2.b(
          label.O(composerImpl.k(contextLocal) as Context), null,
          o0.v_2.b((composerImpl.k(Q.b0_2.a) as Q.Z_2).c(), (composerImpl.k(Q.i0_2.a) as Number).toFloat()), 0L, null,
          null, 0L, null, null, 0L, 0, false, 0, 0, null, cf.t_2.g(cf.p_2.e, composerImpl), composerImpl, 0, 0, 65530
        )
        unit
      }
    }
  }
}

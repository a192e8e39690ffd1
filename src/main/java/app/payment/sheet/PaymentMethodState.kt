/*
 * Holds the payment-method list screen's list, current selection and editing flags, and turns them
 * into a title and top bar state. The title picks between card-specific and general strings
 * through a lazily computed flag. The top bar is built from a separate screen state supplied by
 * the caller.
 */
package app.payment.sheet

import actions.ActionLambda

import com.FoodDeliverySingleAppBySushCode.app.R

import methods.PaymentMethodEntry

import resolvable.ResolvableText

import textutil.TextKt

import topbar.TopBarState

import util.LazyValues

data class State(
    val paymentMethods: List<PaymentMethodEntry>,
    val currentSelection: PaymentMethodEntry?,
    val isEditing: Boolean,
    val canEdit: Boolean
) {

    /**
     * Computed on first access only, and not part of equals, hashCode or toString.
     */
    val hasCards = LazyValues.create(ActionLambda(2, this))

    /**
     * Gives four cases: editing with cards, editing without cards, selecting with cards and
     * selecting without cards, each with its own string resource.
     */
    fun title(): ResolvableText {
        if (isEditing) {
            return TextKt.resolve(
                if (hasCards.value as Boolean) R.string.stripe_paymentsheet_manage_cards
                else R.string.stripe_paymentsheet_manage_payment_methods
            )
        }
        return TextKt.resolve(
            if (hasCards.value as Boolean) R.string.stripe_paymentsheet_select_card
            else R.string.stripe_paymentsheet_select_payment_method
        )
    }

    fun createViewState(screenState: ScreenState): TopBarState {
        val processing = screenState.processing
        val action = ActionLambda(1, screenState)
        // The bar is enabled only while the screen state is not processing, and its action is
        // bound to that screen state.
        return TopBarState(!processing, canEdit, isEditing, action)
    }

    override fun toString(): String = "State(paymentMethods=" + paymentMethods + ", currentSelection=" + currentSelection + ", isEditing=" + isEditing + ", canEdit=" + canEdit + ")"

    override fun hashCode(): Int {
        var result = paymentMethods.hashCode()
        // A null selection adds 0, so states that differ only by a null selection and one whose
        // hash is 0 share a hash code.
        result = result * 31 + if (currentSelection == null) 0 else currentSelection.hashCode()
        result = result * 31 + isEditing.hashCode()
        return result * 31 + canEdit.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is State) return false
        if (paymentMethods != other.paymentMethods) return false
        if (currentSelection != other.currentSelection) return false
        if (isEditing != other.isEditing) return false
        return canEdit == other.canEdit
    }
}

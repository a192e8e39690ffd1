/*
 * Action wrapper that releases the captured focus and then runs the wrapped action. Every kind, 0
 * through 3 and any other value, takes the same two steps and returns DefaultContent.INSTANCE, so
 * kind does not change behaviour.
 */
package addresselement;

import callbacks.ResultSupplier;

import core.DefaultContent;

import focusing.FocusController;

public final class NavigateAction implements ResultSupplier {
    public final int kind;
    public final FocusController focus;
    public final ResultSupplier action;

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                // In every branch release precedes the action, so if the action throws, focus has
                // already been released.
                FocusController.release(this.focus);
                this.action.invoke();
                result = DefaultContent.INSTANCE;
                break;
            case 1:
                FocusController.release(this.focus);
                this.action.invoke();
                result = DefaultContent.INSTANCE;
                break;
            case 2:
                FocusController.release(this.focus);
                this.action.invoke();
                result = DefaultContent.INSTANCE;
                break;
            case 3:
                FocusController.release(this.focus);
                this.action.invoke();
                result = DefaultContent.INSTANCE;
                break;
            default:
                FocusController.release(this.focus);
                this.action.invoke();
                result = DefaultContent.INSTANCE;
        }

        return result;
    }

    public NavigateAction(FocusController focus, ResultSupplier action, int kind) {
        this.kind = kind;
        this.focus = focus;
        this.action = action;
    }
}

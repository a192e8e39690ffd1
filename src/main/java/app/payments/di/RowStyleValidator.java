/*
 * Suspend block that checks embedded element settings once: a flat-with-disclosure row style is
 * rejected unless immediate action is enabled.
 */
package app.payments.di;

import app.continuations.SuspendCallback;
import app.core.DefaultContent;
import app.coroutines.TaskScope;
import app.helpers.ResultChecks;
import app.intrinsics.SuspendMarkers;
import app.rowstyle.FlatWithDisclosureStyle;
import app.suspending.SuspendBlock;

import kotlin.jvm.functions.Function2;

public final class RowStyleValidator extends SuspendBlock implements Function2 {
    public final ElementSettings settings;

    public RowStyleValidator(ElementSettings settings, SuspendCallback callback) {
        super(2, callback);
        this.settings = settings;
    }

    @Override
    public final SuspendCallback create(Object value, SuspendCallback callback) {
        return new RowStyleValidator(settings, callback);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a TaskScope and p1 a SuspendCallback; the new instance runs its body at once,
        // with DefaultContent.INSTANCE as the incoming result.
        return ((RowStyleValidator) create((TaskScope) p0, (SuspendCallback) p1)).invokeSuspend(DefaultContent.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarkers coroutineSuspended = SuspendMarkers.COROUTINE_SUSPENDED;
        // Checks the incoming result before any work; the body has no suspension point and returns
        // DefaultContent.INSTANCE.
        ResultChecks.verify(result);
        ElementSettings settings = this.settings;
        // Only FlatWithDisclosureStyle with immediateAction false throws; any other style, or
        // immediateAction true, passes.
        if (settings.configuration.rowStyle instanceof FlatWithDisclosureStyle && !settings.immediateAction) {
            throw new IllegalArgumentException("EmbeddedPaymentElement.Builder.rowSelectionBehavior() must be set to ImmediateAction when using FlatWithDisclosure RowStyle. Use a different style or enable ImmediateAction rowSelectionBehavior");
        }
        return DefaultContent.INSTANCE;
    }
}

/*
 * Composable content for the address input screen, chosen by kind. Kind 0 remembers a result
 * callback tied to the activity and passes it, with the navigator, to NavHosts.host under the
 * route InputAddress. Any other kind draws a fill-size surface whose body is a new kind-0 instance
 * with the same navigator and activity, so the outer kind wraps the inner one. Both branches skip
 * their work when the flags and the composer allow it.
 */
package addresselement;

import androidx.compose.foundation.layout.FillElement;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import composer.ComposerRuntime;
import composer.ComposerSlots;
import composer.ComposerState;

import core.DefaultContent;

import lambdas.ComposableBlocks;

import navhost.NavHosts;

import navigation.Navigator;

import surfaces.Surfaces;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressInputContent implements Function2 {
    public final int kind;
    public final Navigator controller;
    public final AddressElementActivity activity;

    public AddressInputContent(Navigator controller, AddressElementActivity activity, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        switch (this.kind) {
            case 0: {
                ComposerState composer = (ComposerState) value;
                // Work is skipped only when the low two bits of flags equal 2 and the composer
                // says it can skip. For example, flags 6 gives 2 and may skip, while flags 3 gives
                // 3 and always renders.
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerRuntime) composer).canSkip()) {
                    ((ComposerRuntime) composer).skipToEnd();
                } else {
                    ComposerRuntime composerImpl = (ComposerRuntime) composer;
                    // The slot read and write happen inside this group, which endGroup(false)
                    // closes before the host is composed.
                    composerImpl.startGroup(1051396892);
                    AddressElementActivity activity = this.activity;
                    boolean activityChanged = composerImpl.changed(activity);
                    Object callback = composerImpl.readSlot();
                    // Reuses the remembered callback unless the activity changed.
                    if (activityChanged || callback == ComposerSlots.EMPTY) {
                        // An EMPTY slot means nothing has been stored yet, so the first pass
                        // always creates a callback and stores it.
                        callback = new com.reactnativestripesdk.f_2(1, activity);
                        composerImpl.writeSlot(callback);
                    }

                    Function1 onResult = (Function1) callback;
                    composerImpl.endGroup(false);
                    NavHosts.host(this.controller, "InputAddress", null, null, null, null, null, null, null, onResult, composer, 0, 0, 1020);
                }

                return DefaultContent.INSTANCE;
            }
            default: {
                ComposerState composer = (ComposerState) value;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerRuntime) composer).canSkip()) {
                    ((ComposerRuntime) composer).skipToEnd();
                } else {
                    // Wraps the address input in a full-size surface.
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    Surfaces.surface(fill, null, 0L, 0L, null, 0.0F, ComposableBlocks.create(754384291, new AddressInputContent(this.controller, this.activity, 0), composer), composer, 1572870, 62);
                }

                return DefaultContent.INSTANCE;
            }
        }
    }
}

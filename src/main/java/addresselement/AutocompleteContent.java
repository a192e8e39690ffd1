/*
 * Composable content for the autocomplete screen, chosen by kind. Kind 0 passes three things to
 * AddressScreens.autocompleteScreen: a WalletViewModel taken from the activity, the host, and a
 * style resolved from the current context with StyleKey(0). Any other kind draws a fill-size
 * surface whose body is a new kind-0 instance with the same activity and host.
 */
package addresselement;

import androidx.compose.foundation.layout.FillElement;

import app.ui.StyleKey;

import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity;

import composer.ComposerRuntime;
import composer.ComposerState;

import core.DefaultContent;

import helpers.ComposeHelpers;

import lambdas.ComposableBlocks;

import styling.StyleResolver;

import surfaces.Surfaces;

import kotlin.jvm.functions.Function2;

public final class AutocompleteContent implements Function2 {
    public final int kind;
    public final AutocompleteActivity activity;
    public final AutocompleteHost host;

    public AutocompleteContent(AutocompleteActivity activity, AutocompleteHost host, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        switch (this.kind) {
            case 0: {
                ComposerState composer = (ComposerState) value;
                // Rendering is skipped only when the low two bits of flags are 2 and the composer
                // allows skipping. Flags 2 or 6 qualify; flags 0, 1 or 3 never do.
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerRuntime) composer).canSkip()) {
                    ((ComposerRuntime) composer).skipToEnd();
                } else {
                    AddressScreens.autocompleteScreen((WalletViewModel) this.activity.r.getValue(), this.host, StyleResolver.resolve(ComposeHelpers.readContext(composer), new StyleKey(0)), composer, 3072);
                }

                return DefaultContent.INSTANCE;
            }
            default: {
                ComposerState composer = (ComposerState) value;
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerRuntime) composer).canSkip()) {
                    ((ComposerRuntime) composer).skipToEnd();
                } else {
                    // Wraps the autocomplete screen in a full-size surface.
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    // The kind-0 block is wrapped through ComposableBlocks.create with a fixed
                    // key, so the inner screen is composed inside the surface.
                    Surfaces.surface(fill, null, 0L, 0L, null, 0.0F, ComposableBlocks.create(1374566682, new AutocompleteContent(this.activity, this.host, 0), composer), composer, 1572870, 62);
                }

                return DefaultContent.INSTANCE;
            }
        }
    }
}

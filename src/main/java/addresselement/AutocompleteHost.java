/*
 * Parcelable host that the autocomplete screens call into. It measures a width, renders content
 * with a close action, handles state and reacts to dismissal.
 */
package addresselement;

import android.os.Parcelable;

import callbacks.ResultSupplier;

import composer.ComposerRuntime;
import composer.ComposerState;

import lambdas.ComposableBlock;

public interface AutocompleteHost extends Parcelable {
    long measureWidth(ComposerState composer);

    void renderContent(boolean expanded, ResultSupplier closeAction, ComposerState composer, int flags);

    void handleState(ComposableBlock options, ComposerRuntime composer);

    void onDismiss();
}

/*
 * Routes one action to one of four button composables by kind: 0 gives the navigation button, 1
 * the button row, 2 the primary button, and any other value the secondary button. The first
 * constructor argument is discarded.
 */
package addresselement;

import actions.ActionButtons;

import buttons.ButtonRow;

import callbacks.ResultSupplier;

import composer.ChangedFlags;
import composer.ComposerState;

import core.DefaultContent;

import kotlin.jvm.functions.Function2;

public final class ComposeRouter implements Function2 {
    public final int kind;
    public final ResultSupplier action;

    public ComposeRouter(int ignored, int kind, ResultSupplier action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object value, Object flags) {
        int kind = this.kind;
        ComposerState composer = (ComposerState) value;
        // Kinds 0 and 1 pass 1 to ChangedFlags.update, while kind 2 and the default pass 7. A
        // negative kind also falls to the default, so it gets the secondary button with 7.
        switch (kind) {
            case 0: {
                int updated = ChangedFlags.update(1);
                AddressScreens.navigationButton(this.action, composer, updated);
                break;
            }
            case 1: {
                int updated = ChangedFlags.update(1);
                ButtonRow.show(this.action, composer, updated);
                break;
            }
            case 2: {
                int updated = ChangedFlags.update(7);
                ActionButtons.primaryButton(this.action, composer, updated);
                break;
            }
            default: {
                int updated = ChangedFlags.update(7);
                ActionButtons.secondaryButton(this.action, composer, updated);
                break;
            }
        }
        return DefaultContent.INSTANCE;
    }
}

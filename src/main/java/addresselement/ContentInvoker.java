/*
 * Replays one of three captured composable calls, picked by which constructor built the object.
 * The List-first constructor sets kind 0 and leads to AddressScreens.suggestionsPanel. The
 * boolean-first constructor sets kind 1 and leads to FieldGroup.render. The String-first
 * constructor sets kind 2 and leads to FieldList.render. The shared Object fields hold differently
 * typed values for each kind and invoke casts them back, so a field's real type depends on kind.
 * Every branch sets bit 0 of the captured changed mask before calling ChangedFlags.update.
 */
package addresselement;

import app.ui.ComposeView;
import app.ui.ElementModel;

import callbacks.ResultSupplier;

import composer.ChangedFlags;
import composer.ComposerState;

import core.DefaultContent;

import flows.ValueStream;

import formui.FieldGroup;
import formui.FieldList;

import inputspec.FieldSpec;

import inputstate.FieldState;

import modifiers.LayoutModifier;

import textinput.TextOptions;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final int kind;
    /**
     * Holds a ComposeView for kind 0 and a String for kinds 1 and 2.
     */
    public final Object head;
    public final boolean flag;
    public final Function1 onChange;
    /**
     * Holds an Integer for kind 0, a FieldSpec for kind 1 and a ValueStream for kind 2.
     */
    public final Object detail;
    /**
     * Holds an AutocompleteHost, a FieldState or a Set for kinds 0, 1 and 2 respectively.
     */
    public final Object context;
    public final List items;
    /**
     * Holds a ResultSupplier for kinds 0 and 1 and an ElementModel for kind 2.
     */
    public final Object action;
    /**
     * Holds a ResultSupplier for kind 0, TextOptions for kind 1 and a LayoutModifier for kind 2.
     */
    public final Object extra;
    public final int changed;

    public ContentInvoker(String head, boolean flag, Function1 onChange, ValueStream detail, Set context, List items, ElementModel action, LayoutModifier extra, int changed) {
        // Setting kind here ties these constructor parameter types to the casts in the default
        // branch of invoke.
        this.kind = 2;
        this.head = head;
        this.flag = flag;
        this.onChange = onChange;
        this.detail = detail;
        this.context = context;
        this.items = items;
        this.action = action;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object value, Object flags) {
        switch (this.kind) {
            case 0: {
                ComposeView head = (ComposeView) this.head;
                Integer detail = (Integer) this.detail;
                AutocompleteHost context = (AutocompleteHost) this.context;
                ResultSupplier action = (ResultSupplier) this.action;
                ResultSupplier extra = (ResultSupplier) this.extra;
                ComposerState composer = (ComposerState) value;
                // For example, a captured mask of 4 becomes 5 before it reaches
                // ChangedFlags.update.
                int updated = ChangedFlags.update(this.changed | 1);
                AddressScreens.suggestionsPanel(this.items, this.flag, head, detail, context, action, extra, this.onChange, composer, updated);
                break;
            }
            case 1: {
                String head = (String) this.head;
                FieldSpec detail = (FieldSpec) this.detail;
                FieldState context = (FieldState) this.context;
                TextOptions extra = (TextOptions) this.extra;
                ResultSupplier action = (ResultSupplier) this.action;
                ComposerState composer = (ComposerState) value;
                int updated = ChangedFlags.update(this.changed | 1);
                FieldGroup.render(this.flag, head, this.items, detail, context, extra, this.onChange, action, composer, updated);
                break;
            }
            default: {
                String head = (String) this.head;
                ValueStream detail = (ValueStream) this.detail;
                Set context = (Set) this.context;
                ElementModel action = (ElementModel) this.action;
                LayoutModifier extra = (LayoutModifier) this.extra;
                ComposerState composer = (ComposerState) value;
                int updated = ChangedFlags.update(this.changed | 1);
                FieldList.render(head, this.flag, this.onChange, detail, context, this.items, action, extra, composer, updated);
                break;
            }
        }
        return DefaultContent.INSTANCE;
    }

    public ContentInvoker(List items, boolean flag, ComposeView head, Integer detail, AutocompleteHost context, ResultSupplier action, ResultSupplier extra, Function1 onChange, int changed) {
        // Kind 0 routes to suggestionsPanel, which receives onChange as its last argument before
        // the composer.
        this.kind = 0;
        this.items = items;
        this.flag = flag;
        this.head = head;
        this.detail = detail;
        this.context = context;
        this.action = action;
        this.extra = extra;
        this.onChange = onChange;
        this.changed = changed;
    }

    public ContentInvoker(boolean flag, String head, List items, FieldSpec detail, FieldState context, TextOptions extra, Function1 onChange, ResultSupplier action, int changed) {
        // Kind 1 routes to FieldGroup.render, which takes the boolean first.
        this.kind = 1;
        this.flag = flag;
        this.head = head;
        this.items = items;
        this.detail = detail;
        this.context = context;
        this.extra = extra;
        this.onChange = onChange;
        this.action = action;
        this.changed = changed;
    }
}

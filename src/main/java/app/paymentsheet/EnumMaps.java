/*
 * Fills lookup tables keyed by enum ordinal for CloseReason, PaymentType and FlowAction, mapping
 * chosen ordinals to 1, 2 and 3 and leaving every other slot 0. Each write is wrapped so that a
 * NoSuchFieldError leaves only that slot unset, and later writes still run.
 */
package app.paymentsheet;

import events.CloseReason;

import flow.FlowAction;

import links.PaymentType;

public abstract class EnumMaps {
    public static final int[] $SwitchMap$events$CloseReason;

    static {
        int[] reasonMap = new int[CloseReason.values().length];
        try {
            reasonMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            CloseReason reason = CloseReason.BackPressed;
            reasonMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            CloseReason reason = CloseReason.BackPressed;
            reasonMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        int[] typeMap = new int[PaymentType.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Unlike the fixed indexes elsewhere, this slot comes from Link's ordinal, so it
            // follows Link wherever it sits in PaymentType; if Link had ordinal 0, this would
            // overwrite the 1 written just above with 2.
            typeMap[PaymentType.Link.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$events$CloseReason = typeMap;
        int[] actionMap = new int[FlowAction.values().length];
        try {
            actionMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FlowAction action = FlowAction.InformCancellation;
            actionMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FlowAction action = FlowAction.InformCancellation;
            actionMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

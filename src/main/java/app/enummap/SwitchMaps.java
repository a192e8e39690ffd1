/*
 * Builds two lookup tables, one sized to the number of SheetStatus values and one to the number of
 * SheetPhase values, that turn ordinals 0, 1 and 2 into the numbers 1, 2 and 3 used for switch
 * dispatch. Any slot that is not written stays 0. Each write sits in its own try block that
 * swallows NoSuchFieldError, so a failing step leaves only that one slot at 0 while the other
 * slots still fill.
 */
package app.enummap;

import status.SheetPhase;
import status.SheetPhaseCompanion;
import status.SheetStatus;
import status.SheetStatusCompanion;

public abstract class SwitchMaps {
    /**
     * Indexed by SheetStatus ordinal: ordinal 1 reads 2, and any ordinal past 2 reads 0.
     */
    public static final int[] $SwitchMap$status$SheetStatus;
    public static final int[] $SwitchMap$status$SheetPhase;

    static {
        int[] statusMap = new int[SheetStatus.values().length];
        try {
            // Reading the Companion static field inside the try is the step that can raise
            // NoSuchFieldError; the local itself is not used.
            SheetStatusCompanion companion = SheetStatus.Companion;
            statusMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SheetStatusCompanion companion = SheetStatus.Companion;
            statusMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SheetStatusCompanion companion = SheetStatus.Companion;
            statusMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$status$SheetStatus = statusMap;
        int[] phaseMap = new int[SheetPhase.values().length];
        try {
            SheetPhaseCompanion companion = SheetPhase.Companion;
            phaseMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SheetPhaseCompanion companion = SheetPhase.Companion;
            phaseMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SheetPhaseCompanion companion = SheetPhase.Companion;
            phaseMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$status$SheetPhase = phaseMap;
    }
}

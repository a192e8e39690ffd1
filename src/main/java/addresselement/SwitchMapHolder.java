/*
 * Static table that maps SelectionMode positions 0, 1 and 2 to case numbers 1, 2 and 3 for switch
 * statements.
 */
package addresselement;

import android.os.Parcelable;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$addresselement$SelectionMode;

    static {
        int[] mapping = new int[SelectionMode.values().length];
        try {
            Parcelable.Creator<SelectionMode> creator = SelectionMode.CREATOR;
            // Each entry is set inside its own try, so a NoSuchFieldError leaves only that slot at
            // 0 while the others are still filled.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<SelectionMode> creator = SelectionMode.CREATOR;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Parcelable.Creator<SelectionMode> creator = SelectionMode.CREATOR;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$addresselement$SelectionMode = mapping;
    }
}

// Stand-in for AndroidX core's WindowInsetsCompat, over the platform's WindowInsets: the type mask
// query and CONSUMED that the tree uses.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    private final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /** The insets of the types in the mask, which uses the platform's WindowInsets.Type bits. */
    public Insets getInsets(int typeMask) {
        // Returns the platform's Insets, unlike AndroidX, whose getInsets returns
        // androidx.core.graphics.Insets.
        return this.insets.getInsets(typeMask);
    }
}

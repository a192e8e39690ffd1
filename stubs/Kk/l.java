// Stand-in for the helper (minified name) that turns pixels into density-independent pixels by the
// display's density.
package Kk;

import android.content.res.Resources;

public final class l {
    private l() {
    }

    public static double n0(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static double n0(int px) {
        return n0((float) px);
    }
}

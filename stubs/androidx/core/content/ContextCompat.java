// Stand-in for AndroidX core's ContextCompat (androidx.core:core), which the registries here do not
// serve: only the member that the tree calls.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
    private ContextCompat() {
    }

    /** Asks the context whether this process holds the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        // A null permission is passed straight on here, unlike AndroidX, which throws
        // NullPointerException for it.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

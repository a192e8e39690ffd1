// Stand-in for AndroidX core's OnApplyWindowInsetsListener (androidx.core:core, not served by the
// registries here).
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}

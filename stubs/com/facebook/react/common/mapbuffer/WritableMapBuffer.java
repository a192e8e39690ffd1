// Stand-in for React Native's WritableMapBuffer: its values by integer key, in p_3 (minified name).
package com.facebook.react.common.mapbuffer;

import android.util.SparseArray;

public class WritableMapBuffer {
    public final SparseArray<Object> p_3 = new SparseArray<>();
}

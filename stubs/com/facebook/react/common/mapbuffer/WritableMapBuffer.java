// Stand-in for React Native's WritableMapBuffer: its values by integer key.
package com.facebook.react.common.mapbuffer;

import android.util.SparseArray;

public class WritableMapBuffer {
    public final SparseArray<Object> values = new SparseArray<>();
}

/*
 * Holds only a buffer and an index; key and value are read from the buffer's values on each
 * access, so they show its contents at that moment.
 */
package mapbuffers

import com.facebook.react.common.mapbuffer.WritableMapBuffer

/**
 * The entry at [index] of a map buffer, in key order: its key and its value.
 */
class MapBufferEntry(val buffer: WritableMapBuffer, val index: Int) {
  val key: Int
    get() = buffer.values.keyAt(index)

  val value: Any?
    get() = buffer.values.valueAt(index)
}

/*
 * Holds an attribute's key, empty by default, and its value, null when none was given;
 * KeyValueAdapter writes the value through AnyValue.ADAPTER.
 */
package proto.common

import com.squareup.wire.ProtoAdapter
import okio.ByteString

/**
 * One attribute: a key and its value (opentelemetry.proto.common.v1.KeyValue).
 */
data class KeyValue(
  val key: String = "",
  val value: AnyValue? = null,
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<KeyValue> = KeyValueAdapter(KeyValue::class.java)
  }
}

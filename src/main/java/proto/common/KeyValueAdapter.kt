/*
 * Writes the key as tag 1 and the value as a nested AnyValue under tag 2, then the raw unknown
 * bytes; decode starts from an empty key and a null value.
 */
package proto.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * Encodes and decodes a KeyValue. An empty key and a null value are left off the wire.
 */
internal class KeyValueAdapter(dataClass: Class<*>) : ProtoAdapter<KeyValue>(
  FieldEncoding.LENGTH_DELIMITED, dataClass
) {
  override fun encodedSize(value: KeyValue): Int {
    var result = 0
    if (value.key != "") result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
    // The nested size includes the tag, the length prefix and AnyValue's own encodedSize.
    if (value.value != null) result += AnyValue.ADAPTER.encodedSizeWithTag(2, value.value)
    result += value.unknownFields.size
    return result
  }

  override fun encode(writer: ProtoWriter, value: KeyValue) {
    if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
    // An AnyValue with no member set is still written, as tag 2 with length 0, and decodes back as
    // a non-null value.
    if (value.value != null) AnyValue.ADAPTER.encodeWithTag(writer, 2, value.value)
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): KeyValue {
    var key: String = ""
    var value: AnyValue? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> key = ProtoAdapter.STRING.decode(reader)
        // A later tag-2 field replaces the earlier value whole.
        2 -> value = AnyValue.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return KeyValue(
      key = key,
      value = value,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: KeyValue): KeyValue = value.copy(unknownFields = ByteString.EMPTY)
}

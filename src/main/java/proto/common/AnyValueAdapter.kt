/*
 * Writes an AnyValue as tagged protobuf fields, string 1, bool 2, int64 3, double 4 and bytes 7,
 * followed by the raw unknown bytes. encodedSize must count exactly the bytes encode writes,
 * because a parent such as KeyValueAdapter takes its length prefix from it. decode rebuilds the
 * value one tag at a time and keeps tags it does not read as unknown fields.
 */
package proto.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * Encodes and decodes an AnyValue. The member of the oneof that is set is written even when it holds
 * its type's default; on decoding, the last member on the wire wins.
 */
internal class AnyValueAdapter(dataClass: Class<*>) : ProtoAdapter<AnyValue>(
  FieldEncoding.LENGTH_DELIMITED, dataClass
) {
  override fun encodedSize(value: AnyValue): Int {
    var result = 0
    // A null member adds nothing, so only the member that is set is counted.
    result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.string_value)
    result += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.bool_value)
    result += ProtoAdapter.INT64.encodedSizeWithTag(3, value.int_value)
    result += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.double_value)
    result += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.bytes_value)
    result += value.unknownFields.size
    return result
  }

  override fun encode(writer: ProtoWriter, value: AnyValue) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.string_value)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.bool_value)
    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.int_value)
    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.double_value)
    ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.bytes_value)
    // Unknown fields go last, as raw bytes, wherever they stood on the wire.
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): AnyValue {
    var result = AnyValue()
    // Tags 5 and 6 are not read here, so they land in unknownFields and are written back as raw
    // bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each known tag replaces the whole result: tag 1 "a" followed by tag 3 with 5 ends as
        // int_value 5 with string_value null.
        1 -> result = AnyValue(string_value = ProtoAdapter.STRING.decode(reader))
        2 -> result = AnyValue(bool_value = ProtoAdapter.BOOL.decode(reader))
        3 -> result = AnyValue(int_value = ProtoAdapter.INT64.decode(reader))
        4 -> result = AnyValue(double_value = ProtoAdapter.DOUBLE.decode(reader))
        7 -> result = AnyValue(bytes_value = ProtoAdapter.BYTES.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return result.copy(unknownFields = unknownFields)
  }

  /**
   * Drops only the unknown bytes; the member that is set is kept.
   */
  override fun redact(value: AnyValue): AnyValue = value.copy(unknownFields = ByteString.EMPTY)
}

/*
 * Encodes each attribute as its own tag-1 field through KeyValue.ADAPTER and the dropped count as
 * uint32 tag 2, then the raw unknown bytes; decode starts from an empty list and 0. encodedSize
 * and encode skip the same defaults, so the size matches the bytes that are written.
 */
package proto.resource

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString
import proto.common.KeyValue

/**
 * Encodes and decodes a Resource. An empty attribute list and a zero dropped count are left off
 * the wire.
 */
internal class ResourceAdapter(dataClass: Class<*>) : ProtoAdapter<Resource>(
  FieldEncoding.LENGTH_DELIMITED, dataClass
) {
  override fun encodedSize(value: Resource): Int {
    var result = 0
    // One attribute with key "k" and no value is 3 bytes inside, so 5 once its tag and length byte
    // are added.
    result += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.attributes)
    if (value.dropped_attributes_count != 0) result += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.dropped_attributes_count)
    result += value.unknownFields.size
    return result
  }

  override fun encode(writer: ProtoWriter, value: Resource) {
    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.attributes)
    if (value.dropped_attributes_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.dropped_attributes_count)
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): Resource {
    val attributes = mutableListOf<KeyValue>()
    var dropped_attributes_count: Int = 0
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> attributes.add(KeyValue.ADAPTER.decode(reader))
        // A repeated tag 2 overwrites, so the last count wins, while tag-1 attributes accumulate.
        2 -> dropped_attributes_count = ProtoAdapter.UINT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Resource(
      attributes = attributes,
      dropped_attributes_count = dropped_attributes_count,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: Resource): Resource = value.copy(unknownFields = ByteString.EMPTY)
}

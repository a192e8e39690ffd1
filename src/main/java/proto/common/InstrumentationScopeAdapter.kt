/*
 * Encodes name as tag 1, version as tag 2, each attribute as tag 3 through KeyValue.ADAPTER and
 * dropped_attributes_count as uint32 tag 4, then the raw unknown bytes. encodedSize tests the same
 * defaults as encode, so both agree on which fields exist. decode starts from the defaults and
 * fills in what the wire brings.
 */
package proto.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * Encodes and decodes an InstrumentationScope. A field holding its default value is left off the
 * wire.
 */
internal class InstrumentationScopeAdapter(dataClass: Class<*>) : ProtoAdapter<InstrumentationScope>(
  FieldEncoding.LENGTH_DELIMITED, dataClass
) {
  override fun encodedSize(value: InstrumentationScope): Int {
    var result = 0
    // With name "x" and all else default the size is 3: one tag byte, one length byte and one byte
    // of text.
    if (value.name != "") result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
    if (value.version != "") result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
    // Two attributes add two tag-3 fields, each with its own tag and length; an empty list adds 0.
    result += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(3, value.attributes)
    if (value.dropped_attributes_count != 0) result += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.dropped_attributes_count)
    result += value.unknownFields.size
    return result
  }

  override fun encode(writer: ProtoWriter, value: InstrumentationScope) {
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.attributes)
    if (value.dropped_attributes_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.dropped_attributes_count)
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): InstrumentationScope {
    var name: String = ""
    var version: String = ""
    val attributes = mutableListOf<KeyValue>()
    var dropped_attributes_count: Int = 0
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated scalar tag overwrites, so the last name on the wire wins.
        1 -> name = ProtoAdapter.STRING.decode(reader)
        2 -> version = ProtoAdapter.STRING.decode(reader)
        // Each tag-3 field adds one attribute in wire order, even when other tags come in between.
        3 -> attributes.add(KeyValue.ADAPTER.decode(reader))
        4 -> dropped_attributes_count = ProtoAdapter.UINT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return InstrumentationScope(
      name = name,
      version = version,
      attributes = attributes,
      dropped_attributes_count = dropped_attributes_count,
      unknownFields = unknownFields
    )
  }

  /**
   * Only this message's unknown bytes are dropped; the nested attributes keep theirs, since redact
   * is not applied to them here.
   */
  override fun redact(value: InstrumentationScope): InstrumentationScope = value.copy(unknownFields = ByteString.EMPTY)
}

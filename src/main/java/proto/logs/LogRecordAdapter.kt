/*
 * Converts a LogRecord to and from the protobuf wire format, one tagged field at a time.
 * encodedSize and encode test the same default values in the same order, so every field counted in
 * the size is a field that gets written. If one of them changes without the other, the length
 * prefix a parent writes before this record will not match its bytes. decode starts each local at
 * that same default, lets each tag overwrite or append, and builds the record once the reader is
 * done. Fields with unrecognized tags travel in unknownFields and are written back after the known
 * ones.
 */
package proto.logs

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString
import proto.common.AnyValue
import proto.common.KeyValue
import proto.logs.SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED

internal class LogRecordAdapter(dataClass: Class<*>) : ProtoAdapter<LogRecord>(
  FieldEncoding.LENGTH_DELIMITED, dataClass
) {
  /**
   * Sums tag plus payload bytes for each field that is not at its default; default fields add
   * nothing. Example: a record with only time_unix_nano and flags set is 9 bytes for tag 1 (one
   * tag byte plus eight fixed bytes) plus 5 for tag 8 (one plus four), so 14 in total.
   */
  override fun encodedSize(value: LogRecord): Int {
    var result = 0
    if (value.time_unix_nano != 0L) result += ProtoAdapter.FIXED64.encodedSizeWithTag(1, value.time_unix_nano)
    // Tag 11 still fits in a single tag byte, so this field also adds 9 bytes, the same as tag 1.
    if (value.observed_time_unix_nano != 0L) result += ProtoAdapter.FIXED64.encodedSizeWithTag(11, value.observed_time_unix_nano)
    if (value.severity_number != SEVERITY_NUMBER_UNSPECIFIED) result += SeverityNumber.ADAPTER.encodedSizeWithTag(2, value.severity_number)
    if (value.severity_text != "") result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.severity_text)
    if (value.body != null) result += AnyValue.ADAPTER.encodedSizeWithTag(5, value.body)
    // There is no emptiness check here because an empty attributes list adds zero bytes. Each
    // entry adds its own tag 6, a length prefix and its message size.
    result += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(6, value.attributes)
    if (value.dropped_attributes_count != 0) result += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.dropped_attributes_count)
    if (value.flags != 0) result += ProtoAdapter.FIXED32.encodedSizeWithTag(8, value.flags)
    if (value.trace_id != ByteString.EMPTY) result += ProtoAdapter.BYTES.encodedSizeWithTag(9, value.trace_id)
    if (value.span_id != ByteString.EMPTY) result += ProtoAdapter.BYTES.encodedSizeWithTag(10, value.span_id)
    if (value.event_name != "") result += ProtoAdapter.STRING.encodedSizeWithTag(12, value.event_name)
    // Unknown bytes already carry their own tags, so their raw length is added unchanged.
    result += value.unknownFields.size
    return result
  }

  override fun encode(writer: ProtoWriter, value: LogRecord) {
    // Field 11 is written right after field 1 and before field 2. decode below matches on the tag,
    // not on the position, so this order does not affect reading the record back.
    if (value.time_unix_nano != 0L) ProtoAdapter.FIXED64.encodeWithTag(writer, 1, value.time_unix_nano)
    if (value.observed_time_unix_nano != 0L) ProtoAdapter.FIXED64.encodeWithTag(writer, 11, value.observed_time_unix_nano)
    if (value.severity_number != SEVERITY_NUMBER_UNSPECIFIED) SeverityNumber.ADAPTER.encodeWithTag(writer, 2, value.severity_number)
    if (value.severity_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.severity_text)
    if (value.body != null) AnyValue.ADAPTER.encodeWithTag(writer, 5, value.body)
    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.attributes)
    if (value.dropped_attributes_count != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.dropped_attributes_count)
    if (value.flags != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 8, value.flags)
    if (value.trace_id != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.trace_id)
    if (value.span_id != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.span_id)
    if (value.event_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.event_name)
    // Unknown fields are appended after all known ones, so a record that is decoded and then
    // re-encoded keeps them, possibly at a different position.
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): LogRecord {
    var time_unix_nano: Long = 0L
    var observed_time_unix_nano: Long = 0L
    var severity_number: SeverityNumber = SEVERITY_NUMBER_UNSPECIFIED
    var severity_text: String = ""
    var body: AnyValue? = null
    val attributes = mutableListOf<KeyValue>()
    var dropped_attributes_count: Int = 0
    var flags: Int = 0
    var trace_id: ByteString = ByteString.EMPTY
    var span_id: ByteString = ByteString.EMPTY
    var event_name: String = ""
    // forEachTag runs the block once per field in stream order. It returns the bytes gathered by
    // readUnknownField and addUnknownField. A scalar or body seen twice keeps the later value;
    // only attributes accumulate.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> time_unix_nano = ProtoAdapter.FIXED64.decode(reader)
        11 -> observed_time_unix_nano = ProtoAdapter.FIXED64.decode(reader)
        // When the lookup throws, severity_number keeps its earlier value, which is UNSPECIFIED
        // unless a known severity came first. The number then survives only in unknownFields, so
        // encoding the record again writes it back.
        2 -> try {
          severity_number = SeverityNumber.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // An unrecognized severity is kept as an unknown varint field.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> severity_text = ProtoAdapter.STRING.decode(reader)
        5 -> body = AnyValue.ADAPTER.decode(reader)
        6 -> attributes.add(KeyValue.ADAPTER.decode(reader))
        7 -> dropped_attributes_count = ProtoAdapter.UINT32.decode(reader)
        8 -> flags = ProtoAdapter.FIXED32.decode(reader)
        9 -> trace_id = ProtoAdapter.BYTES.decode(reader)
        10 -> span_id = ProtoAdapter.BYTES.decode(reader)
        12 -> event_name = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return LogRecord(
      time_unix_nano = time_unix_nano,
      observed_time_unix_nano = observed_time_unix_nano,
      severity_number = severity_number,
      severity_text = severity_text,
      body = body,
      attributes = attributes,
      dropped_attributes_count = dropped_attributes_count,
      flags = flags,
      trace_id = trace_id,
      span_id = span_id,
      event_name = event_name,
      unknownFields = unknownFields
    )
  }

  /**
   * Clears only unknownFields. Body, attributes, trace_id, span_id and every other declared field
   * are copied unchanged.
   */
  override fun redact(value: LogRecord): LogRecord = value.copy(unknownFields = ByteString.EMPTY)
}

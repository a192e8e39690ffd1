/*
 * Writes and reads ScopeLogs, which pairs an optional instrumentation scope with its log records
 * and a schema URL. Each record is handled by LogRecord.ADAPTER, one per tag 2 entry. Fields at
 * their default, a null scope or an empty schema_url, are neither counted nor written, and unknown
 * tags are kept for the next encode.
 */
package proto.logs

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString
import proto.common.InstrumentationScope

internal class ScopeLogsAdapter(dataClass: Class<*>) : ProtoAdapter<ScopeLogs>(
  FieldEncoding.LENGTH_DELIMITED, dataClass
) {
  override fun encodedSize(value: ScopeLogs): Int {
    var result = 0
    if (value.scope != null) result += InstrumentationScope.ADAPTER.encodedSizeWithTag(1, value.scope)
    // Each record contributes its tag, a length prefix and the size its adapter reports; an empty
    // list adds zero bytes.
    result += LogRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.log_records)
    if (value.schema_url != "") result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.schema_url)
    result += value.unknownFields.size
    return result
  }

  override fun encode(writer: ProtoWriter, value: ScopeLogs) {
    if (value.scope != null) InstrumentationScope.ADAPTER.encodeWithTag(writer, 1, value.scope)
    LogRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.log_records)
    if (value.schema_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.schema_url)
    // Unknown bytes go last, after schema_url.
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): ScopeLogs {
    var scope: InstrumentationScope? = null
    val log_records = mutableListOf<LogRecord>()
    var schema_url: String = ""
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> scope = InstrumentationScope.ADAPTER.decode(reader)
        // Records are appended in the order they appear, while a repeated tag 1 or 3 keeps only
        // the last value.
        2 -> log_records.add(LogRecord.ADAPTER.decode(reader))
        3 -> schema_url = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ScopeLogs(
      scope = scope,
      log_records = log_records,
      schema_url = schema_url,
      unknownFields = unknownFields
    )
  }

  /**
   * Drops unknown fields only; scope and log_records are copied unchanged.
   */
  override fun redact(value: ScopeLogs): ScopeLogs = value.copy(unknownFields = ByteString.EMPTY)
}

/*
 * Holds one log record with proto3 defaults: zero times and counts, UNSPECIFIED severity, empty
 * strings and byte strings, no body and no attributes. ScopeLogs lists these records, ADAPTER
 * converts them, and unknownFields keeps the bytes of tags that are not read.
 */
package proto.logs

import com.squareup.wire.ProtoAdapter
import okio.ByteString
import proto.common.AnyValue
import proto.common.KeyValue

/**
 * One OTLP log record (opentelemetry.proto.logs.v1.LogRecord).
 */
data class LogRecord(
  val time_unix_nano: Long = 0L,
  val observed_time_unix_nano: Long = 0L,
  val severity_number: SeverityNumber = SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED,
  val severity_text: String = "",
  val body: AnyValue? = null,
  val attributes: List<KeyValue> = emptyList(),
  val dropped_attributes_count: Int = 0,
  val flags: Int = 0,
  val trace_id: ByteString = ByteString.EMPTY,
  val span_id: ByteString = ByteString.EMPTY,
  val event_name: String = "",
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogRecord> = LogRecordAdapter(LogRecord::class.java)
  }
}

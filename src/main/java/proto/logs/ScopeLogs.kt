/*
 * Middle of the log tree: one InstrumentationScope, or none, with its LogRecords, held inside a
 * ResourceLogs; the list and the schema URL default to empty.
 */
package proto.logs

import com.squareup.wire.ProtoAdapter
import okio.ByteString
import proto.common.InstrumentationScope

/**
 * The log records of one instrumentation scope (opentelemetry.proto.logs.v1.ScopeLogs).
 */
data class ScopeLogs(
  val scope: InstrumentationScope? = null,
  val log_records: List<LogRecord> = emptyList(),
  val schema_url: String = "",
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScopeLogs> = ScopeLogsAdapter(ScopeLogs::class.java)
  }
}

/*
 * Top of the log tree: one resource and its ScopeLogs, each of which holds LogRecords, plus a
 * schema URL; with defaults there is no resource and both the list and the URL are empty.
 */
package proto.logs

import com.squareup.wire.ProtoAdapter
import okio.ByteString
import proto.resource.Resource

/**
 * The log records of one resource, grouped by scope (opentelemetry.proto.logs.v1.ResourceLogs).
 */
data class ResourceLogs(
  val resource: Resource? = null,
  val scope_logs: List<ScopeLogs> = emptyList(),
  val schema_url: String = "",
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ResourceLogs> = ResourceLogsAdapter(ResourceLogs::class.java)
  }
}

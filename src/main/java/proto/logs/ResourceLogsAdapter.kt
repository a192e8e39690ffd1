/*
 * Serializes ResourceLogs, made of an optional resource, a list of ScopeLogs and a schema URL, and
 * reads it back. The repeated field delegates to ScopeLogs.ADAPTER for each entry, so sizing and
 * decoding nest one level per message. encodedSize and encode skip the same defaults and must stay
 * in step.
 */
package proto.logs

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString
import proto.resource.Resource

internal class ResourceLogsAdapter(dataClass: Class<*>) : ProtoAdapter<ResourceLogs>(
  FieldEncoding.LENGTH_DELIMITED, dataClass
) {
  override fun encodedSize(value: ResourceLogs): Int {
    var result = 0
    if (value.resource != null) result += Resource.ADAPTER.encodedSizeWithTag(1, value.resource)
    // Each ScopeLogs entry is sized by its own adapter, and an empty list adds nothing.
    result += ScopeLogs.ADAPTER.asRepeated().encodedSizeWithTag(2, value.scope_logs)
    if (value.schema_url != "") result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.schema_url)
    result += value.unknownFields.size
    return result
  }

  override fun encode(writer: ProtoWriter, value: ResourceLogs) {
    if (value.resource != null) Resource.ADAPTER.encodeWithTag(writer, 1, value.resource)
    ScopeLogs.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scope_logs)
    if (value.schema_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.schema_url)
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): ResourceLogs {
    var resource: Resource? = null
    val scope_logs = mutableListOf<ScopeLogs>()
    var schema_url: String = ""
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A second tag 1 replaces the earlier resource, while each tag 2 appends one more
        // ScopeLogs in stream order.
        1 -> resource = Resource.ADAPTER.decode(reader)
        2 -> scope_logs.add(ScopeLogs.ADAPTER.decode(reader))
        3 -> schema_url = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ResourceLogs(
      resource = resource,
      scope_logs = scope_logs,
      schema_url = schema_url,
      unknownFields = unknownFields
    )
  }

  /**
   * Drops only unknown fields; resource and the nested scope_logs are kept as they are and are not
   * redacted.
   */
  override fun redact(value: ResourceLogs): ResourceLogs = value.copy(unknownFields = ByteString.EMPTY)
}

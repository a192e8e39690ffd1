/*
 * Holds the attributes that describe a resource and how many were dropped; ResourceLogs refers to
 * it, and ADAPTER writes the attributes as tag 1 and the count as tag 2.
 */
package proto.resource

import com.squareup.wire.ProtoAdapter
import okio.ByteString
import proto.common.KeyValue

/**
 * The entity that produced the records, described by its attributes
 * (opentelemetry.proto.resource.v1.Resource).
 */
data class Resource(
  val attributes: List<KeyValue> = emptyList(),
  val dropped_attributes_count: Int = 0,
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Resource> = ResourceAdapter(Resource::class.java)
  }
}

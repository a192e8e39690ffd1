/*
 * Holds a scope's name, version, attributes and dropped count with proto3 defaults of empty
 * strings, no attributes and zero; unknownFields keeps the bytes of tags that are not read, for
 * writing back.
 */
package proto.common

import com.squareup.wire.ProtoAdapter
import okio.ByteString

/**
 * The library or component that produced the records (opentelemetry.proto.common.v1.InstrumentationScope).
 */
data class InstrumentationScope(
  val name: String = "",
  val version: String = "",
  val attributes: List<KeyValue> = emptyList(),
  val dropped_attributes_count: Int = 0,
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstrumentationScope> = InstrumentationScopeAdapter(InstrumentationScope::class.java)
  }
}

/*
 * Holds one log value as nullable members, one per type, checked at construction and converted to
 * and from the wire by ADAPTER.
 */
package proto.common

import com.squareup.wire.ProtoAdapter
import okio.ByteString

/**
 * A value of an attribute or of a log body (opentelemetry.proto.common.v1.AnyValue). The fields are
 * a oneof: at most one is set.
 */
data class AnyValue(
  val string_value: String? = null,
  val bool_value: Boolean? = null,
  val int_value: Long? = null,
  val double_value: Double? = null,
  val bytes_value: ByteString? = null,
  val unknownFields: ByteString = ByteString.EMPTY,
) {
  init {
    // Only non-null members count, so setting string_value and int_value together throws
    // IllegalArgumentException, through copy as well; unknownFields is not counted.
    require(listOfNotNull(string_value, bool_value, int_value, double_value, bytes_value).size <= 1) {
      "At most one of string_value, bool_value, int_value, double_value, bytes_value may be set"
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AnyValue> = AnyValueAdapter(AnyValue::class.java)
  }
}

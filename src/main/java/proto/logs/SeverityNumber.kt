/*
 * Lists the 25 severity levels; ADAPTER is built for varint encoding under proto3, with
 * UNSPECIFIED as its identity value.
 */
package proto.logs

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax

/**
 * The severity of a log record (opentelemetry.proto.logs.v1.SeverityNumber); [value] is its wire
 * number.
 */
enum class SeverityNumber(val value: Int) {
  /**
   * Entries run in value order from 0, so each ordinal equals its value.
   */
  SEVERITY_NUMBER_UNSPECIFIED(0),
  /**
   * Each level has four steps: TRACE 1 to 4, DEBUG 5 to 8, INFO 9 to 12, WARN 13 to 16, ERROR 17
   * to 20 and FATAL 21 to 24, so a higher value is more severe.
   */
  SEVERITY_NUMBER_TRACE(1),
  SEVERITY_NUMBER_TRACE2(2),
  SEVERITY_NUMBER_TRACE3(3),
  SEVERITY_NUMBER_TRACE4(4),
  SEVERITY_NUMBER_DEBUG(5),
  SEVERITY_NUMBER_DEBUG2(6),
  SEVERITY_NUMBER_DEBUG3(7),
  SEVERITY_NUMBER_DEBUG4(8),
  SEVERITY_NUMBER_INFO(9),
  SEVERITY_NUMBER_INFO2(10),
  SEVERITY_NUMBER_INFO3(11),
  SEVERITY_NUMBER_INFO4(12),
  SEVERITY_NUMBER_WARN(13),
  SEVERITY_NUMBER_WARN2(14),
  SEVERITY_NUMBER_WARN3(15),
  SEVERITY_NUMBER_WARN4(16),
  SEVERITY_NUMBER_ERROR(17),
  SEVERITY_NUMBER_ERROR2(18),
  SEVERITY_NUMBER_ERROR3(19),
  SEVERITY_NUMBER_ERROR4(20),
  SEVERITY_NUMBER_FATAL(21),
  SEVERITY_NUMBER_FATAL2(22),
  SEVERITY_NUMBER_FATAL3(23),
  SEVERITY_NUMBER_FATAL4(24);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SeverityNumber> = SeverityNumberAdapter(
      FieldEncoding.VARINT, SeverityNumber::class, Syntax.PROTO_3, SEVERITY_NUMBER_UNSPECIFIED
    )
  }
}

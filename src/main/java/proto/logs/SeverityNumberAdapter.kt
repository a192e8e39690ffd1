/*
 * Reads and writes a SeverityNumber as a bare varint holding its number, and uses the table in
 * fromValue to turn a number back into a constant. The numbers 0 through 24 map to constants. Any
 * other number makes decode throw EnumConstantNotFoundException, which LogRecordAdapter catches so
 * it can keep the number as an unknown field.
 */
package proto.logs

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoReader32
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class SeverityNumberAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: SeverityNumber?
) : ProtoAdapter<SeverityNumber>(fieldEncoding, type, null, syntax, identity) {
  // Every severity value is below 128, so its varint takes a single byte.
  override fun encodedSize(value: SeverityNumber): Int = 1

  override fun encode(writer: ProtoWriter, value: SeverityNumber) {
    // Writes only the number, because the field tag comes from encodeWithTag in the caller. For
    // example, WARN under tag 2 takes two bytes: the tag, then 13.
    writer.writeVarint32(value.value)
  }

  /**
   * Example: reading 17 yields ERROR, while reading 25 finds no constant and throws with 25 and
   * this type.
   */
  override fun decode(reader: ProtoReader): SeverityNumber {
    val intValue = reader.readVarint32()
    return fromValue(intValue)
        ?: throw ProtoAdapter.EnumConstantNotFoundException(intValue, type)
  }

  /**
   * Uses the same lookup for the 32-bit reader, so both readers accept and reject exactly the same
   * numbers.
   */
  override fun decode(reader: ProtoReader32): SeverityNumber {
    val intValue = reader.readVarint32()
    return fromValue(intValue)
        ?: throw ProtoAdapter.EnumConstantNotFoundException(intValue, type)
  }

  /**
   * Any redact call fails with UnsupportedOperationException instead of returning a value.
   */
  override fun redact(value: SeverityNumber): SeverityNumber = throw UnsupportedOperationException()

  companion object {
    /** Maps a wire value to its severity, or null when the value is not known. */
    @JvmStatic
    fun fromValue(value: Int): SeverityNumber? = when (value) {
      0 -> SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED
      1 -> SeverityNumber.SEVERITY_NUMBER_TRACE
      2 -> SeverityNumber.SEVERITY_NUMBER_TRACE2
      3 -> SeverityNumber.SEVERITY_NUMBER_TRACE3
      4 -> SeverityNumber.SEVERITY_NUMBER_TRACE4
      5 -> SeverityNumber.SEVERITY_NUMBER_DEBUG
      6 -> SeverityNumber.SEVERITY_NUMBER_DEBUG2
      7 -> SeverityNumber.SEVERITY_NUMBER_DEBUG3
      8 -> SeverityNumber.SEVERITY_NUMBER_DEBUG4
      9 -> SeverityNumber.SEVERITY_NUMBER_INFO
      10 -> SeverityNumber.SEVERITY_NUMBER_INFO2
      11 -> SeverityNumber.SEVERITY_NUMBER_INFO3
      12 -> SeverityNumber.SEVERITY_NUMBER_INFO4
      13 -> SeverityNumber.SEVERITY_NUMBER_WARN
      14 -> SeverityNumber.SEVERITY_NUMBER_WARN2
      15 -> SeverityNumber.SEVERITY_NUMBER_WARN3
      16 -> SeverityNumber.SEVERITY_NUMBER_WARN4
      17 -> SeverityNumber.SEVERITY_NUMBER_ERROR
      18 -> SeverityNumber.SEVERITY_NUMBER_ERROR2
      19 -> SeverityNumber.SEVERITY_NUMBER_ERROR3
      20 -> SeverityNumber.SEVERITY_NUMBER_ERROR4
      21 -> SeverityNumber.SEVERITY_NUMBER_FATAL
      22 -> SeverityNumber.SEVERITY_NUMBER_FATAL2
      23 -> SeverityNumber.SEVERITY_NUMBER_FATAL3
      24 -> SeverityNumber.SEVERITY_NUMBER_FATAL4
      else -> null
    }
  }
}

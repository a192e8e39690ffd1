/*
 * Tests the protobuf adapters for log records and resource logs. A fully filled value must
 * round-trip, with encodedSize matching the bytes written. Default fields must not be written at
 * all. An unknown enum number must be kept in unknownFields and written back unchanged. Fields
 * must decode the same in any order.
 */
package proto.logs

import okio.Buffer
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test
import proto.common.AnyValue
import proto.common.InstrumentationScope
import proto.common.KeyValue
import proto.resource.Resource

class LogRecordAdapterTest {
  /**
   * Fills the record's fields with non-default values so the round trip covers them.
   */
  private fun record(message: String) = LogRecord(
    time_unix_nano = 1_700_000_000_000_000_000L,
    observed_time_unix_nano = 1_700_000_000_000_000_001L,
    severity_number = SeverityNumber.SEVERITY_NUMBER_WARN,
    severity_text = "WARN",
    body = AnyValue(string_value = message),
    attributes = listOf(KeyValue("order.id", AnyValue(int_value = 42)), KeyValue("paid", AnyValue(bool_value = true))),
    dropped_attributes_count = 1,
    flags = 1,
    trace_id = "5b8efff798038103d269b633813fc60c".decodeHex(),
    span_id = "eee19b7ec3c1b174".decodeHex(),
    event_name = "checkout",
  )

  @Test
  fun resourceLogsRoundTrip() {
    val logs = ResourceLogs(
      resource = Resource(listOf(KeyValue("service.name", AnyValue(string_value = "app")))),
      scope_logs = listOf(ScopeLogs(InstrumentationScope("orders", "1.0"), listOf(record("first"), record("second")))),
      schema_url = "https://opentelemetry.io/schemas/1.21.0",
    )
    val bytes = ResourceLogs.ADAPTER.encode(logs)
    // encodedSize is checked against the real encoding because nested messages are written with a
    // length prefix taken from it.
    assertEquals(bytes.size, ResourceLogs.ADAPTER.encodedSize(logs))
    assertEquals(logs, ResourceLogs.ADAPTER.decode(bytes))
  }

  @Test
  fun defaultsStayOffTheWire() {
    // An all-default record encodes to zero bytes, since default values are left out.
    assertEquals(0, LogRecord.ADAPTER.encode(LogRecord()).size)
    // Only the severity text is set: tag 3, length 4, "INFO".
    val bytes = LogRecord.ADAPTER.encodeByteString(LogRecord(severity_text = "INFO"))
    assertEquals("1a04" + "INFO".encodeUtf8().hex(), bytes.hex())
    assertEquals(LogRecord(severity_text = "INFO"), LogRecord.ADAPTER.decode(bytes))
  }

  @Test
  fun unknownSeverityIsKeptAndWrittenBack() {
    // Tag 2 with the varint 25, which no severity has.
    val wire = "1019".decodeHex()
    val decoded = LogRecord.ADAPTER.decode(wire)
    // The unknown number decodes as UNSPECIFIED while its original bytes are kept.
    assertEquals(SeverityNumber.SEVERITY_NUMBER_UNSPECIFIED, decoded.severity_number)
    assertEquals(wire, decoded.unknownFields)
    // Encoding writes the kept bytes back unchanged, and the size counts them.
    assertEquals(wire, LogRecord.ADAPTER.encodeByteString(decoded))
    assertEquals(wire.size, LogRecord.ADAPTER.encodedSize(decoded))
  }

  @Test
  fun fieldOrderDoesNotMatter() {
    val value = LogRecord(severity_text = "ERROR", body = AnyValue(double_value = 1.5), event_name = "e")
    // Tags 12, 5 and 3, in that order.
    val fields = listOf(
      LogRecord(event_name = "e"), LogRecord(body = AnyValue(double_value = 1.5)), LogRecord(severity_text = "ERROR"),
    ).map { LogRecord.ADAPTER.encodeByteString(it) }
    // Concatenating single-field encodings gives one valid message, because protobuf matches
    // fields by tag in any order.
    val outOfOrder = Buffer().apply { fields.forEach { write(it) } }.readByteString()
    assertEquals(value, LogRecord.ADAPTER.decode(outOfOrder))
  }
}

/*
 * Wraps a possibly null response; toString always prints request=null.
 */
package app.net

data class ReadResult(val response: Response?) {
  override fun toString() = "ReadResult(request=null, response=$response)"
}

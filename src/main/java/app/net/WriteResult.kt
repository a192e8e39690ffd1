package app.net

/**
 * Holds only an optional response; equality and hashing compare just that value.
 */
data class WriteResult(val response: Response?)

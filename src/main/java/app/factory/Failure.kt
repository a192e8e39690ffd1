/*
 * Wraps the Throwable of a failed sheet outcome, printed as "Failed(error=...)".
 */
package app.factory

data class Failure(val error: Throwable) : SheetResult {

	override fun toString(): String = "Failed(error=$error)"
}

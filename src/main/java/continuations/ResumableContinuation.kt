package continuations

/** A coroutine suspended until a result resumes it: kotlinx's CancellableContinuation. */
typealias ResumableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>

package flow

import Q.o1_2
import V.X_2
import V.d_2
import app.factory.SwitchSupplier
import mk.O_2
import validation.ValidationResult

/** Observes a flag derived from [transient] and hands [version] to the callback held in [fetchInfo] or [fetchResult]. */
class CollectLambda(
    val transient: o1_2,
    val version: ValidationResult,
    val fetchInfo: X_2<*>,
    val fetchResult: X_2<*>,
) {
    suspend fun invoke() {
        val diff = SwitchSupplier(8, transient)
        // Emitter kind 0 gives version to fetchInfo's callback on true and fetchResult's on false.
        O_2.g(O_2.f(d_2.T(diff)), 1)
            .collect(Emitter(version, fetchInfo, fetchResult, 0))
    }
}

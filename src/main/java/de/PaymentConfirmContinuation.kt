/*
 * Runs one payment or setup confirmation as a suspend block for the launcher view model. It first
 * marks the confirmation as started in saved state and sends two analytics events: a start event
 * and a return-URL event. It then resolves the return URL and calls the view model's
 * confirmIntent. An intent that needs no further action goes to ConfirmSuccessBlock on the owner's
 * work context. Otherwise an authenticator chosen for that intent takes over with the launcher
 * host, and a failure goes to ConfirmFailureBlock with the same analytics params sent at the
 * start.
 */
package de

import androidx.lifecycle.g0_2

import analytics.AnalyticsRequestExecutor
import analytics.RequestOptions

import auth.IntentAuthenticator

import com.stripe.android.networking.PaymentAnalyticsEvent

import config.ReturnUrlSource

import intents.ConfirmParams
import intents.ConfirmPaymentParams
import intents.ConfirmSetupParams
import intents.NextActionData
import intents.RedirectNextAction
import intents.StripeIntent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import payments.LauncherHost

import util.ParamsUtil

class PaymentConfirmContinuation(
    private val owner: PaymentLauncherViewModel,
    private val paymentModel: ConfirmParams,
    private val repository: LauncherHost,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = owner
        val workContext: CoroutineContext = owner.workContext
        val returnUrlSource: ReturnUrlSource = owner.returnUrlSource
        val analyticsRequestExecutor: AnalyticsRequestExecutor = owner.analyticsRequestExecutor
        val savedStateHandle: g0_2 = owner.savedStateHandle

        savedStateHandle.e(true, "key_has_started")
        savedStateHandle.e(true, "confirm_action_requested")

        val step: ConfirmParams = paymentModel
        // The when has no else branch, so it must cover every ConfirmParams subtype; adding a new
        // subtype needs a branch here before this compiles.
        val paymentMethodType: String? = when (step) {
            is ConfirmPaymentParams -> step.paymentMethodCode
            is ConfirmSetupParams -> step.paymentMethodCode
        }
        val pairs = arrayOf(
            "payment_method_type" to paymentMethodType,
            "intent_id" to step.clientSecret().substringBefore("_secret_")
        )
        val analyticsParams = ParamsUtil.normalize(mapOf(*pairs))
        analyticsRequestExecutor.execute(
            owner.analyticsRequestFactory.createParamsRequest(
                PaymentAnalyticsEvent.PaymentLauncherConfirmStarted,
                analyticsParams
            )
        )
        val detectedReturnUrl = step.returnUrl()
        // The default-URL check runs before the null check, so if defaultUrl() itself returned
        // null, a null return URL would be logged as Default.
        val returnUrlEvent = if (detectedReturnUrl == returnUrlSource.defaultUrl()) {
            PaymentAnalyticsEvent.ConfirmReturnUrlDefault
        } else if (detectedReturnUrl == null) {
            PaymentAnalyticsEvent.ConfirmReturnUrlNull
        } else {
            PaymentAnalyticsEvent.ConfirmReturnUrlCustom
        }
        analyticsRequestExecutor.execute(owner.analyticsRequestFactory.createRequest(returnUrlEvent))

        // With useReturnUrlAsIs the step's URL is passed on even when null or blank; otherwise
        // null or blank input such as "  " is replaced by the source's default URL.
        val returnUrl: String? = if (owner.useReturnUrlAsIs) {
            step.returnUrl()
        } else {
            val stepReturnUrl = step.returnUrl()
            (if (stepReturnUrl == null || stepReturnUrl.isBlank()) null else stepReturnUrl) ?: returnUrlSource.defaultUrl()
        }

        val result = PaymentLauncherViewModel.confirmIntent(owner, step, returnUrl)
        result.fold(
            onSuccess = { intent: StripeIntent ->
                val nextActionData: NextActionData? = intent.nextActionData()
                // Redirect-based next actions need the return URL later on
                if (nextActionData is RedirectNextAction) {
                    val id = intent.id
                    if (id != null) {
                        // A null returnUrl is stored as an empty string so the intent still gets
                        // an entry; an intent with a null id gets none.
                        owner.returnUrls.put(id, returnUrl ?: "")
                    }
                }
                if (!intent.requiresAction()) {
                    withContext(workContext, ConfirmSuccessBlock(owner, intent))
                } else {
                    val authenticator: IntentAuthenticator = owner.authenticatorRegistry.authenticatorFor(intent)
                    // The provider's value is cast, so anything other than RequestOptions throws
                    // ClassCastException here.
                    val requestOptions = owner.requestOptionsProvider.get() as RequestOptions
                    authenticator.authenticate(repository, intent, requestOptions)
                }
            },
            onFailure = { error ->
                withContext(workContext, ConfirmFailureBlock(owner, error, analyticsParams))
            }
        )
    }
}

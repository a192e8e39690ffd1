/*
 * Receives results through ResultCallback and routes each one by kind to a handler, casting target
 * to the type that branch expects and value to that branch's result type. Kinds 0 through 13 have
 * their own branches and every other value falls into the last one, so a kind paired with the
 * wrong target or result fails at the cast inside onResult. Some branches forward the result
 * unchanged to a host method, while others translate it first: sheet results update saved state
 * and selection, Google Pay task results become canceled, failed or in-progress states, bank flow
 * results become instant-debits or ACH outcomes, and address request results are matched to a
 * pending listener by id.
 */
package app.payments.di

import achflow.AchResultCallback
import addresssheet.PendingRequests
import addresssheet.ResultMapper
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import model.PaymentMethodModel
import org.json.JSONObject
import paymentsheet.SheetOutcome
import results.ResultCallback

/** Routes a delivered result to the handler that [kind] selects. */
class ResultDispatcher(val kind: Int, val target: Any?) : ResultCallback {
    override fun onResult(value: Any?) {
        when (kind) {
            0 -> {
                val coordinator = target as SheetCoordinator
                val result = value as sheet.SheetResult
                // Recorded before the result is inspected, so the sheet is marked closed for both
                // cancellation and completion.
                coordinator.sheetState.savedState.put(false, "SheetStateHolder_SHEET_IS_OPEN_KEY")
                when (result) {
                    is sheet.SheetCanceled -> Unit
                    is sheet.SheetCompleted -> {
                        val chosen = result.selection
                        // The update is published before the selection is handled; onComplete runs
                        // only when shouldComplete is true and the selection is a LinkedSelection,
                        // so a completed non-linked selection stops after handle().
                        coordinator.resultNotifier.publish(result.update)
                        coordinator.selectionHandler.handle(chosen)
                        if (result.shouldComplete && chosen is paymentselection.LinkedSelection) {
                            coordinator.completionListener.onComplete()
                        }
                    }
                }
            }
            // A status code of 0 goes on to read the payload; any other code ends here as a
            // cancellation or a failure.
            1 -> {
                val activity = target as GooglePayLauncherActivity
                val errorReporter = activity.r
                val taskResult = value as googlepay.TaskResult<*>
                val t = GooglePayLauncherActivity.t
                val status = taskResult.status
                val statusCode = status.p
                if (statusCode != 0) {
                    // 16 is the status code of a user cancellation
                    if (statusCode == 16) {
                        val viewModel = activity.g()
                        viewModel.resultState.update(gpay.LauncherCanceled)
                        return
                    }

                    // A null message becomes an empty string, so status 8 with no message yields
                    // the text "Google Pay failed with error 8: " and a blank status_message
                    // entry.
                    val message = status.q.orEmpty()
                    com.facebook.react.uimanager.I_2.h0(
                        errorReporter.value as errors.ErrorReporter,
                        errors.ErrorEvent.GOOGLE_PAY_FAILED,
                        null,
                        maps.MapFactory.ofPairs(
                            Pair("status_message", message),
                            Pair("status_code", statusCode.toString()),
                        ),
                        2
                    )
                    val viewModel = activity.g()
                    viewModel.resultState.update(
                        gpay.LauncherFailure(RuntimeException("Google Pay failed with error $statusCode: $message"))
                    )
                    return
                }

                // Success with no payload is still treated as a failure, using a separate error
                // event and message from the status-code path.
                val paymentMethodData = taskResult.data as wallet.WalletPayload?
                if (paymentMethodData == null) {
                    com.facebook.react.uimanager.I_2.h0(
                        errorReporter.value as errors.ErrorReporter,
                        errors.UnexpectedErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA,
                        null,
                        null,
                        6
                    )
                    val viewModel = activity.g()
                    viewModel.resultState.update(gpay.LauncherFailure(RuntimeException("Google Pay missing result data.")))
                    return
                }

                // JSONObject throws JSONException on malformed text, and nothing in this branch
                // catches it.
                val obj = JSONObject(paymentMethodData.json)
                val paymentMethod = PaymentMethodModel.fromJson(obj)
                val window = activity.window
                // window can be null, so the status bar color passed to ActivityHost can be null
                // too.
                val statusBarColor = window?.statusBarColor
                val colorJson = host.ActivityHost(activity, statusBarColor)
                val viewModel = activity.g()
                // Confirmation runs as a ConfirmPaymentJob on the view model's workContext, given
                // the parsed payment method and the ActivityHost built above.
                concurrency.CoroutineBuilders.launch(
                    androidx.lifecycle.i0_2.j(viewModel),
                    viewModel.workContext,
                    null,
                    gpay.ConfirmPaymentJob(viewModel, paymentMethod, colorJson, null),
                    2
                )
            }
            // Follows the kind 1 flow but writes to resultFlow, and it adds a numeric code to each
            // failure.
            2 -> {
                val activity = target as GooglePayPaymentMethodLauncherActivity
                val errorReporter = activity.r
                val taskResult = value as googlepay.TaskResult<*>
                val t = GooglePayPaymentMethodLauncherActivity.t
                val status = taskResult.status
                val statusCode = status.p
                if (statusCode != 0) {
                    // 16 is the status code of a user cancellation
                    if (statusCode == 16) {
                        val viewModel = activity.g()
                        viewModel.resultFlow.updateState(null, gpay.MethodLauncherCanceled)
                        return
                    }

                    val message = status.q.orEmpty()
                    com.facebook.react.uimanager.I_2.h0(
                        errorReporter.value as errors.ErrorReporter,
                        errors.ErrorEvent.GOOGLE_PAY_FAILED,
                        null,
                        maps.MapFactory.ofPairs(
                            Pair("status_message", message),
                            Pair("status_code", statusCode.toString()),
                        ),
                        2
                    )
                    val viewModel = activity.g()
                    viewModel.resultFlow.updateState(
                        null,
                        gpay.MethodLauncherFailure(
                            when (statusCode) {
                                // Worked mapping: status 7 gives code 3, status 10 gives code 2,
                                // and any other nonzero status, such as 8, gives code 1.
                                7 -> 3
                                10 -> 2
                                else -> 1
                            },
                            RuntimeException("Google Pay failed with error $statusCode: $message")
                        )
                    )
                    return
                }

                val paymentMethodData = taskResult.data as wallet.WalletPayload?
                if (paymentMethodData == null) {
                    com.facebook.react.uimanager.I_2.h0(
                        errorReporter.value as errors.ErrorReporter,
                        errors.UnexpectedErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA,
                        null,
                        null,
                        6
                    )
                    val viewModel = activity.g()
                    // A missing payload always uses code 1, with its own message rather than the
                    // status text.
                    viewModel.resultFlow.updateState(
                        null,
                        gpay.MethodLauncherFailure(1, RuntimeException("Google Pay failed with missing data."))
                    )
                    return
                }

                // Unlike kind 1, the payload is not parsed here; the raw WalletPayload and the
                // activity go to CreatePaymentMethodJob.
                concurrency.CoroutineBuilders.launch(
                    androidx.lifecycle.i0_2.h(activity),
                    null,
                    null,
                    gpay.CreatePaymentMethodJob(activity, paymentMethodData, null),
                    3
                )
            }
            // Translates a bank flow result into an instant-debits outcome; a completed flow
            // without instantDebits data becomes a failure instead of a completion.
            3 -> {
                val onResult = target as debits.InstantDebitsCallback
                onResult.invoke(
                    when (val result = value as bankaccount.BankFlowResult) {
                        is bankaccount.BankFlowCanceled -> bankaccount.InstantDebitsCanceled
                        is bankaccount.BankFlowCompleted -> {
                            val data = result.response
                            val account = data.instantDebits
                            if (account == null) {
                                bankaccount.InstantDebitsFailed(
                                    IllegalArgumentException("instant debits data cannot be null")
                                )
                            } else {
                                // The completion carries the response intent along with four
                                // fields of the instant-debits account.
                                val paymentMethod = data.intent
                                val method = account.paymentMethod
                                val label = account.label
                                val name = account.bankName
                                val eligible = account.eligible
                                bankaccount.InstantDebitsCompleted(paymentMethod, method, label, name, eligible)
                            }
                        }
                        is bankaccount.BankFlowFailed -> bankaccount.InstantDebitsFailed(result.error)
                    }
                )
            }
            // A completion needs both achData and intent, and achData is checked first, so when
            // both are null the error reads "ACH payload cannot be null".
            4 -> {
                val onResult = target as AchResultCallback
                onResult.invoke(
                    when (val result = value as bankaccount.BankFlowResult) {
                        is bankaccount.BankFlowCanceled -> bankaccount.AchCanceled
                        is bankaccount.BankFlowCompleted -> {
                            val data = result.response
                            val achData = data.achData
                            if (achData == null) {
                                bankaccount.AchFailed(IllegalArgumentException("ACH payload cannot be null"))
                            } else {
                                val paymentMethod = data.intent
                                if (paymentMethod == null) {
                                    bankaccount.AchFailed(IllegalArgumentException("StripeIntent cannot be null"))
                                } else {
                                    bankaccount.AchCompleted(
                                        bankaccount.AchResponse(paymentMethod, achData.financialAccount)
                                    )
                                }
                            }
                        }
                        is bankaccount.BankFlowFailed -> bankaccount.AchFailed(result.error)
                    }
                )
            }
            // Forwards the Link result unchanged to the view model.
            5 -> {
                val viewModel = target as link.LinkFlowViewModel
                val result = value as link.LinkFlowResult
                val t = LinkActivity.t
                viewModel.handleResult(result)
            }
            6 -> {
                // Forwards the challenge result unchanged to the callback.
                val onResult = target as challenge.ChallengeCallback
                val result = value as threeds.ChallengeResult
                val t = Stripe3ds2TransactionActivity.t
                onResult.invoke(result)
            }
            7 -> {
                val activity = target as Stripe3ds2TransactionActivity
                val result = value as auth.AuthResult
                val t = Stripe3ds2TransactionActivity.t
                activity.f(result)
            }
            // value is cast to SheetOutcome before it is forwarded.
            8 -> {
                val handler = target as com.reactnativestripesdk.j_2
                val outcome = value as SheetOutcome
                handler.a(outcome)
            }
            // Reads the holder's current value at delivery time and invokes it as a one-argument
            // function with the uncast value; that function cast is unchecked.
            9 -> {
                val holder = target as state.ValueHolder
                (holder.value as Function1<Any?, Any?>).invoke(value)
            }
            10 -> {
                val host = target as addresssheet.AddressSheetHost
                val result = value as addresssheet.AddressResult
                host.onAddressLauncherResult(result)
            }
            // Finds the listener registered under the result's id; the entry is removed whether or
            // not its weak referent is still alive, so a stale id is cleared without a callback.
            11 -> {
                val response = target as PendingRequests
                val result = value as addresssheet.RequestResult
                val weakRef = response.listeners[result.id]
                val strongRef = weakRef?.get()
                if (strongRef != null) {
                    val applyLocationResult = when (result) {
                        is addresssheet.RequestSucceeded -> addresssheet.SuccessOutcome(result.data)
                        is addresssheet.RequestFailed -> addresssheet.FailureOutcome(result.data)
                    }

                    // resultData() may return null, in which case data stays null and nothing is
                    // mapped.
                    val data = applyLocationResult
                        .resultData()
                        ?.let { ResultMapper.toMap(it, null) }
                    // Success always yields a payload, even with null data, but a failure with
                    // null data yields null, so no callback runs for it.
                    val event = when (applyLocationResult) {
                        is addresssheet.SuccessOutcome -> events.SuccessPayload(data)
                        is addresssheet.FailureOutcome -> {
                            data?.let { events.FailurePayload(it) }
                        }
                    }
                    // The callback itself is nullable, so a live listener with no callback is
                    // skipped.
                    if (event != null) strongRef.callback?.invoke(event)
                }
                response.listeners.remove(result.id)
            }
            // Kinds 12 and 13 call a method of the same name on two different host types.
            12 -> {
                target as banksheet.ConnectionsSheetHost; value as connections.ConnectionsResult; target.onFinancialConnectionsSheetResult(value)
            }
            13 -> {
                val host = target as connections.ConnectionsResultHost
                val result = value as connections.ConnectionsResult
                host.onFinancialConnectionsSheetResult(result)
            }
            else ->  {
                // Kind 14 and every other unmatched value land here, so an unexpected kind fails
                // at this cast.
                val host = target as connections.ConnectionsTokenHost
                val result = value as connections.ConnectionsTokenResult

                host.onFinancialConnectionsSheetResult(result)
            }
        }
    }
}

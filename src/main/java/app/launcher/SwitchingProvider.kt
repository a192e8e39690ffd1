/*
 * A single factory type builds many different objects: the integer index chosen at construction
 * selects one branch, and that branch treats the three provider slots as whatever its constructor
 * needs. Each call to get reads the providers again and builds a new object, so nothing is cached.
 * Whoever pairs an index with providers must supply values of the runtime types that branch casts
 * to. A mismatch appears only when get runs, as a cast failure.
 */
package app.launcher

import android.content.Context

import androidx.lifecycle.g0_2

import app.actions.ActionContext
import app.actions.ActionRegistry
import app.actions.ConfirmAction
import app.actions.CreateAction
import app.actions.DeleteAction
import app.actions.FetchAction
import app.actions.LoggingAction
import app.actions.LookupAction
import app.actions.SearchAction
import app.actions.UpdateAction
import app.analytics.EventReporter
import app.analytics.EventTracker
import app.api.ApiRequestOptionsProvider
import app.api.ApiService
import app.api.SessionService
import app.common.Session
import app.concurrent.TaskScope
import app.coroutines.CoroutineContext
import app.flow.FlowCoordinator
import app.forms.FormSpec
import app.handlers.ResultHandler
import app.http.RequestExecutor
import app.inject.Factory
import app.inject.Provider
import app.link.LinkAccountManager
import app.link.LinkConfigurationCoordinator
import app.link.analytics.LinkAnalyticsHelper
import app.link.storage.LinkPreferences
import app.link.storage.LinkStore
import app.logging.Logger
import app.networking.ApiOptions
import app.networking.ApiRequestFactory
import app.networking.EventFactory
import app.networking.EventSender
import app.networking.NetworkClient
import app.networking.NetworkExecutor
import app.networking.SemanticsBlock
import app.payments.config.PaymentsConfig
import app.payments.di.LinkAnalyticsComponentBuilder
import app.payments.di.PaymentsStateHolder
import app.repository.ApiRepository
import app.repository.ConfigRepository
import app.repository.CustomerRepository
import app.repository.DataRepository
import app.repository.OptionsRepository
import app.repository.SessionRepository
import app.repository.StateRepository
import app.results.ResultSupplier
import app.state.FlowState
import app.time.TimeSource
import app.tracking.EventDispatcher
import app.ui.FormController

/**
 * Builds the dependency selected by [index] from the values of three providers.
 * Any index without its own branch builds a [ResultHandler].
 */
class SwitchingProvider(
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val third: Provider<*>,
    @JvmField val index: Int
) : Factory<Any>
{
    /**
     * Each unchecked as cast throws ClassCastException here if a provider yields another type.
     * Generics are erased, so the Set<*> casts check only that the value is a Set, not what it
     * contains.
     */
    override fun get(): Any {
        // The index never changes after construction, so one instance always takes the same
        // branch. For example, index 7 always returns a fresh ApiRepository, while 19 or -1 skip
        // every case.
        when (index) {
            // Indexes 0 and 1 both produce a LinkHandler but through different constructors. Here
            // the three provider values pass straight through in slot order.
            0 -> return LinkHandler(
                first.get() as LinkAccountManager,
                second.get() as LinkStore,
                third.get() as LinkPreferences
            )
            1 -> {
                val linkStore = first.get() as LinkStore
                val linkConfigurationCoordinator = second.get() as LinkConfigurationCoordinator
                // The analytics component is built anew on every get call and only its helper is
                // kept. Each LinkHandler from this branch therefore gets a helper from a separate
                // component.
                val linkAnalyticsComponentBuilder = third.get() as LinkAnalyticsComponentBuilder
                val linkAnalyticsHelper: LinkAnalyticsHelper =
                    linkAnalyticsComponentBuilder.build().analyticsHelper()
                // Slot order and argument order differ here: the store read from the first
                // provider is passed last, after the coordinator and the helper.
                return LinkHandler(linkConfigurationCoordinator, linkAnalyticsHelper, linkStore)
            }
            2 -> return SessionService(
                first.get() as SessionRepository,
                second.get() as ActionRegistry,
                third.get() as ApiOptions
            )
            3 -> return FlowCoordinator(
                first.get() as FlowState,
                second.get() as EventTracker,
                third.get() as Logger
            )
            4 -> return PaymentsStateHolder(
                first.get() as g0_2,
                second.get() as PaymentsConfig,
                third.get() as TaskScope
            )
            5 -> return EventReporter(
                first.get() as EventSender,
                second.get() as EventFactory,
                third.get() as CoroutineContext
            )
            6 -> return ApiService(
                first.get() as RequestExecutor,
                second.get() as ApiOptions,
                third.get() as ApiRequestFactory
            )
            7 -> return ApiRepository(
                first.get() as RequestExecutor,
                second.get() as ApiRequestOptionsProvider,
                third.get() as ApiRequestFactory
            )
            // Indexes 8, 9 and 14 share one slot layout of ActionContext, DataRepository and
            // Session. The same three providers can therefore back any of those indexes.
            8 -> return CreateAction(
                first.get() as ActionContext,
                second.get() as DataRepository,
                third.get() as Session
            )
            9 -> return UpdateAction(
                first.get() as ActionContext,
                second.get() as DataRepository,
                third.get() as Session
            )
            // Indexes 10, 12 and 13 need a String from the third provider, so that provider must
            // yield a non-null String or this cast fails.
            10 -> return LookupAction(
                first.get() as DataRepository,
                second.get() as Session,
                third.get() as String
            )
            11 -> return LoggingAction(
                first.get() as DataRepository,
                second.get() as Logger,
                third.get() as Session
            )
            12 -> return FetchAction(
                first.get() as DataRepository,
                second.get() as Session,
                third.get() as String
            )
            13 -> return SearchAction(
                first.get() as DataRepository,
                second.get() as Session,
                third.get() as String
            )
            14 -> return DeleteAction(
                first.get() as ActionContext,
                second.get() as DataRepository,
                third.get() as Session
            )
            15 -> return ConfirmAction(
                first.get() as Session,
                second.get() as StateRepository,
                third.get() as CustomerRepository
            )
            16 -> {
                // The context and logger are each read once and then shared. The context goes to
                // both the client and SemanticsBlock, and the logger to both the executor and the
                // client.
                val context = first.get() as Context
                val coroutineContext = second.get() as CoroutineContext
                val logger = third.get() as Logger
                // Only this branch builds nested objects that no provider supplies. The executor
                // always gets 14 as its third argument and the clock is always TimeSource.DEFAULT,
                // so neither can be changed through the providers.
                return NetworkClient(
                    context,
                    NetworkExecutor(coroutineContext, logger, 14),
                    logger,
                    SemanticsBlock(context),
                    TimeSource.DEFAULT
                )
            }
            // Like the fallback below, this branch takes a Context first and needs a Set from one
            // of its providers, here the second.
            17 -> return EventDispatcher(
                first.get() as Context,
                second.get() as Set<*>,
                third.get() as EventSender
            )
            // Worked case: an instance made with index 19 passes every branch. At the fallback,
            // its first provider must yield a Context, the second a ResultSupplier and the third a
            // Set.
            18 -> return FormController(
                first.get() as FormSpec,
                second.get() as OptionsRepository,
                third.get() as ConfigRepository
            )
            else -> return ResultHandler(
                first.get() as Context,
                second.get() as ResultSupplier,
                third.get() as Set<*>
            )
        }
    }
}

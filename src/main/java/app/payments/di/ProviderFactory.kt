/*
 * Supplies one of three objects through get(), chosen by kind: 0 builds a SheetCoordinator, 1 an
 * AuthenticatorRegistry, and any other value goes through factories.AuthenticatorFactory.create.
 * Each constructor sets kind and fills the same ten provider fields, but a given field carries a
 * different dependency for each kind, so the casts in get() are the only record of what each slot
 * holds. Most fields are declared with the wider ValueProvider type and get() casts them back
 * down, so a slot filled with the wrong type fails only when get() runs, not at construction.
 */
package app.payments.di

import android.content.Context
import inject.BindingFactory
import inject.InstanceHolder
import inject.ValueProvider
import support.FlagProvider

/** Builds one of three dependencies; [kind] records which constructor was used. */
class ProviderFactory : BindingFactory {
    /**
     * Only the constructors assign kind (0, 1 or 2), and get() sends every value other than 0 and
     * 1 to the else branch.
     */
    val kind: Int
    /**
     * Declared as InstanceHolder in every constructor, so all three branches of get() read it
     * through instance rather than get().
     */
    val holder: InstanceHolder
    /**
     * Kinds 0 and 1 cast this back to InstanceHolder, which holds because those constructors take
     * an InstanceHolder here; kind 2 stores a FlagProvider and calls get() on it instead.
     */
    val ownerProvider: ValueProvider
    val contextProvider: ValueProvider
    val analyticsFactory: ValueProvider
    val workContext: ValueProvider
    val uiContext: ValueProvider
    val returnUrlMap: ValueProvider
    val requestFactory: ValueProvider
    val keyProvider: ValueProvider
    val usageSet: ValueProvider

    /**
     * Kind 0 constructor; its parameter order matches the field order, and get() reads each slot
     * for the matching SheetCoordinator argument.
     */
    constructor(
        holder: InstanceHolder,
        ownerProvider: InstanceHolder,
        contextProvider: ValueProvider,
        analyticsFactory: providers.DelegateProvider,
        workContext: ValueProvider,
        uiContext: ValueProvider,
        returnUrlMap: binding.TypedProvider,
        requestFactory: InstanceHolder,
        keyProvider: InstanceHolder,
        usageSet: ValueProvider,
    ) {
        kind = 0
        this.holder = holder
        this.ownerProvider = ownerProvider
        this.contextProvider = contextProvider
        this.analyticsFactory = analyticsFactory
        this.workContext = workContext
        this.uiContext = uiContext
        this.returnUrlMap = returnUrlMap
        this.requestFactory = requestFactory
        this.keyProvider = keyProvider
        this.usageSet = usageSet
    }

    /**
     * Kind 1 constructor; workContext and usageSet arrive as narrower provider types, and get()
     * casts them back to those types before calling get().
     */
    constructor(
        contextProvider: ValueProvider,
        workContext: binding.TypedProvider,
        holder: InstanceHolder,
        ownerProvider: InstanceHolder,
        uiContext: InstanceHolder,
        returnUrlMap: InstanceHolder,
        requestFactory: InstanceHolder,
        keyProvider: InstanceHolder,
        analyticsFactory: ValueProvider,
        usageSet: HandlerProvider,
    ) {
        kind = 1
        this.contextProvider = contextProvider
        this.workContext = workContext
        this.holder = holder
        this.ownerProvider = ownerProvider
        this.uiContext = uiContext
        this.returnUrlMap = returnUrlMap
        this.requestFactory = requestFactory
        this.keyProvider = keyProvider
        this.analyticsFactory = analyticsFactory
        this.usageSet = usageSet
    }

    /**
     * Kind 2 constructor; the parameter order differs from the argument order that get() later
     * uses for create, so reordering here must be checked against the else branch.
     */
    constructor(
        module: modules.ProviderModule,
        contextProvider: InstanceHolder,
        analyticsFactory: InstanceHolder,
        workContext: ValueProvider,
        uiContext: ValueProvider,
        returnUrlMap: ValueProvider,
        requestFactory: requests.RequestFactoryProvider,
        keyProvider: InstanceHolder,
        usageSet: InstanceHolder,
        ownerProvider: FlagProvider,
        holder: InstanceHolder,
    ) {
        kind = 2
        this.contextProvider = contextProvider
        this.analyticsFactory = analyticsFactory
        this.workContext = workContext
        this.uiContext = uiContext
        this.returnUrlMap = returnUrlMap
        this.requestFactory = requestFactory
        this.keyProvider = keyProvider
        this.usageSet = usageSet
        this.ownerProvider = ownerProvider
        this.holder = holder
    }

    /**
     * Builds a fresh call to the chosen constructor or factory on each invocation, reading every
     * slot for that kind once; whether a slot's value is new each time depends on its provider.
     */
    override fun get(): Any =
        when (kind) {
            // Only requestFactory and keyProvider are cast to nullable types, so null is accepted
            // just for those two arguments; a null from any other slot fails its cast.
            0 -> SheetCoordinator(
                holder.instance as results.ResultCaller,
                (ownerProvider as InstanceHolder).instance as androidx.lifecycle.D_2,
                contextProvider.get() as confirmation.ConfirmationRegistry,
                analyticsFactory.get() as confirmation.ConfirmationLauncher,
                workContext.get() as paymentsheet.ResultNotifier,
                uiContext.get() as SheetSettings,
                returnUrlMap.get() as errors.ErrorReporter,
                requestFactory.get() as Int?,
                keyProvider.get() as String?,
                usageSet.get() as confirmation.ConfirmationCallback,
            )
            // The casts to a function type and to Map<String, String> are unchecked generic casts,
            // so only the raw type is verified here and a wrong element type surfaces later where
            // it is used.
            1 -> authenticators.AuthenticatorRegistry(
                contextProvider.get() as (Any?) -> Any?,
                (workContext as binding.TypedProvider).get() as binding.BindingValue,
                holder.instance as analytics.AnalyticsRequestFactory,
                (ownerProvider as InstanceHolder).instance as Boolean,
                (uiContext as InstanceHolder).instance as dispatch.ExecutionContext,
                (returnUrlMap as InstanceHolder).instance as Map<String, String>,
                (requestFactory as InstanceHolder).instance as keys.KeySupplier,
                (keyProvider as InstanceHolder).instance as Boolean,
                analyticsFactory.get() as auth.AuthConfig,
                (usageSet as HandlerProvider).get() as authenticators.AuthenticatorSource,
            )
            else -> {
                // All ten values are read into locals first, then passed to create in a different
                // order: the request factory goes second and firstFlag third.
                val context = contextProvider.get() as Context
                val firstFlag = analyticsFactory.get() as Boolean
                val workCoroutineContext = workContext.get() as dispatch.ExecutionContext
                val uiCoroutineContext = uiContext.get() as dispatch.ExecutionContext
                val threeDs1IntentReturnUrlMap = returnUrlMap.get() as Map<String, String>
                val paymentAnalyticsRequestFactory = requestFactory.get() as analytics.AnalyticsRequestFactory
                val publishableKeyProvider = keyProvider.get() as keys.KeySupplier
                val productUsage = usageSet.get() as Set<String>
                val secondFlag = ownerProvider.get() as Boolean
                // thirdFlag comes from holder.instance rather than a get() call, matching how the
                // kind 2 constructor receives holder as an InstanceHolder.
                val thirdFlag = holder.instance as Boolean
                val instance = factories.AuthenticatorFactory.create(
                    context,
                    paymentAnalyticsRequestFactory,
                    firstFlag,
                    workCoroutineContext,
                    uiCoroutineContext,
                    threeDs1IntentReturnUrlMap,
                    publishableKeyProvider,
                    productUsage,
                    secondFlag,
                    thirdFlag,
                )
                // instance is returned only if requireProvided returns normally.
                preconditions.ProvisionChecks.requireProvided(instance)
                instance
            }
        }
}

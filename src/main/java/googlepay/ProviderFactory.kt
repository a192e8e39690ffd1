/*
 * Builds one dependency on each call to get, with the recipe chosen by index: a payments client (4
 * or any unlisted index), a link account view model (3), package configuration (2), a payments
 * factory (1) or a repository (0). Each recipe takes one input from module's p field and another
 * from provider.get(), and casts both to the types it needs. Nothing is cached, so every call to
 * get constructs a fresh object.
 */
package googlepay

import Sf.d_2
import Sf.e_2
import Sf.h_2
import addresselement.ArgsWithConfig
import addresselement.ConfirmArgs
import analytics.AppContext
import analytics.ClockLogger
import analytics.PackageConfig
import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import cache.PackageCache
import client.ClientFactory
import clients.Factory
import clock.Clock
import clock.Clocks
import dependency.Dependency
import de.TaskDispatcher
import factory.ConfigArgs
import holder.ContextHolder
import kotlinx.coroutines.Dispatchers
import link.LinkAccountInfo
import payments.PaymentsFactory
import paymentsconfig.PaymentsConfig
import repository.PaymentsRepository
import source.PaymentsSource
import viewmodel.LinkAccountViewModel
import wrapper.ProviderWrapper
import zi.x_2

/** Provider factory that builds one of several dependencies, chosen by [index]. */
class ProviderFactory(
    val module: e_2<*>,
    val provider: h_2<*>,
    val index: Int,
) : d_2<Any?> {

    /**
     * Takes the same two sources as the primary constructor, in reverse order.
     */
    constructor(provider: h_2<*>, module: e_2<*>, index: Int) : this(module, provider, index)

    /**
     * Always produces the index-4 client, with the provider argument supplying the Context.
     */
    constructor(contextHolder: ContextHolder, provider: e_2<*>, module: e_2<*>) : this(module, provider, 4)

    override fun get(): Any? {
        when (index) {
            4 -> {
                val clock: Clock = Clocks.system
                val host = this.provider.get() as Context
                val args = module.p as ArgsWithConfig
                var client: Any? = null
                val config = args.config
                // Without a config, or without its key, no client is built and get returns null,
                // so callers must handle null.
                if (config != null) {
                    val key = config.key
                    if (key != null) {
                        val appContext = host.applicationContext
                        val logger = ClockLogger(clock, Dispatchers.IO)
                        val cache = PackageCache(appContext, 3)
                        val clientFactory = ClientFactory(appContext, cache, x_2.p)
                        // The IO-dispatched logger and the cache-backed client factory are wrapped
                        // together as the connection handed to Factory.create.
                        val conn = ProviderWrapper(logger, clientFactory)
                        client = Factory.create(host, key, conn)
                    }
                }
                return client
            }
            3 -> {
                val serviceContext = provider.get() as SavedStateHandle
                val info = module.p as LinkAccountInfo
                // setInfo runs on the new view model before it is returned, so callers receive it
                // already populated.
                return LinkAccountViewModel(serviceContext).apply { setInfo(info) }
            }
            2 -> {
                val app = module.p as Application
                val apiKey = provider.get() as String
                val pm = app.packageManager
                // Falls back to a default when packageName is null.
                val packageName: String = app.packageName ?: ""
                // Any failure of the lookup yields null instead of throwing, and the config is
                // still built.
                val packageInfo = runCatching {
                    app.packageManager.getPackageInfo(app.packageName, 0)
                }.getOrNull()
                val onHash = TaskDispatcher(22, apiKey)
                val appContext = AppContext(app)
                val onVersion = TaskDispatcher(23, appContext)
                return PackageConfig(pm, packageInfo, packageName, onHash, onVersion)
            }
            1 -> {
                val factory = module.p as ConfigArgs
                val config = provider.get() as PaymentsConfig
                return PaymentsFactory(factory, config)
            }
            0 -> {
                val source = module.p as PaymentsSource
                val inner = provider.get() as Dependency
                return PaymentsRepository(source, inner)
            }
            else -> {
                // Unlike index 4, this branch reads the key without null checks and always returns
                // a client.
                val clock: Clock = Clocks.system
                val host = provider.get() as Context
                val args = module.p as ConfirmArgs
                val key = args.key
                val appContext = host.applicationContext
                val logger = ClockLogger(clock, Dispatchers.IO)
                val cache = PackageCache(appContext, 3)
                val clientFactory = ClientFactory(appContext, cache, x_2.p)
                return Factory.create(host, key, ProviderWrapper(logger, clientFactory))
            }
        }
    }
}

/*
 * Maps an integer selector, fixed at construction, to a value produced when invoke is called. Some
 * branches build or fetch an object: a modules provider, view-manager spec maps, an enum
 * serializer descriptor, a mutable state or a sized disk cache. Others return fixed message
 * strings, a random id or the current time. Selectors 20 through 25 throw IllegalStateException
 * instead of returning. invoke keeps no state of its own, so each call re-runs the chosen branch,
 * and selectors 1 and 6 give a new value every time.
 */
package app.dispatch

import android.os.StatFs
import android.util.Log
import bridge.ViewManagerFactory
import cache.SizedDiskCache
import com.facebook.react.bridge.ModuleSpec
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.financialconnections.model.AccountHolder
import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount
import com.stripe.android.financialconnections.model.OwnershipRefresh
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper
import concurrency.DispatcherRegistry
import content.DefaultContent
import dispatchers.IoDispatcher
import errors.ErrorHandler
import expo.modules.kotlin.ModulesProvider
import java.util.Calendar
import java.util.UUID
import maps.PairMaps
import maps.SharedProviders
import maps.SingleMaps
import math.MathUtils
import modules.GeneratedModulesProvider
import sequence.SequenceFactory
import serializers.DescriptorFactory
import state.EqualityPolicies
import state.StateFactory
import storage.FileSystemDefaults
import supplier.ResultSupplier
import unnamed.Alignment

/**
 * Returns one of several lazily computed values, chosen by [selector].
 */
class ProviderSwitch(val selector: Int) : ResultSupplier {
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val t = FinancialConnectionsSheetLiteActivity.t
                return LiteSheetProvider(0)
            }
            // A new random version-4 UUID in its 36-character string form on every call.
            1 -> return UUID.randomUUID().toString()
            2 -> return "EmbeddedPaymentElement must be created in the context of an Activity."
            // Registers two view names, each with its own view-manager spec, in a single map.
            3 -> return PairMaps.of(
    Pair("RNGestureHandlerRootView", ModuleSpec.viewManagerSpec(ViewManagerFactory(2))),
    Pair("RNGestureHandlerButton", ModuleSpec.viewManagerSpec(ViewManagerFactory(3))),
)
            // The three serial names and three null annotation slots are positional, so they must
            // stay in step with the order of Alignment.values().
            4 -> return DescriptorFactory.create(
    "Alignment",
    Alignment.values(),
    arrayOf("left", "center", "right"),
    arrayOf<Array<Annotation>?>(null, null, null),
)
            5 -> {
                var provider: ModulesProvider? = null
                try {
                    // The provider is created reflectively through its no-argument constructor, so
                    // a missing class, constructor or failed cast lands in the catch block.
                    provider = GeneratedModulesProvider::class.java.getConstructor().newInstance() as ModulesProvider
                } catch (e: Exception) {
                    // The failure is logged, not rethrown, so callers must handle a null result.
                    Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e)
                }
                return provider
            }
            // Milliseconds since the epoch, read fresh on every call.
            6 -> return Calendar.getInstance().timeInMillis
            7 -> return SequenceFactory(12)
            8 -> return AccountHolder.Type.a()
            9 -> return Balance.Type.a()
            10 -> return BalanceRefresh.BalanceRefreshStatus.a()
            11 -> return LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod.a()
            12 -> return OwnershipRefresh.Status.a()
            13 -> return StateFactory.mutableState(false, EqualityPolicies.structural)
            14 -> return SingleMaps.of(Pair("DebuggingOverlay", ModuleSpec.viewManagerSpec(ViewManagerFactory(28))))
            15 -> {
                val fileSystem = FileSystemDefaults.system
                val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                val cleanupDispatcher = IoDispatcher.instance
                val directory = FileSystemDefaults.temporaryDirectory.child("coil3_disk_cache")
                // 10485760 bytes is both the starting value and the lower bound of the clamp, so
                // it stays in effect if measuring the volume fails.
                var maxSize = 10485760L
                try {
                    val file = directory.toFile()
                    // The directory is created first because StatFs needs an existing path, and a
                    // false result for an already existing directory is ignored.
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = MathUtils.clamp((0.02 * (stats.blockSizeLong * stats.blockCountLong)).toLong(), 10485760L, 262144000L)
                } catch (e: Exception) {
                    // keep the minimum size when the volume can't be measured
                }
                return SizedDiskCache(maxSize, fileSystem, directory, cleanupDispatcher)
            }
            16 -> return DefaultContent.instance
            17 -> return "Couldn't find an instance of InitializationDataSource. Are you instantiating SelmeNix unconditionally in your app?"
            18 -> return SharedProviders.instance
            19 -> {
                val u = FinancialConnectionsSheetNativeActivity.u
                return ErrorHandler.defaultValue
            }
            // Selectors 20 to 23 each throw with a message naming a value that was not supplied,
            // so callers get an exception instead of a result.
            20 -> throw IllegalStateException("No NavHostController provided")
            21 -> throw IllegalStateException("No TestMode provided")
            22 -> throw IllegalStateException("No ImageLoader provided")
            23 -> throw IllegalStateException("No TopAppBarHost provided")
            24 -> throw IllegalStateException("Not possible.")
            25 -> throw IllegalStateException("Not possible.")
            26 -> {
                val y = ScreenDummyLayoutHelper.y
                return "[RNScreens] Context was null-ed before dummy layout was initialized"
            }
            27 -> {
                val y = ScreenDummyLayoutHelper.y
                return "[RNScreens] ReactContext missing in onHostResume! This should not happen."
            }
            28 -> {
                val y = ScreenDummyLayoutHelper.y
                return "[RNScreens] Attempt to require missing react context"
            }
            else -> return Calendar.getInstance().timeInMillis
        }
    }
}

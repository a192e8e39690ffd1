/*
 * Gives one class several unrelated jobs, each reading the four untyped slots as the types it
 * expects, so which methods work depends on which constructor filled the slots, and any other
 * method fails with a ClassCastException or null error. The red box methods share state across
 * calls: quaternary holds the view built by showRedBoxWithMessage and tertiary holds the dialog
 * that showRedBox creates around it, and clearRedBoxView and dismissRedBox reset them. The action
 * mode methods wrap the caller's mode, menu and items before forwarding to the callback in
 * primary, and cache wrappers so repeated callbacks see the same objects. The gradient methods
 * turn shape, size, position and color stops into a RadialGradient, using two helpers to work out
 * the radii.
 */
package app.redbox

import actionmode.ActionModeCallback
import actionmode.ActionModeWrapper
import actionmode.CompatActionMode
import analytics.AnalyticsEvent
import analytics.JsonMapper
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.RadialGradient
import android.graphics.Shader
import android.os.Build
import android.provider.Settings
import android.util.SparseArray
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.ListView
import annotations.AnnotationEntry
import binary.ArgumentVisitor
import binary.ArrayArgumentVisitor
import classdata.ClassDataEntry
import classdata.ClassDataSource
import classdata.ClassVisitCallback
import collect.MutableHolder
import collection.LongKeyArray
import collection.SimpleMap
import collection.SizedArrayMap
import com.FoodDeliverySingleAppBySushCode.app.R
import com.facebook.react.bridge.ReactContext
import com.facebook.react.devsupport.F_2
import com.facebook.react.devsupport.K_2
import com.facebook.react.devsupport.N_2
import com.facebook.react.devsupport.O_2
import com.facebook.react.devsupport.P_2
import com.facebook.react.devsupport.T
import com.facebook.react.devsupport.j_2
import com.facebook.react.uimanager.LengthPercentage
import com.facebook.react.uimanager.LengthPercentageType
import constants.AnnotationConstant
import constants.ClassLiteral
import descriptors.ClassLookupRequest
import descriptors.ClassNode
import descriptors.DeclarationNode
import descriptors.LookupFunction
import descriptors.ModuleNode
import descriptors.SourceElements
import devhost.HostInfo
import devtools.DevSupportController
import gradient.ColorStop
import gradient.DimensionSize
import gradient.GradientShape
import gradient.KeywordSize
import gradient.SemanticsBlock
import gradient.ShaderFactory
import lists.ListFunctions
import logging.ReactLog
import maps.MapFactory
import menuitems.CompatMenuItem
import menus.InternalMenu
import menus.MenuItemWrapper
import menus.MenuWrapper
import metadata.TypeTableData
import names.ClassKey
import names.SimpleName
import numeric.FloatCompare
import protos.ProtoClass
import sdk.PluginInfo
import sizing.GradientSize
import stops.ColorStopResolver
import storage.MemoizedFunction
import storage.Storage
import support.NameLookup
import support.ObjectQuad
import surface.SurfaceController
import units.PixelConversions
import visitors.BaseArgumentVisitor
import java.util.ArrayDeque
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Holder with four untyped slots. Depending on the constructor used it serves as the red box
 * dialog surface, an action mode callback wrapper, a radial gradient, an analytics event factory,
 * a debug host store, a permission checker or an annotation argument visitor.
 */
class RedBoxDelegate : ShaderFactory, ClassDataSource, SurfaceController, ActionModeCallback,
    ArgumentVisitor {

    // --- Singleton ---
    companion object {
        /**
         * Public and mutable, so code can replace the shared instance directly instead of going
         * through getInstance.
         */
        @JvmField
        var instance: RedBoxDelegate? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RedBoxDelegate {
            // The first call builds the instance with kind 0. Its first three slots are null and
            // quaternary is an empty ArrayDeque, and every later call returns that same object.
            if (instance == null) instance = RedBoxDelegate(0)
            return instance!!
        }
    }

    // --- State ---
    @JvmField
    var primary: Any? = null

    /**
     * Holds the origin, the action mode Context, the DeclarationNode for containsDescriptor, the
     * cached wake lock result, the gradient size or the nested visitor, depending on the
     * constructor.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Holds the dialog, the plugin type, the cached network state result, the cached action mode
     * wrappers, the SharedPreferences, the class visit callback or the gradient position quad.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Holds the red box view, the app context, the menu wrapper map, the class proto map, the
     * memoized descriptor lookup or the color stops list.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Stores the values as given without checks. The action mode, class data, gradient and visitor
     * roles need the caller to pass slot types that match the casts in those methods.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.primary = first
        this.secondary = second
        this.tertiary = third
        this.quaternary = fourth
    }

    /**
     * Falls back to "native" when PluginInfo.pluginType is null. It keeps the application context
     * rather than the passed context, so a short-lived Activity is not held.
     */
    constructor(context: Context, clientId: String?, origin: String?) {
        val defaultPluginType = PluginInfo.pluginType
        val pluginType = defaultPluginType ?: "native"
        this.primary = clientId
        this.secondary = origin
        this.tertiary = pluginType
        this.quaternary = context.applicationContext
    }

    /**
     * Both memoized lookups get this instance and the selector 0 or 1. getClassDescriptor calls
     * only the one in quaternary.
     */
    constructor(storage: Storage, module: ModuleNode) {
        this.primary = storage
        this.secondary = module
        this.tertiary = storage.memoize(LookupFunction(this, 0))
        this.quaternary = storage.memoize(LookupFunction(this, 1))
    }

    /**
     * Kind 9 fills all four slots with empty containers. Any other kind leaves the first three
     * null, which the permission checks treat as not yet computed, and puts an empty ArrayDeque in
     * quaternary.
     */
    constructor(kind: Int) {
        when (kind) {
            9 -> {
                this.primary = SizedArrayMap(0)
                this.secondary = SparseArray<Any>()
                this.tertiary = LongKeyArray(null)
                this.quaternary = SizedArrayMap(0)
            }
            else -> {
                this.primary = null
                this.secondary = null
                this.tertiary = null
                this.quaternary = ArrayDeque<Any>()
            }
        }
    }

    /**
     * Leaves all four slots null, so containsDescriptor on such an instance is true only for a
     * null descriptor.
     */
    constructor()

/**
 * Each visitor callback forwards unchanged to the visitor in primary, except visitEnd.
 */
override fun visitClassLiteral(name: SimpleName?, value: ClassLiteral?) {
    (primary as BaseArgumentVisitor).visitClassLiteral(name, value);
}

/**
 * Returns whatever the primary visitor returns for this name, including null.
 */
override fun getPackageFragment(name: SimpleName?): ArrayArgumentVisitor? {
    return (primary as BaseArgumentVisitor).getPackageFragment(name);
}

override fun visitEnum(name: SimpleName?, enumClassId: ClassKey?, enumEntryName: SimpleName?) {
    (primary as BaseArgumentVisitor).visitEnum(name, enumClassId, enumEntryName);
}

    /**
     * True once showRedBoxWithMessage has stored the view and until clearRedBoxView or
     * dismissRedBox nulls it. The cast throws if quaternary holds any other non-null type.
     */
    override val isRedBoxShowing: Boolean
        get() = quaternary as O_2? != null

    /**
     * Builds the view only. Showing it in a dialog is left to showRedBox.
     */
    override fun showRedBoxWithMessage(message: String?) {
        val reactContext = primary as DevSupportController
        val currentActivity = reactContext.currentActivity()
        // With no activity, or one that is finishing, it logs the error title, or "N/A" when the
        // title is null, and returns without touching quaternary.
        if (currentActivity == null || currentActivity.isFinishing) {
            val reactNativeError = reactContext.lastErrorTitle() ?: "N/A"
            ReactLog.logError(
                "ReactNative",
                "Unable to launch redbox because react activity is not available, here is the error that redbox would've displayed: $reactNativeError"
            )
            return
        }

        val redBoxView = O_2(currentActivity, reactContext)
        // Inflates the layout into the new object, so the findViewById calls below search its
        // children.
        LayoutInflater.from(redBoxView.context).inflate(R.layout.redbox_view, redBoxView)

        val stackView = redBoxView.findViewById<ListView>(R.id.rn_redbox_stack)
        stackView.onItemClickListener = redBoxView
        // Keeps the list in q so that showRedBox can later attach an adapter to it without another
        // lookup.
        redBoxView.q = stackView

        val reloadButton = redBoxView.findViewById<Button>(R.id.rn_redbox_reload_button)
        // The reload and dismiss buttons get the same listener class built around the view, and
        // differ only in the integer argument 1 or 2.
        reloadButton.setOnClickListener(K_2(redBoxView, 1))

        val dismissButton = redBoxView.findViewById<Button>(R.id.rn_redbox_dismiss_button)
        dismissButton.setOnClickListener(K_2(redBoxView, 2))

        // Stored last, so isRedBoxShowing becomes true only after the buttons and list are set up.
        quaternary = redBoxView
    }

/**
 * Uses the wrapper cache, so the callback receives the same wrapper it saw in the earlier
 * callbacks for this mode.
 */
override fun onDestroyActionMode(mode: CompatActionMode?) {
    (primary as ActionMode.Callback).onDestroyActionMode(getActionModeWrapper(mode));
}

/**
 * The menu wrapper map in quaternary is keyed by the raw menu. The first callback for a menu
 * creates a MenuWrapper and later ones reuse it, so create and prepare pass the same wrapper
 * object.
 */
override fun onCreateActionMode(mode: CompatActionMode?, menu: Menu?): Boolean {
    val callback = primary as ActionMode.Callback
    val wrapper = getActionModeWrapper(mode)
    val menus = quaternary as SimpleMap
    var wrappedMenu = menus.get(menu) as Menu?
    if (wrappedMenu == null) {
        wrappedMenu = MenuWrapper(secondary as Context, menu as InternalMenu?)
        menus.put(menu, wrappedMenu)
    }
    return callback.onCreateActionMode(wrapper, wrappedMenu);
}

/**
 * Shares the menu cache with onCreateActionMode, so no second wrapper is made for a menu that was
 * already wrapped.
 */
override fun onPrepareActionMode(mode: CompatActionMode?, menu: Menu?): Boolean {
    val callback = primary as ActionMode.Callback
    val wrapper = getActionModeWrapper(mode)
    val menus = quaternary as SimpleMap
    var wrappedMenu = menus.get(menu) as Menu?
    if (wrappedMenu == null) {
        wrappedMenu = MenuWrapper(secondary as Context, menu as InternalMenu?)
        menus.put(menu, wrappedMenu)
    }
    return callback.onPrepareActionMode(wrapper, wrappedMenu);
}

/**
 * Invokes the memoized lookup built with selector 1, so repeated requests with an equal key and
 * parameter count list can reuse the stored ClassNode.
 */
fun getClassDescriptor(classId: ClassKey, typeParametersCount: List<Int>?): ClassNode {
    return (quaternary as MemoizedFunction).invoke(ClassLookupRequest(classId, typeParametersCount)) as ClassNode;
}

override fun visitAnnotation(name: SimpleName?, classId: ClassKey?): ArgumentVisitor? {
    return (primary as BaseArgumentVisitor).visitAnnotation(name, classId);
}

/**
 * An unknown key returns null before the callback runs, so the callback in tertiary is told only
 * about classes that are found. It is called before the entry is built.
 */
override fun findClass(classId: ClassKey): ClassDataEntry? {
    val classProto = (quaternary as LinkedHashMap<ClassKey, ProtoClass>)[classId] ?: return null;
    val nameResolver = primary as NameLookup;
    val typeTable = secondary as TypeTableData;
    (tertiary as ClassVisitCallback).invoke(classId);
    return ClassDataEntry(nameResolver, classProto, typeTable, SourceElements.NO_SOURCE);
}

override fun onActionItemClicked(mode: CompatActionMode?, item: MenuItem?): Boolean {
    // Unlike menus, each clicked item gets a new MenuItemWrapper on every call; only the mode
    // wrapper is cached.
    return (primary as ActionMode.Callback).onActionItemClicked(getActionModeWrapper(mode), MenuItemWrapper(secondary as Context, item as CompatMenuItem?));
}

// Checks this scope's descriptor first, then the parent scope chain.
fun containsDescriptor(descriptor: DeclarationNode): Boolean {
    // Walks up the primary chain. For example, A's primary is B and B's primary is null: a
    // descriptor equal to B's secondary fails at A, succeeds at B, and A returns true. With no
    // match anywhere, the null parent makes the result false.
    if ((secondary as DeclarationNode?) != descriptor) {
        val parent = primary as RedBoxDelegate?
        if (parent?.containsDescriptor(descriptor) != true) return false
    }
    return true
}

    override fun clearRedBoxView() {
        // Clears only the view. A dialog held in tertiary stays, and showRedBox reuses it instead
        // of creating a new one.
        this.quaternary = null
    }

override fun visit(name: SimpleName?, value: Any?) {
    (primary as BaseArgumentVisitor).visit(name, value);
}

override fun visitEnd() {
    (secondary as BaseArgumentVisitor).visitEnd()
    ((tertiary as MutableHolder).value as ArrayList<Any?>).add(
        AnnotationConstant(ListFunctions.elementOf(quaternary as ArrayList<*>) as AnnotationEntry)
    )
}

    /**
     * The result is cached in secondary. The first call needs a non-null context or the !! throws,
     * and later calls ignore the context. For example, a granted first check stores true, so a
     * later call with null returns true.
     */
    fun hasWakeLockPermission(context: Context?): Boolean {
        if (secondary as Boolean? == null) {
            secondary = context!!.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED
        }
        // Logs only when the permission is missing and debug logging is enabled for the tag, so a
        // granted permission never writes a log.
        if (!(secondary as Boolean) && android.util.Log.isLoggable(
                "FirebaseMessaging",
                android.util.Log.DEBUG
            )
        ) {
            android.util.Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return secondary as Boolean
    }

    /**
     * Works like the wake lock check, but caches its result in tertiary, so the two checks never
     * overwrite each other.
     */
    fun hasNetworkStatePermission(context: Context?): Boolean {
        if (this.tertiary as Boolean? == null) {
            this.tertiary = context!!
                .checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
        }
        if (!(this.tertiary as Boolean) && android.util.Log.isLoggable(
                "FirebaseMessaging",
                android.util.Log.DEBUG
            )
        ) {
            android.util.Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return this.tertiary as Boolean
    }

/**
 * Searches by identity, skipping null entries. Each mode not seen before adds a wrapper, and
 * nothing here removes entries, so the list grows with each distinct mode.
 */
fun getActionModeWrapper(mode: CompatActionMode?): ActionModeWrapper {
    val cachedWrappers = tertiary as ArrayList<ActionModeWrapper?>
    val wrapper = cachedWrappers.firstOrNull { it != null && it.wrappedMode === mode }
    if (wrapper != null) return wrapper

    val newWrapper = ActionModeWrapper(secondary as Context, mode)
    cachedWrappers.add(newWrapper)
    return newWrapper
}

fun getDevServerHost(): String {
    val context = secondary as Context
    val prefs = tertiary as SharedPreferences
    val storedHost = prefs.getString("debug_http_host", null)
    // A stored non-empty host is returned as written, with no port added. An empty stored value
    // falls through to the defaults.
    if (storedHost != null && storedHost.isNotEmpty()) return storedHost

    // The port is read from resources only on the default path.
    val port = context.resources.getInteger(R.integer.react_native_dev_server_port)
    val defaultHost = if (HostInfo.configuredHost().length > 0) {
        HostInfo.configuredHost()
    } else {
        val fingerprint = Build.FINGERPRINT
        // vbox is checked first, so a fingerprint containing both "vbox" and "generic" gives
        // 10.0.3.2. A fingerprint with neither "generic" nor the sdk_gphone prefix gives
        // localhost, and every other fingerprint gives 10.0.2.2.
        if (fingerprint.contains("vbox", ignoreCase = false)) "10.0.3.2"
        else if (!fingerprint.contains("generic", ignoreCase = false) && !fingerprint.startsWith("google/sdk_gphone", ignoreCase = false)) "localhost"
        else "10.0.2.2"
    }

    val host = String.format(Locale.US, "%s:%d", defaultHost, port)
    // Only the localhost case warns, and the message includes the port forwarding command from
    // HostInfo.
    if (defaultHost == "localhost") {
        ReactLog.logWarning("t", "You seem to be running on device. Run '" + HostInfo.adbReverseCommand(context) + "' to forward the debug server's port to the device.")
    }
    return host
}

    /**
     * An empty host removes the key rather than storing "", so getDevServerHost falls back to its
     * computed default. apply() writes asynchronously.
     */
    fun setDebugHttpHost(host: String) {
        val storage = this.tertiary as SharedPreferences
        if (host.isEmpty()) {
            storage.edit().remove("debug_http_host").apply()
            return
        }
        storage.edit().putString("debug_http_host", host).apply()
    }

    /**
     * Needs the instance built by the Context constructor, since clientId, origin, plugin type and
     * context are cast from its slots.
     */
    fun createAnalyticsEvent(eventName: String, additionalParams: Map<String, Any?>): AnalyticsEvent {
        val clientId = primary as String
        val origin = secondary as String
        val appContext = quaternary as Context
        // Falls back to the package name when the package lookup throws, the label is null or the
        // label is blank.
        val appName: CharSequence = runCatching {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        }.getOrNull()?.applicationInfo?.loadLabel(appContext.packageManager)
            ?.takeUnless { it.isBlank() }
            ?: appContext.packageName
        // Null when the lookup fails; the value is still added under app_version.
        val appVersion: Int? = runCatching {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        }.getOrNull()?.versionCode
        // With map +, the right-hand entries win, so these device keys override any same-named
        // keys in additionalParams.
        val params = additionalParams + mapOf(
            "os_version" to Build.VERSION.SDK_INT,
            "sdk_platform" to "android",
            "sdk_version" to "21.22.2",
            "device_type" to Build.MANUFACTURER + "_" + Build.BRAND + "_" + Build.MODEL,
            "app_name" to appName,
            "app_version" to appVersion,
            "device_id" to Settings.Secure.getString(appContext.contentResolver, "android_id"),
            "plugin_type" to (tertiary as String),
            "platform_info" to MapFactory.singleton("package_name", appContext.packageName)
        )
        // Added in a separate step, so uses_work_manager is always false and overrides any caller
        // value.
        val allParams = params + mapOf("uses_work_manager" to false)
        // Converts epoch milliseconds to fractional seconds, for example 1500 ms becomes 1.5.
        val createdSeconds = System.currentTimeMillis()
            .toDuration(DurationUnit.MILLISECONDS)
            .toDouble(DurationUnit.SECONDS)
        return AnalyticsEvent(eventName, clientId, origin, createdSeconds, JsonMapper.toJsonObject(allParams))
    }

    // --- Red-box lifecycle ---

    override fun showRedBox() {
        val reactContext = primary as DevSupportController
        val errorTitle = reactContext.lastErrorTitle()
        val activity = reactContext.currentActivity()
        // Without a usable activity it registers a lifecycle listener on the react context when
        // one exists, and only logs the title when neither exists. Either way it returns without
        // showing anything.
        if (activity == null || activity.isFinishing) {
            val ctx: ReactContext? = reactContext.currentReactContext()
            if (ctx != null) {
                ctx.addLifecycleEventListener(P_2(j_2(3, this), ctx))
            } else {
                ReactLog.logError("ReactNative", "Unable to launch redbox because react activity and react context is not available, here is the error that redbox would've displayed: ${errorTitle ?: "N/A"}")
            }
            return
        }

        // Rebuilds the view when none exists or when it belongs to another activity. A null
        // quaternary compares as not identical, so the first call always builds.
        if ((quaternary as O_2?)?.context !== activity) {
            showRedBoxWithMessage("RedBox")
        }

        val rb = quaternary as O_2?
        if (rb != null) {
            val mgr = rb.p
            val bundleUrl = mgr.lastErrorTitle()
            // A missing stack becomes an empty array, so the adapter always receives an array.
            val items = mgr.lastErrorStack() ?: arrayOf<T>()
            // Throws IllegalStateException when no error type is recorded, before customizers run
            // and before any dialog is shown.
            checkNotNull(mgr.lastErrorType())

            // The customizers receive the title and stack as a pair and may replace both; only
            // their result reaches the adapter.
            val processed = mgr.processErrorCustomizers(android.util.Pair.create(bundleUrl, items))
            val finalMessage = processed.first as String
            @Suppress("UNCHECKED_CAST")
            val finalItems = processed.second as Array<T>
            val stack = rb.q

            stack.adapter = N_2(finalMessage, finalItems)
        }

        // The dialog is created once and reused while tertiary holds it. requestWindowFeature must
        // come before setContentView, because Android rejects window features requested after
        // content is added.
        val d = tertiary as F_2?
        if (d == null) {
            val dialog: Dialog = F_2(activity, this)
            dialog.requestWindowFeature(1)
            // Throws when no view was stored, which can happen if showRedBoxWithMessage returned
            // early.
            dialog.setContentView(quaternary as O_2? ?: throw IllegalStateException("Required value was null."))
            tertiary = dialog
        }
        (tertiary as F_2?)?.show()
    }

    /**
     * A dismiss failure is logged rather than thrown. Both slots are then cleared anyway, so the
     * next showRedBox builds a new view and dialog.
     */
    override fun dismissRedBox() {
        try {
            (tertiary as F_2?)?.dismiss()
        } catch (e: IllegalArgumentException) {
            ReactLog.logErrorWithCause("ReactNative",
                "RedBoxDialogSurfaceDelegate: error while dismissing dialog: ", e)
        }
        this.quaternary = null
        this.tertiary = null
    }

/**
 * Reads shape from primary, size from secondary, position from tertiary and stops from quaternary,
 * and starts from the view's midpoint.
 */
override fun createRadialShader(viewWidth: Float, viewHeight: Float): Shader {
    val shape = primary as GradientShape?
    var centerX = viewWidth / 2f
    var centerY = viewHeight / 2f

    // Slots of the position holder: first = top, second = left, third = right, fourth = bottom
    val centerStyle = tertiary as ObjectQuad
    (centerStyle.first as LengthPercentage?)?.let { posTop ->
        centerY = if (posTop.type == LengthPercentageType.PERCENT) {
            // Top takes priority over bottom, and left over right. Percent values are used as
            // resolved and others go through PixelConversions. For example, a bottom of 25% on a
            // 200 high view resolves to 50, giving a centerY of 150.
            posTop.resolve(viewHeight)
        } else {
            PixelConversions.toPixels(posTop.resolve(viewHeight))
        }
    } ?: run {
        (centerStyle.fourth as LengthPercentage?)?.let { posBottom ->
            centerY = viewHeight - if (posBottom.type == LengthPercentageType.PERCENT) {
                posBottom.resolve(viewHeight)
            } else {
                PixelConversions.toPixels(posBottom.resolve(viewHeight))
            }
        }
    }
    (centerStyle.second as LengthPercentage?)?.let { posLeft ->
        centerX = if (posLeft.type == LengthPercentageType.PERCENT) {
            posLeft.resolve(viewWidth)
        } else {
            PixelConversions.toPixels(posLeft.resolve(viewWidth))
        }
    } ?: run {
        (centerStyle.third as LengthPercentage?)?.let { posRight ->
            centerX = viewWidth - if (posRight.type == LengthPercentageType.PERCENT) {
                posRight.resolve(viewWidth)
            } else {
                PixelConversions.toPixels(posRight.resolve(viewWidth))
            }
        }
    }

    // A null or unrecognised size type falls through to farthest-corner sizing.
    val radialStyle = secondary as GradientSize?
    val radii: Pair<Float, Float> = when (radialStyle) {
        is KeywordSize -> {
            val keyword = radialStyle.keyword
            when (keyword) {
                // Side keywords use distances to the edges, and corner keywords use distances to
                // the corners.
                SemanticsBlock.CLOSEST_SIDE,
                SemanticsBlock.FARTHEST_SIDE -> this.computeClosestSideSize(
                    centerX,
                    centerY,
                    viewWidth,
                    viewHeight,
                    keyword
                )
                SemanticsBlock.CLOSEST_CORNER,
                SemanticsBlock.FARTHEST_CORNER -> this.computeCornerSize(
                    centerX,
                    centerY,
                    viewWidth,
                    viewHeight,
                    keyword
                )
            }
        }
        is DimensionSize -> {
            val horizontal = radialStyle.horizontal
            val percent = LengthPercentageType.PERCENT
            val width =
                if (horizontal.type == percent) horizontal.resolve(viewWidth)
                else PixelConversions.toPixels(horizontal.resolve(viewWidth))
            val vertical = radialStyle.vertical
            val height =
                if (vertical.type == percent) vertical.resolve(viewHeight)
                else PixelConversions.toPixels(vertical.resolve(viewHeight))
            // For explicit sizes, a circle takes the larger of the two axes, so 40 by 60 becomes
            // 60 by 60.
            if (shape == GradientShape.CIRCLE) {
                val size = Math.max(width, height)
                Pair(size, size)
            } else {
                Pair(width, height)
            }
        }
        else -> this.computeCornerSize(
            centerX,
            centerY,
            viewWidth,
            viewHeight,
            SemanticsBlock.FARTHEST_CORNER
        )
    }

    val rx = radii.first
    val ry = radii.second

    // Stops are resolved against the larger radius. A stop with a null color or position leaves 0
    // in both arrays at its index.
    val colorStops = ColorStopResolver.resolve(quaternary as ArrayList<ColorStop>, Math.max(rx, ry))
    val colors = IntArray(colorStops.size)
    val positions = FloatArray(colorStops.size)
    colorStops.forEachIndexed { i, item ->
        val gradientItem = item as ColorStop
        val color = gradientItem.color
        val position = gradientItem.position
        if (color != null && position != null) {
            colors[i] = color
            positions[i] = position
        }
    }

    // The radius is clamped to at least 1e-5 because RadialGradient rejects a radius that is zero
    // or below.
    val result = RadialGradient(
        centerX,
        centerY,
        Math.max(rx, 1.0E-5f),
        colors,
        positions,
        Shader.TileMode.CLAMP
    )

    // Scale the circular gradient vertically by ry / rx so it becomes an ellipse
    if (shape != GradientShape.CIRCLE && !FloatCompare.nearlyEqual(
            rx,
            ry
        )
    ) {
        // Scales about the center, so rx 100 and ry 50 give a y scale of 0.5 and the circle of
        // radius 100 becomes a 100 by 50 ellipse.
        val matrix = Matrix()
        matrix.setScale(1f, ry / rx, centerX, centerY)
        result.setLocalMatrix(matrix)
    }
    return result
}

/**
 * Picks the closest or farthest corner by distance from the center. The comparison is strict, so
 * ties keep the earlier corner. In a 100 by 50 view centered at (50,25), all four corners are 55.9
 * away and index 0 is kept.
 */
fun computeCornerSize(
    centerX: Float,
    centerY: Float,
    viewWidth: Float,
    viewportHeight: Float,
    sizing: SemanticsBlock?
): Pair<Float, Float> {
    // corners of the view: top-left, top-right, bottom-right, bottom-left
    val zero = 0.0f
    val corners = arrayOf(
        Pair(zero, zero),
        Pair(viewWidth, zero),
        Pair(viewWidth, viewportHeight),
        Pair(zero, viewportHeight)
    )
    var closestCornerI = 0
    var cornerDist = Math.sqrt(
        (Math.pow((centerX - corners[0].first).toDouble(), 2.0).toFloat() +
            Math.pow((centerY - corners[0].second).toDouble(), 2.0).toFloat()).toDouble()
    ).toFloat()

    val findClosest = (sizing == SemanticsBlock.CLOSEST_CORNER)
    for (index in 1 until 4) {
        val dist = Math.sqrt(
            (Math.pow((centerX - corners[index].first).toDouble(), 2.0).toFloat() +
                Math.pow((centerY - corners[index].second).toDouble(), 2.0).toFloat()).toDouble()
        ).toFloat()
        if (if (findClosest) dist < cornerDist else dist > cornerDist) {
            closestCornerI = index
            cornerDist = dist
        }
    }
    // A circle uses the chosen corner's distance for both radii.
    if ((primary as GradientShape?) == GradientShape.CIRCLE) {
        return Pair(cornerDist, cornerDist)
    }
    // calculating the radii of both the x direction and y direction
    val sideSize = computeClosestSideSize(
        centerX,
        centerY,
        viewWidth,
        viewportHeight,
        if (findClosest) SemanticsBlock.CLOSEST_SIDE else SemanticsBlock.FARTHEST_SIDE
    )
    // offset of the chosen corner from the center
    val cx = corners[closestCornerI].first - centerX
    val cy = corners[closestCornerI].second - centerY
    val sideRatio = sideSize.first / sideSize.second
    // A ratio of zero, an infinity or NaN (for which abs <= MAX_VALUE is false) returns zero
    // radii. For example, a center on the left edge with closest sizing gives an x side of 0.
    if (sideRatio == 0.0f || !(Math.abs(sideRatio) <= Float.MAX_VALUE)) {
        return Pair(zero, zero)
    }

    // radius of the ellipse through the chosen corner, keeping the side ratio
    val closestR = Math.sqrt((cy * cy * sideRatio * sideRatio + cx * cx).toDouble()).toFloat()
    return Pair(closestR, closestR / sideRatio)
}

/**
 * In a 100 by 50 view centered at (30,20), closest gives (30,20), or 20 for a circle, and farthest
 * gives (70,30), or 70 for a circle.
 */
fun computeClosestSideSize(
    centerX: Float,
    centerY: Float,
    viewWidth: Float,
    viewportHeight: Float,
    sizing: SemanticsBlock?
): Pair<Float, Float> {
    val distanceToRight = viewWidth - centerX
    val distanceToBottom = viewportHeight - centerY
    val sideDistX: Float
    val sideDistY: Float
    if (sizing == SemanticsBlock.CLOSEST_SIDE) {
        sideDistX = Math.min(centerX, distanceToRight)
        sideDistY = Math.min(centerY, distanceToBottom)
    } else {
        sideDistX = Math.max(centerX, distanceToRight)
        sideDistY = Math.max(centerY, distanceToBottom)
    }
    if ((primary as GradientShape?) == GradientShape.CIRCLE) {
        val sizeLimit = if (sizing == SemanticsBlock.CLOSEST_SIDE) Math.min(sideDistX, sideDistY) else Math.max(sideDistX, sideDistY)
        return Pair(sizeLimit, sizeLimit)
    }
    return Pair(sideDistX, sideDistY)
}
}

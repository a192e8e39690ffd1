/*
 * Keeps a callback, cast to h_2 when the object is built, together with a devSupport reference;
 * both are exposed as JVM fields.
 */
package app.payment.sheet

import kotlin.jvm.functions.Function1

class FunctionHolder(
    callback: Function1<*, *>,
    @JvmField val devSupport: com.facebook.react.devsupport.y_2
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val callback: kotlin.jvm.internal.h_2 = callback as kotlin.jvm.internal.h_2
}

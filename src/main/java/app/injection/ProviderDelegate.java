/*
 * Adapts a source object into a provider whose get reads through that object on each call, with
 * the integer kind choosing how.
 */
package app.injection;

import Sf.h_2;

import java.util.Objects;

public final class ProviderDelegate implements h_2 {
    public final int kind;
    public final Object source;

    public ProviderDelegate(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Kind 0, used by AppComponent with its injector, returns the value of the injector's
            // q provider and throws NullPointerException if that value is null.
            case 0:
                A5.e_2 component = (A5.e_2) source;
                tf.g_2 result = (tf.g_2) ((h_2) component.q).get();
                Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
                return result;
            default:
                r4.a_2 holder = (r4.a_2) source;
                return new re.a_2((r4.a_2) holder.q);
        }
    }
}

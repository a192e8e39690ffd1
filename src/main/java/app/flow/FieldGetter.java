/*
 * When invoked, returns a field of the wrapped source: mode 0 reads q and any other mode reads r,
 * at call time.
 */
package app.flow;

import Vb.m;

public final class FieldGetter
implements Oi.a_2 {
    public final int mode;
    public final m source;

    public FieldGetter(m source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                return this.source.r;
            }
            case 0: 
        }
        return this.source.q;
    }
}

/*
 * Supplies one value per mode: get() switches on the mode fixed at construction and returns a
 * constant, a shared instance or a newly built object. The mode never changes after construction,
 * so every call on one instance takes the same branch. Branches that use new build a fresh object
 * on each call.
 */
package app.config;

import Dd.b_2;

import Qd.A_2;

import Wc.l0_2;

import ac.O_2;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import addresselement.p0_2;

import java.util.Set;

import jk.C_2;
import jk.L_2;

import ok.m;

import qk.e_2;

import se.y_2;

import te.F_2;

import zi.D_2;

public final class ConfigSupplier
implements Sf.d_2 {
    /**
     * Selects the branch in get(). Values 0 to 28 have their own case, and any other value,
     * negatives included, takes the default branch.
     */
    public final int mode;

    public ConfigSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        // The result is typed Object, so each caller must know which type its mode yields. For
        // example, mode 9 gives an EventReporter.Mode and mode 10 gives a Set.
        switch (this.mode) {
            // Any mode outside 0 to 28 lands here and gets the same result as mode 7.
            default: {
                Mb.a_2 instance = Mb.a_2.b;
                Qi.a_2.q(instance);
                return instance;
            }
            case 28: {
                return new p0_2(fe.F_2.p);
            }
            case 27: {
                return Boolean.TRUE;
            }
            // Modes 5, 14 and 26 run the same steps and return the same dispatcher. Modes 1 and 11
            // do the same with m.a.
            case 26: {
                e_2 scheduler = L_2.a;
                qk.d_2 dispatcher = qk.d_2.r;
                Qi.a_2.q(dispatcher);
                return dispatcher;
            }
            case 25: {
                return new O_2();
            }
            case 24: {
                l0_2 config = new l0_2();
                config.a = true;
                return config;
            }
            case 23: {
                return Boolean.FALSE;
            }
            case 22: {
                e_2 scheduler = L_2.a;
                return C_2.b(m.a);
            }
            case 21: {
                e_2 scheduler = L_2.a;
                return C_2.b(m.a);
            }
            case 20: {
                return new A_2();
            }
            case 19: {
                return "SelmeNix";
            }
            case 18: {
                return Boolean.FALSE;
            }
            case 17: {
                return (Set)D_2.m("SelmeNix");
            }
            // The result of Qb.a_2.f.get() is dropped, so the call is made only for its effect.
            // The test on Boolean.FALSE is constant, so this mode always returns Bb.e_2.b.
            case 16: {
                Qb.a_2.f.get();
                return Boolean.FALSE.booleanValue() ? Bb.e_2.a : Bb.e_2.b;
            }
            case 15: {
                return Boolean.FALSE;
            }
            case 14: {
                e_2 scheduler = L_2.a;
                qk.d_2 dispatcher = qk.d_2.r;
                Qi.a_2.q(dispatcher);
                return dispatcher;
            }
            case 13: {
                return (Set)D_2.m("SelmeNix");
            }
            case 12: {
                return Boolean.FALSE;
            }
            case 11: {
                e_2 scheduler = L_2.a;
                kk.d_2 dispatcher = m.a;
                Qi.a_2.q(dispatcher);
                return dispatcher;
            }
            case 10: {
                return (Set)D_2.m("EmbeddedPaymentElement");
            }
            case 9: {
                return EventReporter.Mode.Embedded;
            }
            case 8: {
                return Boolean.FALSE;
            }
            case 7: {
                Mb.a_2 instance = Mb.a_2.b;
                Qi.a_2.q(instance);
                return instance;
            }
            case 6: {
                return Boolean.TRUE;
            }
            case 5: {
                e_2 scheduler = L_2.a;
                qk.d_2 dispatcher = qk.d_2.r;
                Qi.a_2.q(dispatcher);
                return dispatcher;
            }
            case 4: {
                return new ie.a_2();
            }
            case 3: {
                return new Gd.a_2(new ie.a_2(), F_2.b);
            }
            case 2: {
                return Boolean.FALSE;
            }
            case 1: {
                e_2 scheduler = L_2.a;
                kk.d_2 dispatcher = m.a;
                Qi.a_2.q(dispatcher);
                return dispatcher;
            }
            // Mode 0 has no body. It leaves the switch and reaches the final return, which builds
            // a new b_2 on each call.
            case 0: 
        }
        return new b_2(y_2.a);
    }

    /**
     * The component argument is never read, so instances built this way always use mode 1.
     */
    public ConfigSupplier(p4.e_2 component) {
        this.mode = 1;
    }
}

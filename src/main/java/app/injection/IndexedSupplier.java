/*
 * Supplies a constant or freshly built value chosen by an integer kind that is fixed at
 * construction; ProviderKeys holds kinds 0 to 5, and the ComponentHolder constructor yields kind
 * 6.
 */
package app.injection;

import We.K1_2;

import ac.C_2;

import java.util.Locale;

import jk.L_2;

import xe.S;

import zi.D_2;

public final class IndexedSupplier implements Sf.d_2 {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Bb.a_2 config = new Bb.a_2(D_2.m("financial_connections_client_api_beta=v1"), 0);
                return config;
            case 1:
                return Boolean.FALSE;
            case 2:
                {
                    y1.f_2 locales = y1.f_2.c();
                    Locale locale = null;
                    // An empty list yields no locale.
                    if (locales.d()) {
                        locales = null;
                    }
                    // Otherwise the entry at index 0 of the list is returned.
                    return locales != null ? locales.b(0) : locale;
                }
            // Kinds 3 and 4 run the same steps and return the same static qk.d_2.r instance.
            case 3:
                {
                    qk.e_2 engine = L_2.a;
                    qk.d_2 context = qk.d_2.r;
                    Qi.a_2.q(context);
                    return context;
                }
            case 4:
                {
                    qk.e_2 engine = L_2.a;
                    qk.d_2 context = qk.d_2.r;
                    Qi.a_2.q(context);
                    return context;
                }
            case 5:
                return S.a(new K1_2(5));
            // Any kind outside 0 to 5, including 6, builds a new C_2 on every call.
            default:
                return new C_2();
        }
    }

    /**
     * The holder argument is ignored; it only selects this constructor, which fixes kind 6.
     */
    public IndexedSupplier(ComponentHolder holder) {
        kind = 6;
    }
}

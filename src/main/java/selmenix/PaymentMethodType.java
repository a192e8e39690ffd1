/*
 * Base for payment method kinds identified by a string key. createParams and createOptions branch
 * on the concrete subclass: GooglePay, Link or SavedMethodType. Either method throws B4.e_2 for
 * any other subclass.
 */
package selmenix;

import wd.Y1_2;

public abstract class PaymentMethodType {
    public final String key;

    public PaymentMethodType(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public final ne.B_2 createParams(Ac.a_2 lookup) {
        if (this instanceof GooglePay) {
            return ne.m.q;
        }
        if (this instanceof Link) {
            return new ne.p_2(null, null, null, 7);
        } else if (this instanceof SavedMethodType) {
            // For a saved method, lookup maps its id to a Y1_2. A null result makes createParams
            // return null rather than throw.
            Y1_2 card = (Y1_2) lookup.invoke(((SavedMethodType) this).id);
            if (card != null) {
                return new ne.z_2(card, null, null);
            }
            return null;
        } else {
            throw new B4.e_2(0);
        }
    }

    public final ne.N_2 createOptions() {
        if (this instanceof GooglePay) {
            return ne.J_2.p;
        }
        if (this instanceof Link) {
            return ne.K_2.p;
        }
        if (this instanceof SavedMethodType) {
            return new ne.M_2(((SavedMethodType) this).id);
        }
        throw new B4.e_2(0);
    }
}

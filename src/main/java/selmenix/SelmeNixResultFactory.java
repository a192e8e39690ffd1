/*
 * Parcelable base that maps an ne.i_2 payment method to a SelmeNixResult.
 */
package selmenix;

import android.os.Parcelable;

public abstract class SelmeNixResultFactory implements Parcelable {
    public abstract SelmeNixResult createResult(ne.i_2 paymentMethod);
}

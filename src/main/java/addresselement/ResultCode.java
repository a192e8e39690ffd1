/*
 * Parcelable result base exposing an integer result code.
 */
package addresselement;

import android.os.Parcelable;

public abstract class ResultCode implements Parcelable {
    public abstract int getResultCode();
}

/*
 * Parcelable result base whose subclasses each expose a string id.
 */
package addresselement;

import android.os.Parcelable;

public abstract class ElementResult implements Parcelable {
    public abstract String getId();
}

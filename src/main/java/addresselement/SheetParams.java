/*
 * Parcelable sheet parameters that can be turned into an AddressConfig.
 */
package addresselement;

import android.os.Parcelable;

public interface SheetParams extends Parcelable {
    AddressConfig toConfig();
}

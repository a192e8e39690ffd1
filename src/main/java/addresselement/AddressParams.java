/*
 * Parcelable parameters that can be turned into an AddressConfig.
 */
package addresselement;

import android.os.Parcelable;

public interface AddressParams extends Parcelable {
    AddressConfig toConfig();
}

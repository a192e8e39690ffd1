/*
 * Declares a Google Pay confirmation option that writes only its config into a Parcel and exposes
 * a CREATOR built by OptionCreator.
 */
package googlepay

import android.os.Parcel
import android.os.Parcelable
import confirmation.ConfirmationOption
import creator.OptionCreator

/**
 * Confirmation option for paying with Google Pay; parcels its [config].
 */
data class GooglePayConfirmationOption(
    val config: GooglePayConfig,
) : ConfirmationOption {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        config.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayConfirmationOption> = OptionCreator(29)
    }
}

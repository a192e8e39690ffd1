/*
 * Holds every payment sheet option and writes it to a Parcel in a fixed field order. Nullable
 * nested configs get a 0 or 1 presence int before their data. Booleans are written as 0 or 1 ints
 * and enums as their name strings. toString prints all fields under the name Configuration.
 */
package app.factory

import address.AddressDetails
import android.os.Parcel
import android.os.Parcelable
import config.Appearance
import config.BillingDetails
import config.BillingDetailsCollectionConfig
import config.CardBrandAcceptance
import config.CustomPaymentMethodConfig
import config.CustomerConfig
import config.GooglePayConfig
import config.LinkConfig
import config.TermsDisplay
import parcel.ParcelCreator
import parcelio.ParcelLists
import payments.CardBrand

/**
 * Configuration of the payment sheet, written to a [Parcel] field by field.
 */
data class PaymentSheetConfiguration(
	val merchantDisplayName: String,
	val customer: CustomerConfig?,
	val googlePay: GooglePayConfig?,
	val defaultBillingDetails: BillingDetails?,
	val shippingDetails: AddressDetails?,
	val allowsDelayedPaymentMethods: Boolean,
	val allowsPaymentMethodsRequiringShippingAddress: Boolean,
	val appearance: Appearance,
	val primaryButtonLabel: String?,
	val billingDetailsCollectionConfiguration: BillingDetailsCollectionConfig,
	val preferredNetworks: List<CardBrand>,
	val allowsRemovalOfLastSavedPaymentMethod: Boolean,
	val paymentMethodOrder: List<String>,
	val externalPaymentMethods: List<String>,
	val cardBrandAcceptance: CardBrandAcceptance,
	val customPaymentMethods: List<CustomPaymentMethodConfig>,
	val embeddedViewDisplaysMandateText: Boolean,
	val link: LinkConfig,
	val formSheetAction: FormSheetAction,
	val termsDisplay: Map<Parcelable, TermsDisplay>,
) : Parcelable {

	/**
	 * No file descriptors are written, so the contents mask is 0.
	 */
	override fun describeContents() = 0

	override fun toString(): String =
		"Configuration(merchantDisplayName=" + merchantDisplayName + ", customer=" + customer + ", googlePay=" + googlePay +
			", defaultBillingDetails=" + defaultBillingDetails + ", shippingDetails=" + shippingDetails +
			", allowsDelayedPaymentMethods=" + allowsDelayedPaymentMethods +
			", allowsPaymentMethodsRequiringShippingAddress=" + allowsPaymentMethodsRequiringShippingAddress +
			", appearance=" + appearance + ", primaryButtonLabel=" + primaryButtonLabel +
			", billingDetailsCollectionConfiguration=" + billingDetailsCollectionConfiguration +
			", preferredNetworks=" + preferredNetworks +
			", allowsRemovalOfLastSavedPaymentMethod=" + allowsRemovalOfLastSavedPaymentMethod +
			", paymentMethodOrder=" + paymentMethodOrder + ", externalPaymentMethods=" + externalPaymentMethods +
			", cardBrandAcceptance=" + cardBrandAcceptance + ", customPaymentMethods=" + customPaymentMethods +
			", embeddedViewDisplaysMandateText=" + embeddedViewDisplaysMandateText + ", link=" + link +
			", formSheetAction=" + formSheetAction + ", termsDisplay=" + termsDisplay + ")"

	/**
	 * Parcel data has no field names, so the reading side depends on this exact order. Moving,
	 * adding or dropping a write shifts every later field.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(merchantDisplayName)
		// Nullable values are preceded by a presence flag
		if (customer == null) {
			writeInt(0)
		} else {
			writeInt(1)
			customer.writeToParcel(this, flags)
		}
		if (googlePay == null) {
			writeInt(0)
		} else {
			writeInt(1)
			googlePay.writeToParcel(this, flags)
		}
		if (defaultBillingDetails == null) {
			writeInt(0)
		} else {
			writeInt(1)
			defaultBillingDetails.writeToParcel(this, flags)
		}
		if (shippingDetails == null) {
			writeInt(0)
		} else {
			writeInt(1)
			shippingDetails.writeToParcel(this, flags)
		}
		writeInt(if (allowsDelayedPaymentMethods) 1 else 0)
		writeInt(if (allowsPaymentMethodsRequiringShippingAddress) 1 else 0)
		appearance.writeToParcel(this, flags)
		// writeString accepts null, so the optional label needs no presence flag.
		writeString(primaryButtonLabel)
		billingDetailsCollectionConfiguration.writeToParcel(this, flags)
		// Each preferred network is written as its CardBrand name, through the iterator
		// ParcelLists.sizedIterator returns for this parcel.
		val networks = ParcelLists.sizedIterator(preferredNetworks, this)
		while (networks.hasNext()) {
			writeString((networks.next() as CardBrand).name)
		}
		writeInt(if (allowsRemovalOfLastSavedPaymentMethod) 1 else 0)
		// writeStringList writes the list size and then each string, and an empty list writes only
		// the size.
		writeStringList(paymentMethodOrder)
		writeStringList(externalPaymentMethods)
		// writeParcelable also records the object's class name, which lets the reader find the
		// matching creator.
		writeParcelable(cardBrandAcceptance, flags)
		// Each custom payment method config writes itself in turn through the iterator returned
		// for this parcel.
		val methods = ParcelLists.sizedIterator(customPaymentMethods, this)
		while (methods.hasNext()) {
			(methods.next() as CustomPaymentMethodConfig).writeToParcel(this, flags)
		}
		writeInt(if (embeddedViewDisplaysMandateText) 1 else 0)
		link.writeToParcel(this, flags)
		// Stored by name, so the reader resolves the constant by name rather than ordinal.
		writeString(formSheetAction.name)
		// The map is written as its entry count, then each key as a Parcelable followed by the
		// value's enum name. An empty map writes just 0.
		writeInt(termsDisplay.size)
		for ((key, value) in termsDisplay) {
			writeParcelable(key, flags)
			writeString(value.name)
		}
	}

	companion object {
		@JvmField val CREATOR = ParcelCreator(4)
	}
}

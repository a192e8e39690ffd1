/*
 * Callback that receives a ResultCode from an address launcher.
 */
package addresselement;

public interface AddressLauncherCallback {
    void onAddressLauncherResult(ResultCode result);
}

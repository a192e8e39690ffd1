/*
 * Holds an autocomplete host plus a result launcher and a pending map. registerLaunchers must run
 * before resultLauncher is used, because the launcher stays null until then.
 */
package addresselement;

import androidx.activity.ComponentActivity;

import app.payments.di.ActivityResultHandler;

import com.stripe.android.paymentsheet.addresselement.AutocompleteContract;

import launching.LauncherHandle;

import observers.LifecycleHook;

import java.util.LinkedHashMap;

public final class AddressLauncher {
    public final AutocompleteHost host;
    public LauncherHandle resultLauncher;
    public final LinkedHashMap pending;

    public AddressLauncher(AutocompleteHost host) {
        this.host = host;
        this.pending = new LinkedHashMap<>();
    }

    public final void registerLaunchers(ComponentActivity activity, ComponentActivity owner) {
        // AndroidX requires this registration to happen before the activity reaches the started
        // state.
        this.resultLauncher = activity.registerForActivityResult(AutocompleteContract.a, new ActivityResultHandler(11, this));
        owner.getLifecycle().a(new LifecycleHook(7, this));
    }
}

/*
 * Forwards each in-app message click to the RNOneSignal bridge. The event passes through Z3.a_2.v
 * and then Z3.a_2.u and is emitted as onInAppMessageClicked. A JSONException is handed to
 * RNOneSignal.b with the callback name instead.
 */
package onesignal.bridge;

import com.onesignal.rnonesignalandroid.RNOneSignal;

import org.json.JSONException;

public final class InAppClickListener implements S9.c_2 {
    public final RNOneSignal bridge;

    public InAppClickListener(RNOneSignal bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onClick(S9.b_2 event) {
        RNOneSignal bridge = this.bridge;

        try {
            if (false) {
                throw (JSONException) null;
            }
            bridge.emitOnInAppMessageClicked(Z3.a_2.u(Z3.a_2.v(event)));
        } catch (JSONException e) {
            RNOneSignal.b(bridge, "onInAppMessageClicked", e);
        }

    }
}

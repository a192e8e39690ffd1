/*
 * Forwards each notification click to the RNOneSignal bridge. The event passes through Z3.a_2.A
 * and Z3.a_2.u and is emitted as onNotificationClicked; a JSONException is handed to RNOneSignal.b
 * instead.
 */
package onesignal.bridge;

import com.onesignal.rnonesignalandroid.RNOneSignal;

import ma.g_2;
import ma.h_2;

import org.json.JSONException;

public final class NotificationClickListener implements h_2 {
    public final RNOneSignal bridge;

    public NotificationClickListener(RNOneSignal bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onClick(g_2 event) {
        RNOneSignal bridge = this.bridge;

        try {
            bridge.emitOnNotificationClicked(Z3.a_2.u(Z3.a_2.A(event)));
        } catch (JSONException e) {
            RNOneSignal.b(bridge, "onNotificationClicked", e);
        }

    }
}

/*
 * Relays four in-app message callbacks to the RNOneSignal bridge: will display, did display, will
 * dismiss and did dismiss. Each callback builds a map holding only the event's message, converted
 * through Z3.a_2.w. That map passes through Z3.a_2.u and is emitted on the bridge method that
 * shares the callback's name. A JSONException is not rethrown; it goes to RNOneSignal.b along with
 * that callback's name.
 */
package onesignal.bridge;

import S9.g_2;
import S9.h_2;
import S9.i_2;

import com.onesignal.rnonesignalandroid.RNOneSignal;

import java.util.HashMap;

import org.json.JSONException;

public final class InAppMessageListener implements g_2 {
    public final RNOneSignal bridge;

    public InAppMessageListener(RNOneSignal bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onDidDismiss(S9.e_2 event) {
        RNOneSignal bridge = this.bridge;

        try {
            if (false) {
                throw (JSONException) null;
            }
            // A new map is built for each event, so payloads from separate callbacks share no
            // state.
            HashMap map = new HashMap();
            map.put("message", Z3.a_2.w(event.getMessage()));
            bridge.emitOnInAppMessageDidDismiss(Z3.a_2.u(map));
        } catch (JSONException e) {
            // Each handler passes its own callback name here, which is what tells the four
            // handlers' failure reports apart.
            RNOneSignal.b(bridge, "onInAppMessageDidDismiss", e);
        }

    }

    @Override
    public void onDidDisplay(S9.f_2 event) {
        RNOneSignal bridge = this.bridge;

        try {
            if (false) {
                throw (JSONException) null;
            }
            HashMap map = new HashMap();
            map.put("message", Z3.a_2.w(event.getMessage()));
            bridge.emitOnInAppMessageDidDisplay(Z3.a_2.u(map));
        } catch (JSONException e) {
            RNOneSignal.b(bridge, "onInAppMessageDidDisplay", e);
        }

    }

    @Override
    public void onWillDismiss(h_2 event) {
        RNOneSignal bridge = this.bridge;

        try {
            if (false) {
                throw (JSONException) null;
            }
            HashMap map = new HashMap();
            map.put("message", Z3.a_2.w(event.getMessage()));
            bridge.emitOnInAppMessageWillDismiss(Z3.a_2.u(map));
        } catch (JSONException e) {
            RNOneSignal.b(bridge, "onInAppMessageWillDismiss", e);
        }

    }

    @Override
    public void onWillDisplay(i_2 event) {
        RNOneSignal bridge = this.bridge;

        try {
            if (false) {
                throw (JSONException) null;
            }
            HashMap map = new HashMap();
            map.put("message", Z3.a_2.w(event.getMessage()));
            bridge.emitOnInAppMessageWillDisplay(Z3.a_2.u(map));
        } catch (JSONException e) {
            RNOneSignal.b(bridge, "onInAppMessageWillDisplay", e);
        }

    }
}

/*
 * A Consumer whose behavior is fixed by kind at construction, with target expected to match that
 * kind. Kind 0 hands the Promise target and the accepted t9.c_2 to RNOneSignal.a. Any other kind
 * calls ih.c_2.c and then a on the accepted u_2.
 */
package onesignal.bridge;

import com.facebook.react.bridge.Promise;
import com.onesignal.rnonesignalandroid.RNOneSignal;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.function.Consumer;

import ph.u_2;

public final class TaskConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public TaskConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                RNOneSignal.a((Promise) target, (t9.c_2) obj);
                return;
            default:
                // A target of the wrong type for kind shows up only here, as a ClassCastException.
                final ArrayBlockingQueue queue = (ArrayBlockingQueue) target;
                u_2 task = (u_2) obj;

                queue.size();
                ih.c_2.c(hi.b_2.s, hi.b_2.u);

                task.a();
                return;
        }
    }
}

/*
 * Keeps no state; each get() returns TaskScopes.create(MainDispatchers.MAIN), and DependencyGraph
 * reaches it through LauncherHolder as its launcherProvider.
 */
package app.payments.di;

import app.coroutines.TaskDispatchers;
import app.coroutines.TaskScopes;
import app.dispatchers.MainDispatchers;
import app.inject.ValueFactory;
import app.scheduling.SharedScheduler;

public final class CoroutineLauncherProvider implements ValueFactory {
    @Override
    public final Object get() {
        SharedScheduler scheduler = TaskDispatchers.DEFAULT;
        return TaskScopes.create(MainDispatchers.MAIN);
    }
}

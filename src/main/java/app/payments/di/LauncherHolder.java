/*
 * Keeps one shared CoroutineLauncherProvider, which DependencyGraph wraps as launcherProvider.
 */
package app.payments.di;

public abstract class LauncherHolder {
    public static final CoroutineLauncherProvider factory = new CoroutineLauncherProvider();
}

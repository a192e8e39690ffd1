/*
 * A shared continuation that turns a finished task into its result. It calls getResult only after
 * isSuccessful, so a failed or cancelled task gives null instead of an exception.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Follows a task with its result, or null when it failed.
 */
public final class ResultMapper implements Continuation<Object, Object> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final Object then(Task<?> task) {
        return task.isSuccessful() ? task.getResult() : null;
    }
}

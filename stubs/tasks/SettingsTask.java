// Stand-in for Play services tasks' Task: the outcome of an asynchronous operation.
package tasks;

/**
 * Lacks Task's isComplete, isCanceled, listeners and continuations.
 */
public abstract class SettingsTask {

    public abstract boolean isSuccessful();

    /**
     * Null unless the task failed.
     */
    public abstract Exception getException();

    public abstract Object getResult();
}

// Stand-in for Play services tasks' Tasks factory: tasks that are already finished.
package tasks;

public final class TaskResults {

    private TaskResults() {
    }

    /**
     * A task that has already succeeded with the given result, which may be null.
     */
    public static SettingsTask completed(final Object result) {
        return new SettingsTask() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public Exception getException() {
                return null;
            }

            @Override
            public Object getResult() {
                return result;
            }
        };
    }
}

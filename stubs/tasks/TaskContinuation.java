// Stand-in for Play services tasks' SuccessContinuation: maps a result to the next task.
package tasks;

public interface TaskContinuation {

    SettingsTask parseBundle(Object bundle);
}

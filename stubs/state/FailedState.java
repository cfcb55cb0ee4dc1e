// Stand-in for kotlinx-coroutines' completed-exceptionally state: a finished job and the Throwable it failed with.
package state;

public class FailedState {

    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}

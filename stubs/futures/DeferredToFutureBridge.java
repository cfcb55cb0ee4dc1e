// Stand-in for kotlinx-coroutines-guava's completion handler that copies a Deferred's outcome into a future.
package futures;

import concurrent.CompleterState;
import coroutines.Deferred;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredToFutureBridge implements Function1<Throwable, Unit> {

    public final CompleterState state;
    public final Deferred deferred;

    public DeferredToFutureBridge(CompleterState state, Deferred deferred) {
        this.state = state;
        this.deferred = deferred;
    }

    /**
     * Resolves the state's future with the deferred's value, cancels it when the deferred was
     * cancelled, or fails it with the deferred's failure.
     */
    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            state.future.delegate.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            state.future.delegate.cancel(false);
        } else {
            state.future.delegate.setException(cause);
        }
        return Unit.INSTANCE;
    }
}

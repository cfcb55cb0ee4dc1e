// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.SafeFuture: a future resolved through its completer.
package concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureHolder<T> implements Future<T> {

    public final CompleterState completer;

    /**
     * Holds the outcome; set or setException resolves it once, later calls are ignored.
     */
    public final Resolvable<T> delegate = new Resolvable<>();

    public FutureHolder(CompleterState completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only the delegate is cancelled here, while AndroidX's SafeFuture also tells its
        // completer, which runs the producer's cancellation listeners.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    public static final class Resolvable<T> extends CompletableFuture<T> {

        public boolean set(T value) {
            return complete(value);
        }

        public boolean setException(Throwable failure) {
            return completeExceptionally(failure);
        }
    }
}

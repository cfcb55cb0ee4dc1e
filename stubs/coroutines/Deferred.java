// Stand-in for kotlinx-coroutines' Deferred: a value that completes later, with completion handlers.
package coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Deferred {

    /**
     * The handler runs once the deferred completes: with null after success, or with the
     * failure's Throwable (a CancellationException when cancelled). A deferred that has already
     * completed runs it at once.
     */
    void addCompletionHandler(Function1<? super Throwable, Unit> handler);

    /**
     * The value of a deferred that completed successfully.
     */
    Object getCompleted();
}

// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.Completer: links a producer to its future.
package concurrent;

public final class CompleterState {

    /**
     * The future this completer resolves.
     */
    public FutureHolder future;

    /**
     * Describes the future for debugging.
     */
    public Object tag;
}

/*
 * Keeps one static, replaceable supplier that other code reads to get the current session
 * snapshot.
 */
package app.util;

import java.util.function.Supplier;

/**
 * Holds the supplier of the current session snapshot. Callers may replace it; it must yield a
 * SessionSnapshot. Until replaced it yields a snapshot with no value.
 */
public final class SessionHolder {
    /**
     * volatile makes a new supplier set on one thread visible to readers on other threads.
     */
    public static volatile Supplier<Object> supplier = () -> new SessionSnapshot(null);

    private SessionHolder() {
    }
}

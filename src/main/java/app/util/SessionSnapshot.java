/*
 * Immutable holder of one session value, which may be null, read back through value().
 */
package app.util;

/**
 * One snapshot of the session data, as SessionHolder hands it out.
 */
public final class SessionSnapshot {
    private final Object value;

    public SessionSnapshot(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}

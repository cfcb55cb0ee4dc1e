/*
 * A single-method interface, so a lambda or method reference can implement it: callers pass a
 * stack trace array and use the array that trim returns.
 */
package app.trace;

/**
 * Shortens a stack trace; returns the array it was given when there is nothing to cut.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}

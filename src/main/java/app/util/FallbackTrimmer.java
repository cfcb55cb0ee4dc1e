/*
 * Trims stack traces by kind. Kind 0 keeps both ends of an overlong trace, and any other kind
 * throws rather than returning the trace untrimmed.
 */
package app.util;

import app.trace.StackTraceTrimmer;

/**
 * Last-resort stack trace trimmers. The int picks the body; kind 0, used by CompositeStackTrimmer,
 * cuts the middle out of a trace longer than 1024 elements, keeping its first 512 and last 512.
 */
public final class FallbackTrimmer implements StackTraceTrimmer {
    public static final int MAX_ELEMENTS = 1024;

    public final int kind;

    public FallbackTrimmer(int kind) {
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        switch (kind) {
            case 0:
                return keepEnds(stackTrace, MAX_ELEMENTS);
            default:
                throw new IllegalStateException("No trimmer of kind " + kind);
        }
    }

    private static StackTraceElement[] keepEnds(StackTraceElement[] stackTrace, int max) {
        // A trace at or under the limit comes back as the same array, not a copy.
        if (stackTrace.length <= max) {
            return stackTrace;
        }
        // For max 1024 the head is 512 and the tail 512. An odd max gives the extra element to the
        // tail: 5 gives head 2 and tail 3.
        int head = max / 2;
        int tail = max - head;
        StackTraceElement[] trimmed = new StackTraceElement[max];
        System.arraycopy(stackTrace, 0, trimmed, 0, head);
        // The tail is copied from the last tail elements. For a 2000-element trace that starts at
        // index 1488 and fills slots 512 to 1023.
        System.arraycopy(stackTrace, stackTrace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}

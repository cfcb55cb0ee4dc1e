package app.trace;

import app.util.FallbackTrimmer;

/**
 * A {@link StackTraceTrimmer} that trims stack traces longer than 1024 elements. It tries each of
 * its trimmers in turn until the result is no longer than 1024 elements, and hands anything still
 * too long to a {@link FallbackTrimmer}.
 */
public final class CompositeStackTrimmer implements StackTraceTrimmer {

  /**
   * Stored as passed, so later writes to the caller's array change which trimmers run. An empty
   * array sends every over-long trace straight to the fallback.
   */
  public final StackTraceTrimmer[] trimmers;
  public final FallbackTrimmer fallback;

  public CompositeStackTrimmer(StackTraceTrimmer... trimmers) {
    this.trimmers = trimmers;
    fallback = new FallbackTrimmer(0);
  }

  /**
   * Returns a trace of at most 1024 elements whenever the fallback's result fits. A trace of 1024
   * or fewer comes back as the same array.
   */
  @Override
  public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
    if (stackTrace.length <= 1024) {
      return stackTrace;
    }
    StackTraceElement[] trimmed = stackTrace;
    for (StackTraceTrimmer trimmer : trimmers) {
      // Stops at the first trimmer whose result fits. For example, a 1500-element trace cut to 900
      // by the first trimmer is never passed to later ones.
      if (trimmed.length <= 1024) {
        break;
      }
      trimmed = trimmer.trim(stackTrace);
    }
    // Reached when no trimmer, or no trimmer at all, brought the trace to 1024 or fewer.
    if (trimmed.length > 1024) {
      trimmed = fallback.trim(trimmed);
    }
    return trimmed;
  }
}

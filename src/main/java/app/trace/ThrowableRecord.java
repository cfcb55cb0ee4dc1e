package app.trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A copy of a Throwable object including class name, stack trace and cause. */
public final class ThrowableRecord {

  /**
   * Fields hold the references passed in. The elements array is not copied, so changes made
   * through it show in the record.
   */
  @NonNull public final String className;
  @NonNull public final String methodName;
  @NonNull public final StackTraceElement[] elements;
  /**
   * Null ends the cause chain.
   */
  @Nullable public final ThrowableRecord cause;

  public ThrowableRecord(
          @NonNull String className,
          @NonNull String methodName,
          @NonNull StackTraceElement[] elements,
          @Nullable ThrowableRecord cause) {
    this.className = className;
    this.methodName = methodName;
    this.elements = elements;
    this.cause = cause;
  }
}

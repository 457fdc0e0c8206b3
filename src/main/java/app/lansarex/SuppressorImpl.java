/*
 * Records suppressed exceptions without Throwable.addSuppressed. It keeps them in a per-instance
 * SuppressedExceptionsCache, which holds each primary throwable only weakly.
 */
package app.lansarex;

import java.util.List;

/**
 * Records suppressed exceptions in a {@link SuppressedExceptionsCache}.
 */
final class SuppressorImpl extends ThrowableSuppressor {
  private final SuppressedExceptionsCache suppressedCache;

  public SuppressorImpl() {
    this.suppressedCache = new SuppressedExceptionsCache();
  }

  @Override
  public final void addSuppressed(Throwable primaryThrowable, Throwable extraThrowable) {
    // The self check runs before the null check, so when both arguments are null an
    // IllegalArgumentException is thrown, not a NullPointerException.
    if (extraThrowable == primaryThrowable) {
      throw new IllegalArgumentException("Self suppression is not allowed.", extraThrowable);
    }

    if (extraThrowable == null) {
      throw new NullPointerException("The suppressed exception cannot be null.");
    }

    List<Throwable> suppressedExceptions = suppressedCache.getSuppressedList(primaryThrowable);
    suppressedExceptions.add(extraThrowable);
  }

}

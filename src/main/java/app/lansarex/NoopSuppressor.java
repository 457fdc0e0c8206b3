package app.lansarex;

/**
 * Suppressor that does nothing.
 *
 */
final class NoopSuppressor extends ThrowableSuppressor {

  /**
   * Suppressed throwables are discarded; the primary throwable is left unchanged.
   */
  @Override
  public final void addSuppressed(Throwable primaryThrowable, Throwable extraThrowable) {
    // do nothing
  }
}

package app.lansarex;

/**
 * Uses {@link Throwable#addSuppressed} to record suppressed exceptions.
 *
 */
final class AddSuppressedSuppressor extends ThrowableSuppressor {
  @Override
  public final void addSuppressed(Throwable primaryThrowable, Throwable extraThrowable) {
    // Throwable.addSuppressed throws for null or self, and ignores disabled suppression.
    primaryThrowable.addSuppressed(extraThrowable);
  }
}

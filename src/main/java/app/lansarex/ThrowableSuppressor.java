package app.lansarex;

/**
 * Records a throwable as suppressed by another.
 */
abstract class ThrowableSuppressor {

  /** Records {@code add} as suppressed by {@code first}. */
  public abstract void addSuppressed(Throwable first, Throwable add);
}

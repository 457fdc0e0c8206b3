package app.lansarex;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A WeakReference to a Throwable that compares by referent identity and uses the
 * System.identityHashCode() of the referent, cached at construction, as its hash code.
 */
final class ThrowableRef extends WeakReference<Throwable> {

  private final int hash;

  public ThrowableRef(Throwable clsInstance, ReferenceQueue<Throwable> instanceQueue) {
    super(clsInstance, instanceQueue);
    // Cached because the referent may be cleared later; the hash must stay stable so the map can
    // still find and remove the entry.
    hash = System.identityHashCode(clsInstance);
  }

  @Override
  public final boolean equals(Object object) {
    if (object == null || object.getClass() != ThrowableRef.class) {
      return false;
    }
    if (this == object) {
      return true;
    }
    ThrowableRef otherWeakRef = (ThrowableRef) object;
    // Two cleared references compare equal only if their cached hashes match.
    return this.hash == otherWeakRef.hash && this.get() == otherWeakRef.get();
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }
}

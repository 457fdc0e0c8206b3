package app.lansarex;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache which associates Throwables with lists of the exceptions suppressed by them.
 *
 * <p>The cache holds the Throwables only weakly; entries whose Throwable has been garbage
 * collected are removed on the next lookup.
 */
final class SuppressedExceptionsCache {

  private final ConcurrentHashMap<ThrowableRef, List<Throwable>> map =
      new ConcurrentHashMap<>(16, 0.75F, 10);
  private final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();

  /**
   * Returns the list of suppressed exceptions for the given Throwable, creating it if necessary.
   */
  public final List<Throwable> getSuppressedList(Throwable present) {
    Reference<? extends Throwable> staleInstance;
    // Purges entries whose Throwable was collected, since their cleared keys can never match
    // again.
    while ((staleInstance = queue.poll()) != null) {
      map.remove(staleInstance);
    }

    // This lookup key is not registered with the queue, so discarding it adds nothing to purge.
    ThrowableRef thr = new ThrowableRef(present, null);
    List<Throwable> els = map.get(thr);
    if (els != null) {
      return els;
    }

    List<Throwable> rslt = new Vector<>(2);
    // If another thread stored a list first, that list wins and this one is dropped.
    List<Throwable> prev = map.putIfAbsent(new ThrowableRef(present, queue), rslt);

    return (prev != null) ? prev : rslt;
  }
}

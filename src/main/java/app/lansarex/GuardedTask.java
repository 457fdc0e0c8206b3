package app.lansarex;

import tasks.Task;

/**
 * A runnable whose work is done in {@link #execute()}. Any exception thrown there is passed to
 * the listener task, if one was given.
 */
public abstract class GuardedTask implements Runnable {

  /**
   * The task that receives exceptions thrown by {@link #execute()}, or null.
   */
  private final Task<?> listener;

  /**
   * Does the work of this task.
   */
  protected abstract void execute();

  /**
   * Creates a task without a listener; exceptions are dropped.
   */
  GuardedTask() {
    this.listener = null;
  }

  /**
   * Creates a task that reports exceptions to the given listener.
   */
  public GuardedTask(Task<?> listener) {
    this.listener = listener;
  }

  final Task<?> getListener() {
    return listener;
  }

  @Override
  public final void run() {
    // Only Exception is caught; Errors still propagate to the thread running this task.
    try {
      execute();
    } catch (Exception exception) {
      // The exception is never rethrown, so callers of run() never see it.
      if (listener != null) {
        listener.setException(exception);
      }
    }
  }
}

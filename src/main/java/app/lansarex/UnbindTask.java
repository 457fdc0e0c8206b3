package app.lansarex;

import tasks.Task;

/**
 * A {@link GuardedTask} that runs a nested task through its {@link AssetPackManager}.
 */
final class UnbindTask extends GuardedTask {
  final AssetPackManager outer;
  final GuardedTask task;

  UnbindTask(AssetPackManager outer, Task listener, GuardedTask task) {
    super(listener);
    this.outer = outer;
    this.task = task;
  }

  @Override
  public final void execute() {
    // Any exception escaping runTask goes to this task's listener.
    outer.runTask(task);
  }
}

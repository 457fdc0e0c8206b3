package app.lansarex;

/**
 * Unbinds the {@link AssetPackManager} from its service if it is bound.
 */
final class UnbindServiceTask extends GuardedTask {
  final AssetPackManager outer;

  UnbindServiceTask(AssetPackManager outer) {
    super();
    this.outer = outer;
  }

  @Override
  public final void execute() {
    // A null service means not bound, so repeating the task does nothing.
    if (outer.service != null) {
      outer.logger.info("Unbind from service.");
      outer.context.unbindService(outer.serviceConnection);
      outer.clearPending();
      // Cleared after unbinding and clearing pending work, before listeners are told.
      outer.service = null;
      outer.notifyUnbound();
    }
  }
}

/*
 * Keeps a set of listeners and forwards each state to all of them. All three methods lock the
 * registry, so no listener is added or removed while updateState iterates, and registering the
 * same listener twice keeps a single entry.
 */
package app.lansarex;

import java.util.HashSet;
import java.util.Set;

import listener.StateListener;

/**
 * Forwards state updates to all registered state listeners.
 */
public final class StateListenerRegistry<StateT> {
  protected final Set<StateListener<StateT>> listeners = new HashSet<>();

  /**
   * Listeners run on the caller's thread while the registry lock is held.
   */
  public final synchronized void updateState(StateT state) {
    for (StateListener<StateT> listener : listeners) {
      listener.onStateUpdate(state);
    }
  }

  public final synchronized void registerListener(StateListener<StateT> listener) {
    listeners.add(listener);
  }

  public final synchronized void unregisterListener(StateListener<StateT> listener) {
    listeners.remove(listener);
  }
}

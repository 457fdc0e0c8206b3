/*
 * Something that can be told to stop through a single call.
 */
package app.lansarex;

public interface Stoppable {
  void stop();
}

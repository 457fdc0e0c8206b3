package app.lansarex;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream source that can be opened over a range of its content.
 */
public abstract class RangeableStream implements Closeable {

  /**
   * Implementations open a stream over length bytes starting at offset within this source.
   */
  protected abstract InputStream openRange(long offset, long length) throws IOException;

  /** Returns the total length of this {@code RangeableStream}. */
  public abstract long length();

  /** Opens a stream over the whole content. */
  public synchronized InputStream openStream() throws IOException {
    // Equivalent to openRange(0, length()).
    return openRange(0, length());
  }
}

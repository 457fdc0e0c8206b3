package app.lansarex;

import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper class for a RangeableStream that restricts access to a portion of the original
 * stream, but also treats the beginning of the specified subsection as position zero.
 */
public final class SubRangeStream extends RangeableStream {

  private final RangeableStream source;
  private final long start;
  private final long end;

  /** Creates a wrapper for a RangeableStream, restricting it to the given clamped range. */
  public SubRangeStream(RangeableStream source, long offset, long length) {
    this.source = source;
    // Both ends are clamped to [0, source length]; source length 100, offset 90, length 20 gives
    // start 90, end 100, length 10.
    this.start = clampOffset(offset);
    this.end = clampOffset(start + length);
  }

  /**
   * Reads source.length() on every call, so a source whose length changes affects later clamping.
   */
  private final long clampOffset(long offset) {
    if (offset < 0) return 0;
    return offset > source.length() ? source.length() : offset;
  }

  @Override
  public final long length() {
    return end - start;
  }

  @Override
  protected final InputStream openRange(long offset, long length) throws IOException {
    long offsetStart = Math.min(clampOffset(this.start + offset), end);
    long limitStart = Math.min(clampOffset(length + offsetStart), end);
    return source.openRange(offsetStart, limitStart - offsetStart);
  }

  /** Closing an open subsection has no effect on the original; it remains accessible. */
  @Override
  public final void close() {}
}

/*
 * DigestSource over a window of a file channel. updateDigests maps the requested range read-only,
 * shifted by the window's own start, and feeds the same mapped bytes to every digest in turn.
 * getSize reports the window size given at construction, not the file length.
 */
package app.lansarex;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * An implementation of {@link DigestSource} for a memory mapping of a {@link FileChannel} at
 * specified offset and length.
 */
final class MappedDigestSource implements DigestSource {

        private final FileChannel channel;
        private final long offset;
        private final long size;

        public MappedDigestSource(FileChannel channel, long offset, long size) {
            this.channel = channel;
            this.offset = offset;
            this.size = size;
        }

        @Override
        public final void updateDigests(MessageDigest[] digests, long offset, int length)
                throws IOException {
            MappedByteBuffer buffer =
                    channel.map(FileChannel.MapMode.READ_ONLY, this.offset + offset, length);
            buffer.load();
            for (MessageDigest digest : digests) {
                // Each update consumes the buffer, so the position is reset first; without the
                // reset, every digest after the first would see no bytes.
                buffer.position(0);
                digest.update(buffer);
            }
        }

        @Override public final long getSize() {
            return size;
        }
    }

package app.lansarex;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * An implementation of {@link DigestSource} backed by a byte buffer.
 */
final class BufferDigestSource implements DigestSource {

        private final ByteBuffer buffer;

        public BufferDigestSource(ByteBuffer buffer) {
            // slice() makes the original's current position index zero; getSize reports the bytes
            // remaining then.
            this.buffer = buffer.slice();
        }

        @Override
        public final void updateDigests(MessageDigest[] digests, long offset, int length) {
            ByteBuffer buffer;
            // Position and limit are shared state, so they are moved and sliced under the buffer's
            // lock. The limit moves first, so the position may pass the previous call's limit.
            synchronized (this.buffer) {
                ((Buffer) this.buffer).limit((int) offset + length);
                ((Buffer) this.buffer).position((int) offset);
                buffer = this.buffer.slice();
            }
            for (MessageDigest digest : digests) {
                ((Buffer) buffer).position(0);
                digest.update(buffer);
            }
        }

        @Override public final long getSize() {
            return buffer.capacity();
        }
    }

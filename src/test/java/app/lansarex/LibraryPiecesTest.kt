/*
 * Checks three library pieces against small in-memory inputs: SubRangeStream windows over a
 * RangeableStream, the suppressor classes that attach a secondary exception to a primary one, and
 * SuppressedExceptionsCache. The 100-byte source holds at each index the byte equal to that index,
 * so read-back content shows which offsets a window served.
 */
package app.lansarex

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.InputStream

class LibraryPiecesTest {
    /** The library's caller hands in the RangeableStream; this one serves a byte array. */
    private class Bytes(private val bytes: ByteArray) : RangeableStream() {
        /**
         * Set by close(), so a test can show that closing a SubRangeStream leaves its source open.
         */
        var closed = false
        override fun openRange(offset: Long, length: Long): InputStream = bytes.inputStream(offset.toInt(), length.toInt())
        override fun length() = bytes.size.toLong()
        override fun close() { closed = true }
    }

    private val source = Bytes(ByteArray(100) { it.toByte() })

    @Test
    fun subRangeStartsAtZeroAndIsClampedToTheSource() {
        // The window 90..110 is clamped to the 100-byte source, leaving 10 bytes, values 90 to 99.
        val sub = SubRangeStream(source, 90, 20)
        assertEquals(10, sub.length())
        assertArrayEquals(ByteArray(10) { (90 + it).toByte() }, sub.openStream().readBytes())
        // A negative start and an oversized length still give 100, the start clamped to 0 and the
        // length to the source.
        assertEquals(100, SubRangeStream(source, -5, 500).length())

        // Nested windows add their offsets: 10 + 5 = 15, so three bytes read as 15, 16, 17.
        val nested = SubRangeStream(SubRangeStream(source, 10, 50), 5, 3)
        assertArrayEquals(byteArrayOf(15, 16, 17), nested.openStream().readBytes())
        val within = SubRangeStream(source, 10, 50)
        // Inside a 50-byte window starting at 10, openRange(45, 20) has only 5 bytes left, source
        // bytes 55 to 59; an offset of 60 past the window end gives an empty stream, not an error.
        assertArrayEquals(ByteArray(5) { (55 + it).toByte() }, within.openRange(45, 20).readBytes())
        assertEquals(0, within.openRange(60, 5).readBytes().size)

        sub.close()
        assertFalse(source.closed)
    }

    @Test
    fun suppressorsRecordRejectOrIgnore() {
        val primary = RuntimeException("primary")
        val extra = IllegalStateException("extra")
        val impl = SuppressorImpl()
        impl.addSuppressed(primary, extra)
        // As with Throwable.addSuppressed, a throwable cannot suppress itself and null is refused.
        assertThrows(IllegalArgumentException::class.java) { impl.addSuppressed(primary, primary) }
        assertThrows(NullPointerException::class.java) { impl.addSuppressed(primary, null) }

        AddSuppressedSuppressor().addSuppressed(primary, extra)
        NoopSuppressor().addSuppressed(primary, IllegalStateException("dropped"))
        // The primary lists extra once, and nothing from the NoopSuppressor call.
        assertEquals(listOf(extra), primary.suppressed.toList())
    }

    @Test
    fun suppressedListsAreKeptPerThrowableIdentity() {
        val cache = SuppressedExceptionsCache()
        // This exception equals every RuntimeException, yet another RuntimeException still gets
        // its own empty list, so the cache keys on identity rather than equals.
        val first = object : RuntimeException() {
            override fun equals(other: Any?) = other is RuntimeException
            override fun hashCode() = 1
        }
        val list = cache.getSuppressedList(first)
        list.add(IllegalStateException())
        assertSame(list, cache.getSuppressedList(first))
        assertNotSame(list, cache.getSuppressedList(RuntimeException()))
        assertTrue(cache.getSuppressedList(RuntimeException()).isEmpty())
    }
}

/*
 * Provides one shared Sequence whose iterator is always the shared EmptyIterator instance; the
 * private constructor prevents instances outside this class.
 */
package app.sequence;

import java.util.Iterator;

import collections.EmptyIterator;

/**
 * A {@link Sequence} that returns no elements.
 */
final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    private EmptySequence() {
    }
}

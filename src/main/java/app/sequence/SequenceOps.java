/*
 * Static entry point for sequence operations. Each method forwards its arguments unchanged to the
 * same-named static method and returns that result as is: fromIterator and iterate go to
 * SequenceBuilders, and the rest go to BaseSequenceOps. No checks or transformations happen here.
 */
package app.sequence;

import java.util.Iterator;
import java.util.List;

import functions.UnaryFunction;

public final class SequenceOps extends BaseSequenceOps {
    public static Sequence fromIterator(Iterator iterator) {
        return SequenceBuilders.fromIterator(iterator);
    }

    public static Sequence iterate(Object object, UnaryFunction function) {
        return SequenceBuilders.iterate(object, function);
    }

    public static Object first(Sequence sequence) {
        return BaseSequenceOps.first(sequence);
    }

    public static Sequence filter(Sequence sequence, UnaryFunction predicate) {
        return BaseSequenceOps.filter(sequence, predicate);
    }

    public static Sequence map(Sequence sequence, UnaryFunction transform) {
        return BaseSequenceOps.map(sequence, transform);
    }

    public static List toList(Sequence sequence) {
        return BaseSequenceOps.toList(sequence);
    }
}

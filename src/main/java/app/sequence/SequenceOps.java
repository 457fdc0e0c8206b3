package app.sequence;

import java.util.Iterator;
import java.util.List;

import functions.UnaryFunction;

/**
 * Every method forwards its arguments unchanged to SequenceBuilders or BaseSequenceOps. Empty,
 * null and failure behaviour is therefore entirely the delegate's.
 */
public final class SequenceOps extends BaseSequenceOps {
    public static Sequence fromIterator(Iterator iterator) {
        return SequenceBuilders.fromIterator(iterator);
    }

    public static Sequence iterate(Object object, UnaryFunction function) {
        return SequenceBuilders.iterate(object, function);
    }

    public static Object first(Sequence $this$first) {
        return BaseSequenceOps.first($this$first);
    }

    public static Sequence filter(Sequence $this$filter, UnaryFunction predicate) {
        return BaseSequenceOps.filter($this$filter, predicate);
    }

    public static Sequence map(Sequence $this$map, UnaryFunction transform) {
        return BaseSequenceOps.map($this$map, transform);
    }

    public static List toList(Sequence $this$toList) {
        return BaseSequenceOps.toList($this$toList);
    }
}

/*
 * Reflectively calls the one-argument makePathElements(List) on the given path list.
 * suppressedExceptions is not passed on.
 */
package app.lansarex;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Calls makePathElements with the files only. */
final class LegacyPathFactory implements PathElementsFactory {

    @Override
    public final Object[] makePathElements(
            Object dexPathList,
            List<File> files,
            List<IOException> suppressedExceptions) {
        return ReflectionUtil
                .invokeWithOneArg(dexPathList, "makePathElements",
                        Object[].class, List.class, files);
    }
}

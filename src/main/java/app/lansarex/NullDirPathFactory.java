/*
 * Reflectively calls the three-argument makePathElements on a path list. It passes the files, a
 * null optimized directory and the caller's list, into which the called method can add the errors
 * it collects.
 */
package app.lansarex;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Calls makePathElements(dexPathList, files, null, suppressedExceptions).
 */
final class NullDirPathFactory implements PathElementsFactory {
    @Override
    public final Object[] makePathElements(
            Object dexPathList, List<File> files, List<IOException> suppressedExceptions) {
        return ReflectionUtil.invokeWithThreeArgs(
                dexPathList,
                "makePathElements",
                Object[].class,
                List.class,
                files,
                File.class,
                null,
                List.class,
                suppressedExceptions);
    }
}

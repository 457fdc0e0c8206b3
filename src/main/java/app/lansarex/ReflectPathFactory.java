/*
 * Reflectively calls the three-argument makePathElements with the caller's optimized directory.
 * Parameter types are named as List, File and List, so the ArrayList arguments match the List
 * parameters.
 */
package app.lansarex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link PathFactory} that relies on {@link ReflectionUtil} to call
 * makePathElements.
 */
final class ReflectPathFactory implements PathFactory {

    @Override
    public final Object[] makePathElements(
            Object dexPathList,
            ArrayList<File> files,
            File optimizedDirectory,
            ArrayList<IOException> suppressedExceptions) {
        return ReflectionUtil.invokeWithThreeArgs(
                dexPathList, "makePathElements",
                Object[].class, List.class, files, File.class, optimizedDirectory,
                List.class, suppressedExceptions);

    }
}

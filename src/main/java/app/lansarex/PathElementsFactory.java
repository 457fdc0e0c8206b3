package app.lansarex;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Creates path elements for a DexPathList.
 */
public interface PathElementsFactory {

    /**
     * Creates the path elements for the given files, collecting errors in
     * {@code suppressedExceptions}.
     */
    Object[] makePathElements(
            Object dexPathList, List<File> files, List<IOException> suppressedExceptions);
}

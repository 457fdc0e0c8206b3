package app.lansarex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import loading.LoadingLock;

/**
 * Patches the DexPathList of a ClassLoader.
 */
final class ClassLoaderPatcher implements DexInstaller {

    /**
     * Adds the parent directories of the given files to the native library directories of the
     * class loader's path list and appends the path elements created for them to its native
     * library path elements.
     *
     * @param classLoader The class loader whose path list is modified.
     * @param extraDexs The files whose parent directories are added.
     * @param pathFactory The factory used to create the new path elements.
     * @throws DexLoadException if creating the path elements reported errors.
     */
    public static void injectElements(ClassLoader classLoader, Set<File> extraDexs,
            PathElementsFactory pathFactory) {
        // An empty set leaves the class loader untouched, with no reflection or locking.
        if (extraDexs.isEmpty()) {
            return;
        }

        // Only parent directories are added; files sharing a directory collapse into one entry.
        Set<File> directoriesToPreload = new HashSet<>();
        for (File dex : extraDexs) {
            directoriesToPreload.add(dex.getParentFile());
        }

        Object dexPathList = MultiDexUtil.getPathList(classLoader);

        // Only directories not yet listed are added; the rest are dropped from the set.
        ElementsHolder nativeLibDirectoriesHolder = ReflectionUtil
                .getField(dexPathList, "nativeLibraryDirectories",
                        List.class);
        synchronized (LoadingLock.class) {
            // The list is copied, extended and written back rather than changed in place; the
            // global lock serializes concurrent patchers.
            List<File> dirs = new ArrayList<>((Collection<File>) nativeLibDirectoriesHolder.get());
            // Path elements below are built only for these new directories, so a repeated call
            // adds none.
            directoriesToPreload.removeAll(dirs);
            dirs.addAll(directoriesToPreload);
            nativeLibDirectoriesHolder.set(dirs);
        }

        // Build an array of additional elements to append to the pathList
        List<IOException> suppressedExceptions = new ArrayList<>();
        // Built outside the lock; if errors are reported nothing is appended, though the directory
        // list above already holds the new entries.
        Object[] elements = pathFactory.makePathElements(
                dexPathList, new ArrayList<>(directoriesToPreload),
                suppressedExceptions);

        // All collected IOExceptions are attached to one DexLoadException as suppressed
        // exceptions.
        if (!suppressedExceptions.isEmpty()) {
            DexLoadException dle = new DexLoadException("Error in makePathElements");
            for (IOException e : suppressedExceptions) {
                SuppressionUtil.addSuppressed(dle, e);
            }
            throw dle;
        }

        // Appended after the existing elements, keeping their order ahead of the new ones.
        synchronized (LoadingLock.class) {
            ReflectionUtil
                    .getArrayField(dexPathList, "nativeLibraryPathElements", Object.class)
                    .appendAll(Arrays.asList(elements));
        }
    }

    /**
     * Returns a path factory that passes an optimized directory.
     */
    static PathFactory createPathFactory() {
        return new ReflectPathFactory();
    }

    /**
     * Returns a path factory that passes a null optimized directory.
     */
    static PathElementsFactory createLegacyFactory() {
        return new NullDirPathFactory();
    }

    /**
     * Installs the given zip into the class loader through {@link MultiDexUtil}.
     */
    public static boolean installFromZip(ClassLoader classLoader, File sourceZip,
            File sourceDirectory, boolean verifiedZip) {
        return MultiDexUtil.installZipFiles(classLoader, sourceZip,
                sourceDirectory, verifiedZip, createPathFactory(), "zip", MultiDexUtil.defaultOptions());
    }

    @Override
    public final void install(ClassLoader classLoader, Set<File> dexFilesToInstall) {
      // Uses the factory that passes a null optimized directory.
      injectElements(classLoader, dexFilesToInstall, createLegacyFactory());
    }

    @Override
    public final boolean installZip(ClassLoader classLoader, File sourceZip,
            File sourceDirectory, boolean verifiedZip) {
        return installFromZip(classLoader, sourceZip, sourceDirectory, verifiedZip);
    }
}

/*
 * DexInstaller that calls MultiDexUtil directly: install uses installNativeLibraries, and
 * installZip uses installZipFiles with MultiDexUtil's own path factory, the "zip" label and
 * default options.
 */
package app.lansarex;

import java.io.File;
import java.util.Set;

/**
 * {@link DexInstaller} which delegates to {@link MultiDexUtil}.
 */
final class DirectZipInstaller implements DexInstaller {

    @Override
    public final void install(ClassLoader classLoader, Set<File> additionalClassPathEntries) {
        MultiDexUtil.installNativeLibraries(classLoader, additionalClassPathEntries);
    }

    @Override
    public final boolean installZip(ClassLoader loader, File zipFile, File dexOpt,
            boolean verifyDexFiles) {
      return MultiDexUtil.installZipFiles(loader, zipFile, dexOpt,
              verifyDexFiles, MultiDexUtil.createPathFactory(), "zip",
                MultiDexUtil.defaultOptions());
    }
}

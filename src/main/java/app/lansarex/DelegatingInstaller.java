/*
 * DexInstaller that routes file sets to ClassLoaderPatcher.injectElements with the null-directory
 * path factory, and routes zips to ClassLoaderPatcher.installFromZip, which uses the
 * optimized-directory factory.
 */
package app.lansarex;

import java.io.File;
import java.util.Set;

/**
 * {@link DexInstaller} which delegates to {@link ClassLoaderPatcher}.
 *
 */
final class DelegatingInstaller implements DexInstaller {

    @Override
    public final void install(ClassLoader classLoader, Set<File> additionalClassPathEntries) {
        ClassLoaderPatcher.injectElements(classLoader,
                additionalClassPathEntries, ClassLoaderPatcher.createLegacyFactory());
    }

    @Override
    public final boolean installZip(ClassLoader loader, File zipFile, File dexOpt,
            boolean verifyDexFiles) {
        return ClassLoaderPatcher
                .installFromZip(loader, zipFile, dexOpt,
                        verifyDexFiles);
    }
}

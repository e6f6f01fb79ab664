/*
 * Static helpers for export targets. They resolve a path to a writable File and test names for the
 * .zip suffix. The export page and the export file chooser use them to validate what the user
 * picked.
 */
package com.quadetro.aris.client.components.wsdlimport.gui;

import java.io.File;
import java.io.IOException;

public class ExportFileHelper {

    public static final String ZIP_FILE_EXTENSION = ".zip";

    /**
     * Returns an existing file only if it is writable. Otherwise it creates any missing parent
     * directories and probes writability by creating and then deleting an empty file. It returns
     * null on any failure, including a bare name whose File has no parent.
     */
    public static File getExportFile(final String strExportFile) {
        final File fileOut = new File(strExportFile);
        if (fileOut.exists()) {
            if (!fileOut.canWrite()) {
                return null;
            }
            return fileOut;
        }
        final File path = fileOut.getParentFile();
        if (null == path) {
            return null;
        }
        // The mkdirs result is ignored; the exists check below decides whether to go on.
        path.mkdirs();
        if (!path.exists()) {
            return null;
        }
        try {
            // The probe file is removed again, so a successful call leaves nothing new on disk
            // except the directories.
            if (!fileOut.createNewFile()) {
                return null;
            }
            if (!fileOut.delete()) {
                return null;
            }
        } catch (final IOException e) {
            return null;
        }
        return fileOut;
    }

    public static boolean hasValidFileExtension(final File fileOut) {
        return ExportFileHelper.hasZipFileExtension(fileOut);
    }

    public static boolean hasZipFileExtension(final File fileOut) {
        return hasFileExtension(fileOut, ZIP_FILE_EXTENSION);
    }

    public static boolean hasZipFileExtension(final String strFileOut) {
        return hasFileExtension(strFileOut, ZIP_FILE_EXTENSION);
    }

    private static boolean hasFileExtension(final File fileOut, final String strExtension) {
        if (null == fileOut) {
            return false;
        }
        return hasFileExtension(fileOut.getName(), strExtension);
    }

    private static boolean hasFileExtension(final String strFileOut, final String strExtension) {
        if (null == strFileOut) {
            return false;
        }
        // Case-sensitive: a name ending in .ZIP does not match.
        return strFileOut.endsWith(strExtension);
    }

}

/*
 * Validates import and export paths on disk and tests file names against the .xml and .zip
 * extensions. The path checks return null instead of throwing when a path is unusable.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import java.io.File;
import java.io.IOException;

public class AXMLFileHelper {
    public static final String XML_FILE_EXTENSION = ".xml";
    public static final String ZIP_FILE_EXTENSION = ".zip";

    public static File getImportFile(String filename) {
        File file = new File(filename);
        // A missing file also fails canRead, so null covers both absent and unreadable input.
        if (!file.canRead()) {
            return null;
        }
        return file;
    }

    public static File getExportFile(String filename) {
        File file = new File(filename);

        if (file.exists()) {
            if (!file.canWrite()) {
                return null;
            }
        } else {
            // A bare relative name such as out.xml has no parent and is rejected here.
            File folder = file.getParentFile();
            if (null == folder) {
                return null;
            }
            folder.mkdirs();
            // mkdirs may fail, or the folder may already exist, so only its existence afterwards
            // decides.
            if (!folder.exists()) {
                return null;
            }
            try {
                // Creates and then deletes a probe file to prove the location is writable, leaving
                // nothing behind on success.
                if (!file.createNewFile()) {
                    return null;
                }
                if (!file.delete()) {
                    return null;
                }
            } catch (IOException ex) {
                return null;
            }
        }
        return file;
    }

    public static boolean hasValidFileExtension(File file) {
        return (hasXMLFileExtension(file) || hasZipFileExtension(file));
    }

    public static boolean hasXMLFileExtension(File file) {
        return hasFileExtension(file, XML_FILE_EXTENSION);
    }

    public static boolean hasXMLFileExtension(String filename) {
        return hasFileExtension(filename, XML_FILE_EXTENSION);
    }

    public static boolean hasZipFileExtension(File file) {
        return hasFileExtension(file, ZIP_FILE_EXTENSION);
    }

    public static boolean hasZipFileExtension(String filename) {
        return hasFileExtension(filename, ZIP_FILE_EXTENSION);
    }

    private static boolean hasFileExtension(File file, String sExtension) {
        if (null == file) {
            return false;
        }
        return hasFileExtension(file.getName(), sExtension);
    }

    private static boolean hasFileExtension(String filename, String sExtension) {
        if (null == filename) {
            return false;
        }
        // The check is case-sensitive, so data.XML does not count as XML.
        return filename.endsWith(sExtension);
    }

}

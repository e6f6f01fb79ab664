package com.quadetro.aris.client.components.versioning.adminextensions.gui;

import java.io.File;

/**
 * Static methods for validation of parameters on dialogs.
 *
 */
public class ABackupRestoreHelper {
    public final static String ADB_FILE_EXTENSION = ".adb";

    /**
     * checking if filename is valid to create or to restore {@link AArisDatabaseFile}.
     *
     * @param newADB
     *            - ADB filename in String.
     * @return true if filename is valid for creating ADB file, otherwise false.
     */
    public static boolean isFileValid(String newADB) {

        // checkNetwork runs first. A null name throws NullPointerException there.
        if (!checkNetwork(newADB)) {
            return false;
        }

        if ("".equals(newADB)) {
            return false;
        }

        if (!newADB.endsWith(ADB_FILE_EXTENSION)) {
            return false;
        }

        // An existing path is accepted only if it is a regular, writable file, so an existing
        // directory named ".adb" is rejected.
        File f = new File(newADB);
        if (f.exists()) {
            return f.isFile() && f.canWrite();
        }

        // For a file that does not exist yet, the text before the last separator must name an
        // existing directory. A bare name with no separator is rejected.
        int lastBackslash = newADB.lastIndexOf(File.separator);
        if (lastBackslash >= 0) {
            String path = newADB.substring(0, lastBackslash);
            String name = newADB.substring(lastBackslash + File.separator.length(), newADB.length());
            if (name.endsWith(ADB_FILE_EXTENSION) && name.length() > ADB_FILE_EXTENSION.length()) {
                File fPath = new File(path);
                return fPath.isDirectory() && fPath.exists();
            }
            return false;
        }

        return false;
    }

    public static boolean checkFileExists(String filename) {
        if (!checkNetwork(filename)) {
            return false;
        }
        File f = new File(filename);
        return f.exists();
    }

    /**
     * A name starting with two backslashes needs a server part followed by another backslash.
     * "\\srv\share" passes, while "\\srv", "\\\x" and "\\" fail. Any other name passes.
     */
    public static boolean checkNetwork(String filename) {
        boolean bReturn = true;

        if (filename.equals("\\\\")) {
            bReturn = false;
        } else if (filename.startsWith("\\\\")) {
            String subFilename = filename.substring(2, filename.length());
            int res = subFilename.indexOf('\\');
            bReturn = res > 0;
        }

        return bReturn;
    }
}

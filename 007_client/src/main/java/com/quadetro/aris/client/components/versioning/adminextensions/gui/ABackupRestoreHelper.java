package com.quadetro.aris.client.components.versioning.adminextensions.gui;

import java.io.File;
import java.io.IOException;

/**
 * Helper class to file validation and checks
 *
 */
public class ABackupRestoreHelper {

	public static final String ADB_FILE_EXTENSION = ".adb";
	
	/**
	 * checks if selected file name is valid
	 * @param fileName
	 * @return
	 */
	public static boolean isFileValid(String fileName) {
		boolean retVal = true;
        File file = new File(fileName);
        try {
			// Probes that the path can be created, deleting only a file this call created, so an
			// existing file stays. Then only a case-sensitive ".adb" suffix after a non-empty name
			// passes. Any IOException gives false.
			if (file.createNewFile()) {
			      file.delete();
			}
			retVal = fileName.endsWith(ADB_FILE_EXTENSION) && file.getName().length() > ADB_FILE_EXTENSION.length();
		}
		catch(IOException e) {
			retVal = false;
		}
		return retVal;
	}
	
	/**
	 * checks if selected file already exists
	 * @param fileName
	 * @return
	 */
	public static boolean checkFileExists(String fileName) {
        File file = new File(fileName);
        return file.exists();
	}
	
}

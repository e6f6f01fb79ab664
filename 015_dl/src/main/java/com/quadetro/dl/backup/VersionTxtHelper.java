/*
 * Reads the version.txt property file from a backup archive, opening the archive first and closing
 * it in every case while ignoring close errors. A missing archive file gives DLException 303, and
 * any other I/O error gives 301.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

class VersionTxtHelper {

	static Properties getVersionTxtProperties(IDLSystem system, String archiveName) throws DLException {
		ABackupFileForRead archiveFile = new ABackupFileForRead(archiveName, system);
		try {
			archiveFile.open();
			return archiveFile.readPropertyFile("version.txt");
		} catch (FileNotFoundException e) {
			throw new DLException(303, "Archive file not found", e);
		} catch (IOException e) {
			throw new DLException(301, "Internal Error: " + e, e);
		} finally {
			try {
				archiveFile.close();
			} catch (IOException ignore) {
			}
		}
	}

}

/*
 * Static helpers for the designer's local temp files: building unique file names from the shared
 * counter, recursively deleting directories, and deriving the server and database directory names
 * used under the ABRD temp dir. removeNeedlessTempDirs uses these names to delete the directories
 * of given nodes, following the server/database layout the temp file manager creates.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.persistence.local;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.io.File;

public final class BRDesignerLocalTempFileUtils {

	/**
	 * @return a temp file name of the form <default_name>_NO<counter>_<current_time_millis>
	 */
	public static String generateUniqueTempFileName(final EBRDesignerLocalTempFileType tempFileType) {
		StringBuffer newTempFileName = new StringBuffer(tempFileType.getDefaultName());
		newTempFileName.append("_NO");
		// The counter grows on every call, so two names made within the same millisecond still
		// differ; for RULESHEET, counter value 3 and time 1000 the result is Rulesheet_NO3_1000.
		newTempFileName.append(BRDesignerLocalTempFileManager.getTempFileCounterAsString());
		newTempFileName.append("_");
		newTempFileName.append(String.valueOf(System.currentTimeMillis()));
		return newTempFileName.toString();
	}

	/**
	 * @param dir
	 * @return
	 */
	public static boolean deleteDir(final File dir) {
		if (dir.isDirectory()) {
			final String[] lSubItems = dir.list();
			// Children are deleted depth-first before the directory itself, because File.delete
			// only removes empty directories; the first failure stops the walk and returns false.
			for (String lSubDir : lSubItems) {
				final boolean success = deleteDir(new File(dir, lSubDir));
				if (!success) { return false; }
			}
		}
		return dir.delete();
	}

	/**
	 * @param nodeId
	 * @return
	 */
	public static String getDatabaseName(INodeId nodeId) {
		int versionNumber = nodeId.getDatabaseContext().getMainDatabaseContext().getVersionContext().getChangelistNumber();
		String databaseName = nodeId.getDatabaseContext().getMainDatabaseContext().getDatabaseName();
		// A changelist number of -1 gives the plain name; otherwise it is appended in brackets, so
		// database db at changelist 5 maps to db[5], keeping versions in separate directories.
		return -1 == versionNumber ? databaseName : databaseName + "[" + String.valueOf(versionNumber) + "]";
	}

	/**
	 * @param nodeId
	 * @return
	 */
	public static String getServerName(INodeId nodeId) {
		return nodeId.getServerContext().getServerName();
	}

	/**
	 * @param eclipseNodeIdArray
	 * @param nodeSelectedEventType
	 */
	public static void removeNeedlessTempDirs(final INodeId[] eclipseNodeIdArray, final int nodeSelectedEventType) {
		if (null != eclipseNodeIdArray && 0 < eclipseNodeIdArray.length) {

			// <temp dir>/ABRD
			StringBuffer brdTempDir = new StringBuffer();
			brdTempDir.append(AClientPath.getTempDir());
			brdTempDir.append(File.separator);
			brdTempDir.append(BRDesignerLocalTempFileManager.TEMP_BRDESIGNER_DIR);
			String brdTempDirName = brdTempDir.toString();
			/* Remove all obsolete temp dirs */
			File serverTempDir;
			File dir;
			StringBuffer serverTempDirName;
			StringBuffer databaseTempDirName;
			// event type codes decide whether server dirs, database dirs or the whole ABRD dir are removed
			switch (nodeSelectedEventType) {
			case 6204:
			case 6215:
				for (final INodeId nodeId : eclipseNodeIdArray) {
					serverTempDirName = new StringBuffer();
					serverTempDirName.append(brdTempDirName);
					serverTempDirName.append(File.separator);
					serverTempDirName.append(BRDesignerLocalTempFileUtils.getServerName(nodeId));
					serverTempDir = new File(serverTempDirName.toString());
					// Deleting a server directory also removes every database directory below it.
					deleteDir(serverTempDir);
				}
				break;
			case 6205:
				for (final INodeId nodeId : eclipseNodeIdArray) {
					databaseTempDirName = new StringBuffer();
					databaseTempDirName.append(brdTempDirName);
					databaseTempDirName.append(File.separator);
					databaseTempDirName.append(BRDesignerLocalTempFileUtils.getServerName(nodeId));
					databaseTempDirName.append(File.separator);
					databaseTempDirName.append(BRDesignerLocalTempFileUtils.getDatabaseName(nodeId));
					dir = new File(databaseTempDirName.toString());
					deleteDir(dir);
				}
				break;
			case 6213:
				dir = new File(brdTempDirName);
				// Removes the whole ABRD directory regardless of which nodes were passed.
				deleteDir(dir);
				break;
			default:
				break;
			}
		}
	}
}

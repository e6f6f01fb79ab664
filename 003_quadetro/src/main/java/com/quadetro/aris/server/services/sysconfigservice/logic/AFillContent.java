/*
 * Scans a directory for files named after a GUID with a .cpf extension and registers a storage
 * file for each in the given content, keyed by that GUID. The storage file is built from the type
 * the parser reads from the file. The one-argument overload scans the system configuration
 * directory from AHelper.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.File;
import java.io.FilenameFilter;

public class AFillContent {

	public static void fillCPFContent(IContentData.IContent aContent) {
		AFillContent.fillCPFContent(aContent, AHelper.getSysConfigDir());
	}

	public static void fillCPFContent(IContentData.IContent aContent, String strPathToCPFDir) {
		File workingDirectory = new File(strPathToCPFDir);
		// listFiles returns null when the path is not a readable directory; in that case nothing
		// is added.
		File[] childs = workingDirectory.listFiles(new AFileNameFilter());

		if (childs == null)
			return;

		for (File child : childs)
		 {
			// The filter ensures the name contains .cpf, so index is never -1 here.
			int index = child.getName().indexOf(".cpf");
			String strID = child.getName().substring(0, index);
			IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(strID);
			AContentFileParser parser = new AContentFileParser(child);
			short type = parser.getType();

			// Files whose parsed type is -1 are skipped and get no entry.
			if (type == -1)
				continue;

			aContent.put(guid, AStorageFileFactory.getStorageFile(guid, type));
		}
	}

	/**
	 * Accepts a name only if the file exists, ends in .cpf, and the part before the last four
	 * characters parses as a GUID.
	 */
	private static class AFileNameFilter implements FilenameFilter {

		public boolean accept(File workingDirectory, String strFileName) {

			if (workingDirectory == null || strFileName == null)
				return false;

			File file = new File(workingDirectory.getAbsolutePath() + File.separator + strFileName);

			if (!file.exists())
				return false;

			boolean hasCPFExtension = strFileName.endsWith(".cpf");
			IGUID aGUID = null;

			try {
				// Any exception here, including a too-short name, leaves aGUID null and rejects
				// the file.
				aGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(strFileName.substring(0, strFileName.length() - 4));
			} catch (Exception e) {
				// file name is not a valid GUID; the file is rejected below
			}

			return hasCPFExtension && aGUID != null;
		}
	}
}

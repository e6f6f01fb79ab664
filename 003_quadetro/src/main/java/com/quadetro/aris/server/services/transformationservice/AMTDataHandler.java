/*
 * Manages .rlib rule files kept under the server's transformation rules directory, with one
 * subdirectory per database name. Listing returns the rule files of one database subdirectory or,
 * for an empty name, of every subdirectory. Writing copies an uploaded file into a destination
 * directory as "<guid>.rlib". Deleting removes one such file or a whole database subdirectory.
 * Listing and deleting first pass the target through checkInsideRulesDir, which throws IOException
 * when the canonical path lies outside the rules root.
 */
package com.quadetro.aris.server.services.transformationservice;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;

public class AMTDataHandler {
	private final String SUFFIX_RLIB = ".rlib";
	/**
	 * Chunk size in bytes for performCopy.
	 */
	private static final int FILEBUFFLEN = 2 * 1024;

	/**
	 * Returns null when the target directory does not exist, but an empty list when it exists and
	 * holds no .rlib files; callers must handle both.
	 */
	public ArrayList<File> loadAllRlibFiles(String databasename) throws IOException {
		ArrayList<File> result = new ArrayList<File>();
		File location = new File(getPathToTransformationDirectory(databasename));
		checkInsideRulesDir(location);
		if (!location.exists()) {
			return null; // folder does not exist
		}
		// With an empty name, location is the rules root itself, and only files one level down in
		// each database subdirectory are collected; .rlib files lying directly in the root are not
		// returned.
		if (databasename == null || databasename.length() == 0) {
			for (String dirname : getSubDirectories(location.getPath())) {
				for (String filename : getFileNames(location.getPath() + File.separator + dirname, SUFFIX_RLIB))
					result.add(loadRlibFile(location.getPath() + File.separator + dirname + File.separator + filename,
							false));
			}
		}
		else {
			for (String filename : getFileNames(location.getPath(), SUFFIX_RLIB)) {
				result.add(loadRlibFile(location.getPath() + File.separator + filename, false));
			}
		}
		return result;
	}

	public String[] loadRlibDirectories() {
		ArrayList<String> result = getSubDirectories(AServerPath.getTransformationRulesDir());
		return result.toArray(new String[result.size()]);
	}

	/**
	 * Only builds a File handle; nothing is checked or read here.
	 */
	public File loadRlibFile(String source, boolean addSuffix) throws IOException {
		if (addSuffix)
			source = source + SUFFIX_RLIB;
		return new File(source);
	}

	/**
	 * Returns false only when the source is missing. Missing parent directories are created first.
	 * An existing destination is truncated by the copy, so a second write with the same GUID
	 * replaces the earlier file.
	 */
	public boolean writeRlibFile(String path, String filename, String destination, IGUID guid) throws IOException {
		File temp = new File(path + File.separator + filename);
		if (!temp.exists()) {
			return false;
		}
		File destFile = new File(destination + File.separator + guid + SUFFIX_RLIB);
		if (!destFile.getParentFile().exists()) {
			destFile.getParentFile().mkdirs();
		}
		if (!destFile.exists()) {
			destFile.createNewFile();
		}
		performCopy(temp, destFile);
		return true;
	}

	public boolean deleteRlibFile(String databasename, IGUID guid) throws IOException {
		File file = new File(getPathForNeededRulesFile(guid, databasename));
		checkInsideRulesDir(file);
		return file.exists() && file.delete();
	}

	public boolean deleteRlibDirectory(String databaseName) throws IOException {
		File location = new File(getPathToTransformationDirectory(databaseName));
		checkInsideRulesDir(location);
		// The canonical comparison also catches names such as "." or "db/.." that resolve to the
		// root.
		if (location.getCanonicalFile().equals(new File(AServerPath.getTransformationRulesDir()).getCanonicalFile())) {
			return false; // never delete the rules root itself
		}
		return location.isDirectory() && deleteDirectory(location);
	}

	/**
	 * Example: with root /rules, the prefix is "/rules/". Then /rules/db passes, /rules passes by
	 * equality, and /rules2/db fails, because the prefix includes the separator.
	 */
	private static void checkInsideRulesDir(File target) throws IOException {
		String base = new File(AServerPath.getTransformationRulesDir()).getCanonicalPath();
		String path = target.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		if (!path.equals(base) && !path.startsWith(prefix)) {
			throw new IOException("Path " + target.getPath() + " is outside of the transformation rules directory");
		}
	}

	/**
	 * Depth-first removal. The result reflects only the final delete of this directory, which
	 * fails if any child could not be removed.
	 */
	private boolean deleteDirectory(File directory) {
		if (directory.exists()) {
			File[] files = directory.listFiles();
			for (File file : files) {
				if (file.isDirectory())
					deleteDirectory(file);
				else
					file.delete();
			}
		}
		return (directory.delete());
	}

	/**
	 * Example: with database "A" and GUID g, this yields root + "/A/g.rlib". With the NULL GUID it
	 * yields root + "/A". With an empty database name it yields root + "/g.rlib".
	 */
	private String getPathForNeededRulesFile(IGUID guid, String databasename) {
		String filename = ""; // return path to folder if GUID is null
		if (databasename == null || databasename.length() <= 0) {
			databasename = "";
		}
		else {
			databasename = File.separator + databasename;
		}
		if (!guid.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
			filename = databasename + File.separator + guid + SUFFIX_RLIB;
		}
		else {
			filename = databasename;
		}
		return AServerPath.getTransformationRulesDir() + filename;
	}

	private String getPathToTransformationDirectory(String databasename) {
		if (databasename.length() > 0)
			return AServerPath.getTransformationRulesDir() + File.separator + databasename;
		return AServerPath.getTransformationRulesDir();
	}

	private ArrayList<String> getSubDirectories(String directory) {
		ArrayList<String> directories = new ArrayList<String>();
		for (File f : new File(directory).listFiles()) {
			if (f.isDirectory()) {
				String pathToDir = f.getPath();
				// Keeps only the last path component, so callers get bare directory names.
				int lastindex = pathToDir.lastIndexOf(File.separator);
				if (lastindex >= 0)
					directories.add(pathToDir.substring(++lastindex, pathToDir.length()));
			}
		}
		return directories;
	}

	private String[] getFileNames(String directory, final String type) {
		File dir = new File(directory);
		String[] names = dir.list(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(type);
			}
		});
		return names;
	}

	/**
	 * Both streams are closed in finally, even when the read or the write throws.
	 */
	private void performCopy(File source, File destination) throws IOException {
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(source);
			fos = new FileOutputStream(destination);
			byte buf[] = new byte[FILEBUFFLEN];
			int i = 0;
			while ((i = fis.read(buf)) != -1) {
				fos.write(buf, 0, i);
			}
		} finally {
			if (fis != null)
				fis.close();
			if (fos != null)
				fos.close();
		}
	}

}

package com.quadetro.aris.common.report;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.AExceptionFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/**
 * Helper for (un-)archiving data.
 */
public class AArchivator {
	/**
	 * Instance state reused by pack(String), unpack and getOutFilename. One instance must not run
	 * these methods from several threads at once.
	 */
	private JarOutputStream jout;
	private JarInputStream jin;
	
	/**
	 * Tests whether a single file with the given name is archived in the data.
	 * @param in zip data
	 * @param filestr name of the file
	 * @return the name of the file or an empty string
	 * @throws AException thrown if the data can't be read
	 */
	public String getOutFilename(byte[] in, String filestr) throws AException {
		// Names are compared ignoring case, and the stored spelling is returned. For example,
		// filestr "report.xml" can return "Report.XML". An empty string means no entry matched.
		ByteArrayInputStream bais = null;
		JarEntry entry;
	
		try {
			bais = new ByteArrayInputStream(in);
			jin = new JarInputStream(bais);
			
			while ((entry = jin.getNextJarEntry()) != null)
				if (entry.getName().equalsIgnoreCase(filestr))
					return entry.getName();
		} catch (IOException e) {
			throw (AException) AExceptionFactory.createException(
				new AException(e.getMessage()), e);
		}

		return "";
	}

	/**
	 * Packs the given data into a zip-archive.
	 * @param data data to pack
	 * @param entryName filename for the packed data
	 * @return the compressed data
	 * @throws AException thrown if the packing isn't possible
	 */	
	public static byte[] compress(byte[] data, String entryName) throws AException {
		ByteArrayInputStream bais = null;
		OutputStream os = null;
		JarOutputStream jout = null;
		byte[] buffer = new byte[1024];
		int count;

		try {
			bais = new ByteArrayInputStream(data);
			os = new ByteArrayOutputStream();
			jout = new JarOutputStream(os);
			jout.setMethod(JarOutputStream.DEFLATED);
			jout.putNextEntry(new JarEntry(entryName));
			while ((count = bais.read(buffer)) > 0)
				jout.write(buffer, 0, count);
			bais.close();
			jout.closeEntry();
			// Closing writes the zip directory, so toByteArray must come after it. Bytes taken
			// earlier would not form a readable archive.
			jout.close();
			return ((ByteArrayOutputStream) os).toByteArray();
		} catch (IOException e) {
			throw new AException(e.getMessage(), e);
		}
	}

	/**
	 * Packs the given data into a zip-archive.
	 * @param data data to pack
	 * @return the packed data
	 * @throws AException thrown if the packing isn't possible
	 */
	public static byte[] pack(byte[] data) throws AException {

		// unpack(byte[]) reads back the first entry, which here is the only one.
		return compress(data,"aris.dat");
	}

	
	/**
	 * Adds new data as a further entry in front of the entries of an existing archive.
	 * 
	 * @param data the existing archive
	 * @param newData the data to add
	 * @param outFileName entry name for the new data
	 * @return the new archive
	 * @throws AException thrown if the packing isn't possible
	 */
	public static byte[] addFileToArchiv(byte[] data, byte[] newData, String outFileName) throws AException
	{
		ByteArrayInputStream bais = null;
		ByteArrayInputStream bais2 = null;
		JarInputStream jin = null;
		JarOutputStream jout = null;
		byte[] buffer = new byte[1024];
		int count;
		JarEntry entry;
		byte[] out = null;
	
		try {
			bais2 = new ByteArrayInputStream(newData);
			bais = new ByteArrayInputStream(data);
			jin = new JarInputStream(bais);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			jout = new JarOutputStream(baos);
			// The new entry is written first, then every existing entry is copied in its original
			// order.
			jout.putNextEntry(new JarEntry(outFileName));
			while ((count = bais2.read(buffer)) > 0)
				jout.write(buffer, 0, count);
			bais2.close();
			jout.closeEntry();
			while ((entry = jin.getNextJarEntry()) != null) {
				// If an existing entry has the same name as outFileName, putNextEntry throws
				// ZipException, and the whole call ends with an AException.
				jout.putNextEntry(entry);
				buffer = new byte[1024];
				while ((count = jin.read(buffer)) > 0)
					jout.write(buffer, 0, count);
				jout.closeEntry();
			}	
			jin.close();
			bais.close();
			jout.close();
			out = baos.toByteArray();
			baos.close();
		} catch (IOException e) {
			throw (AException) AExceptionFactory.createException(
				new AException(e.getMessage()), e);
		}
	
		return out;
	}	

	/**
	 * Packs the given files or complete directories into a zip-archive.
	 * @param outFileName filename for the packed data
	 * @param paths the respective files or directories
	 * @param subDirs <i>true</i> for a recurring packing
	 * @return the packed data
	 * @throws AException thrown if the packing isn't possible
	 */	
	public static byte[] pack(String outFileName, File [] paths, boolean subDirs)
		throws AException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		pack(outFileName, paths, baos, subDirs);
		
		return baos.toByteArray();
	}

	/**
	 * Packs the given files or complete directories into a zip-archive.
	 * @param outFileName filename for the packed data
	 * @param paths the respective files or directories
	 * @param out the stream, the data will be written in
	 * @param subDirs <i>true</i> for a recurring packing
	 * @throws AException thrown if the packing isn't possible
	 */	
	public static void pack(String outFileName, File [] paths, OutputStream out, boolean subDirs)
		throws AException {
		FileInputStream fin = null;
		JarOutputStream jout = null;
		byte[] buffer = new byte[1024];
		String parent = null;
		int i, count;
		File dir = new File(outFileName);
		
		try {
			jout = new JarOutputStream(out);
			jout.setMethod(JarOutputStream.DEFLATED);
			
			for (i = 0; i < paths.length; i++) {
				if (null == paths[i].getParentFile()) {
					continue; // files without a parent directory are skipped
				}
				parent = paths[i].getParentFile().getAbsolutePath() + File.separator;
				// Entry names are cut relative to outFileName. With "/tmp/out", the file
				// "/tmp/out/a/b.txt" gives parent "/a/", while a file directly in "/tmp/out" gives
				// "". Every path must lie below outFileName, or substring throws
				// StringIndexOutOfBoundsException.
				parent = parent.substring(dir.getAbsolutePath().length());
				if (parent.equals(File.separator))
					parent = "";
			
				if (!paths[i].isDirectory()) {
					if (paths[i].length() > 0) {
						fin = new FileInputStream(paths[i]);
						try {
							jout.putNextEntry(new JarEntry(parent + paths[i].getName()));
							buffer = new byte[1024];
							while ((count = fin.read(buffer)) > 0)
								jout.write(buffer, 0, count);
						} finally {
							fin.close();
						}
						jout.closeEntry();
					} else {
						// Empty files are stored with one space byte, so the entry always has
						// content. packDir instead leaves empty files out.
						jout.putNextEntry(new JarEntry(parent + paths[i].getName()));
						buffer = new byte[1];
						buffer[0] = ' ';
						jout.write(buffer);
						jout.closeEntry();
					}
						
				} else
					packDir(paths[i], dir.getAbsolutePath(), jout, subDirs);
			}
			// Closing the JarOutputStream also closes the caller's out stream.
			jout.close();
		} catch (IOException e) {
			throw (AException) AExceptionFactory.createException(
				new AException(e.getMessage()), e);
		}
	}
	
	/**
	 * Packs the given files or complete directories into a zip-archive.
	 * @param outFileName filename for the packed data
	 * @param paths the respective files or directories
	 * @param subDirs <i>true</i> for a recurring packing
	 * @return the packed data
	 * @throws AException thrown if the packing isn't possible
	 */	
	public static byte[] packForStaticExport(String outFileName, File [] paths, boolean subDirs)
		throws AException {
		JarOutputStream jout = null;
		byte[] out = null;
		String parent = null;
		int i;
	
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			jout = new JarOutputStream(baos);
			jout.setMethod(JarOutputStream.DEFLATED);
			
			// Each path must be a directory whose absolute path starts with outFileName, since its
			// files are listed below.
			for (i = 0; i < paths.length; i++) {
				parent = paths[i].getAbsolutePath() + File.separator;
				parent = parent.substring(outFileName.length());
				packDirForStaticExport(paths[i], outFileName, jout, subDirs);
			}
			jout.close();
			out = baos.toByteArray();
		} catch (IOException e) {
			throw (AException) AExceptionFactory.createException(
				new AException(e.getMessage()), e);
		}

		return out;
	}
	
	public byte[] pack(String path) throws AException {

		byte[] out = null;

		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			jout = new JarOutputStream(baos);
			jout.setMethod(JarOutputStream.DEFLATED);

			// Entry names are cut after path.length() characters of the absolute path, so path
			// should already be absolute. For example, "/data" with the file "/data/x.txt" gives
			// the entry "/x.txt".
			packDir(new File(path), path, jout, true);

			jout.close();
			out = baos.toByteArray();
		} catch (IOException e) {
			throw (AException) AExceptionFactory.createException(
				new AException(e.getMessage()), e);
		}
		
		return out;
	}
	
	/**
	 * This methode writes recursiv the data into a zip-stream.
	 * @param dir the directory
	 * @param outFileName the start directory
	 * @param jout the stream
	 * @param subDirs recusiv
	 * @throws IOException if an I/O-error occurs
	 */
	private static void packDir(File dir, String outFileName,
		JarOutputStream jout, boolean subDirs) throws IOException {
		FileInputStream fin = null;
		File[] dirs = null;
		String parent = null;
		int i, count;
		byte[] buffer = null;
		
		parent = dir.getAbsolutePath() + File.separator;
		parent = parent.substring(outFileName.length());
			
		// listFiles returns null for a non-directory or on an I/O error, so dir must be a readable
		// directory.
		dirs = dir.listFiles();
		for (i = 0; i < dirs.length; i++) {
			if (!dirs[i].isDirectory()) {
				// Zero-length files produce no entry.
				if (dirs[i].length() > 0) {
					fin = new FileInputStream(dirs[i]);
					try {
						// A duplicate entry name makes putNextEntry throw ZipException. It is
						// ignored and that file is left out, but fin is still closed below.
						jout.putNextEntry(new JarEntry(parent + dirs[i].getName()));
						buffer = new byte[1024];
						while ((count = fin.read(buffer)) > 0)
							jout.write(buffer, 0, count);
						jout.closeEntry();
					} catch (ZipException ze) {
					} finally {
						fin.close();
					}
				}
			} else if (subDirs)
				packDir(dirs[i], outFileName, jout, subDirs);
		}
	}
	/**
	 * This methode writes recursiv the data into a zip-stream.
	 * @param dir the directory
	 * @param outFileName the start directory
	 * @param jout the stream
	 * @param subDirs recusiv
	 * @throws IOException if an I/O-error occurs
	 */
	private static void packDirForStaticExport(File dir, String outFileName,
		JarOutputStream jout, boolean subDirs) throws IOException	{
		FileInputStream fin = null;
		File[] dirs = null;
		String parent = null;
		int i, count;
		byte[] buffer = null;
		
		// Top-level entry names here use '/' rather than File.separator. Subdirectories are handed
		// to packDir.
		parent = dir.getAbsolutePath() + "/";
		parent = parent.substring(outFileName.length());
			
		dirs = dir.listFiles();
		for (i = 0; i < dirs.length; i++) {
			if (!dirs[i].isDirectory()) {								
				if (dirs[i].length() > 0) {
					fin = new FileInputStream(dirs[i]);
					try {
						jout.putNextEntry(new JarEntry(parent + dirs[i].getName()));
						buffer = new byte[1024];
						while ((count = fin.read(buffer)) > 0)
							jout.write(buffer, 0, count);
					} finally {
						fin.close();
					}
					jout.closeEntry();
				}
			} else if (subDirs)
				packDir(dirs[i], outFileName, jout, subDirs);
		}
	}
	
	/**
	 * Unpacks the given data from zip-format.
	 * @param in the packed data
	 * @return the unpacked data of the first entry
	 * @throws AException thrown if the unpacking isn't possible
	 */	
	public byte[] unpack(byte[] in) throws AException {
		ByteArrayInputStream bais = null;
		ByteArrayOutputStream baos = null;
		byte[] buffer = new byte[1024];
		int count;
		byte[] out = null;
	
		try {
			bais = new ByteArrayInputStream(in);
			baos = new ByteArrayOutputStream();
			jin = new JarInputStream(bais);
			// Only the first entry is read and any further entries are ignored. With no entry, the
			// result is empty.
			jin.getNextJarEntry();
			while ((count = jin.read(buffer)) > 0)
				baos.write(buffer, 0, count);
			out = baos.toByteArray();
			baos.close();
			jin.close();
		} catch (IOException e) {
			throw (AException) AExceptionFactory.createException(
				new AException(e.getMessage()), e);
		}
	
		return out;
	}

	/**
	 * Gives the best file name for the filter-result, which is writable at all.
	 * @param filename the current modelfilter
	 * @param used used filenames
	 * @return the filename, which is writable
	 */
	public String getUsedWritableFilename(String filename, String[] used) {
		int i;
	
		// An exact match ignoring case returns the stored spelling.
		for (i = 0; i < used.length; i++)
			if (filename.compareToIgnoreCase(used[i]) == 0)
				return used[i];
		
			String name = "";
			String ext = filename;
			// name receives the extension with its dot and ext receives the rest. For example,
			// "report.pdf" gives name ".pdf" and ext "report".
			int pos = filename.lastIndexOf('.');
			if (pos != -1) {
				name = ext.substring(pos, ext.length());
				ext = ext.substring(0, ext.length() - name.length());
			}
		// Otherwise the first used name that is longer than the base and starts with it (ignoring
		// case) is returned. So "report.pdf" matches "Report3.pdf", as produced by
		// getNextWritableFilename's counter.
		for (i = 0; i < used.length; i++) {
			if (used[i].length() > ext.length())
				if (ext.compareToIgnoreCase(used[i].substring(0, ext.length())) == 0)
					return used[i];
		}
	
		return filename;
	}
	
	/**
	 * Checks if the filename is writable. If <i>false</i>, the methode
	 * produce a filename that is writable.
	 * @param filename a filename
	 * @return a filename, which is writable
	 */
	private String getNextWritableFilename(String filename) {
		FileOutputStream fos = null;
		boolean exist = true;
		String name = "";
		String ext = filename;
		int pos = filename.lastIndexOf('.');
		if (pos != -1) {
			name = ext.substring(pos, ext.length());
			ext = ext.substring(0, ext.length() - name.length());
		}
		
		// Opening a FileOutputStream creates or truncates the file, so each probe that succeeds
		// leaves an empty file at that name.
		try {
			fos = new FileOutputStream(filename);
			fos.close();
		} catch (Exception e) {
			exist = false;
		}
		
		if (!exist) {
			String candidate;
			int i = 0;
			// try the base name with a counter before the extension
			do {
				// For example, "out/report.pdf" tries "out/report0.pdf" up to "out/report99.pdf".
				// If none opens, the original name is returned.
				candidate = ext + String.valueOf(i) + name;
				i++;
				exist = false;
				try {
					fos = new FileOutputStream(candidate);
					fos.close();
					exist = true;
				} catch (Exception e) {}
			} while (exist == false && i < 100);
			if (exist)
				return candidate;
		}
	
		return filename;
	}
	
	/**
	 * Unpacks the given data from zip-format. The files are write in the directory
	 * <i>outPath</i>.
	 * @param in the packed data
	 * @param outPath the target path
	 * @return an array with all written file or directory names
	 * @throws AException thrown if the unpacking isn't possible
	 */		
	public String[] unpack(byte[] in, String outPath) throws AException {
		ByteArrayInputStream bais = null;
		FileOutputStream fos = null;
		String filename = null;
		LinkedList array = new LinkedList();
		byte[] buffer = new byte[1024];
		int count, pos;
		JarEntry entry;
		File target;
	
		// A trailing separator lets outPath be joined directly with entry names.
		if (!outPath.endsWith(File.separator))
			outPath = outPath.concat(File.separator);
	
		try {
			bais = new ByteArrayInputStream(in);
			jin = new JarInputStream(bais);
			File base = new File(outPath);
		
			while ((entry = jin.getNextJarEntry()) != null) {
				filename = entry.getName();
				// Both separator styles are mapped to the local one for the containment check.
				// Entries that resolve outside outPath, such as "../x", are skipped without error.
				String entryPath = filename.replace('\\', '/').replace('/', File.separatorChar);
				if (!isInside(base, new File(outPath + entryPath)))
					continue;
				// The backslash is searched for first, so in a name containing both kinds, pos
				// marks the last backslash.
				pos = filename.lastIndexOf('\\', filename.length() - 1);
				if (pos == -1)
					pos = filename.lastIndexOf('/', filename.length() - 1);
				if (pos != -1) {
					if ('/' != File.separatorChar)
						filename = filename.replace('/', File.separatorChar);
					else
						filename = filename.replace('\\', File.separatorChar);
					target = new File(outPath + filename.substring(0, pos) +
						File.separator);
					// Only directories created here are recorded, each once, with a trailing
					// separator.
					if (!target.exists()) {
						array.add(outPath + filename.substring(0, pos) + File.separator);
						target.mkdirs();
					}
					
				}
			
				if (entry.isDirectory())
					continue;
				// An unwritable target is replaced by a numbered name, and the name actually
				// written is the one recorded.
				filename = this.getNextWritableFilename(outPath + filename);
				fos = new FileOutputStream(filename);
				try {
					while ((count = jin.read(buffer)) > 0)
						fos.write(buffer, 0, count);
				} finally {
					fos.close();
				}
				array.add(new File(filename).getAbsolutePath());
			}
			jin.close();
		} catch (IOException e) {
			throw (AException) AExceptionFactory.createException(
				new AException(e.getMessage()), e);
		}

		return (String[]) array.toArray(new String[array.size()]);
	}
	
	/**
	 * Unpacks the given data from zip-format.
	 * 
	 * @param in the packed data
	 * @return array with all unpacked output entries.
	 */		
	public static AZipEntry[] uncompress(byte[] in) {
		return uncompress(in, false);
	}

	/**
	 * Unpacks the given data from zip-format.
	 * 
	 * @param in the packed data
	 * @param withDirEntries <i>true</i> to also return the directory entries
	 * @return array with all unpacked output entries.
	 */
	public static AZipEntry[] uncompress(byte[] in, boolean withDirEntries) {
		
		LinkedList entries = new LinkedList();
		int count;
		ZipInputStream zis;

		try {
			zis = new ZipInputStream(new ByteArrayInputStream(in));
			ZipEntry ze = zis.getNextEntry();
			
			// Leading directory entries are passed over before the first file. With
			// withDirEntries, they are added with empty content.
			while (ze != null && ze.isDirectory()) {
				if (withDirEntries) {
					entries.add(new AZipEntry(ze.getName(), new byte[0]));
				}
				ze = zis.getNextEntry();
			}
			
			while(ze != null) {
				String fileName = ze.getName();
				ByteArrayOutputStream fileOutputStream = new ByteArrayOutputStream(1024);
				
				byte[] buffer = new byte[1024];

				// ZipInputStream.read returns -1 at the end of the current entry.
				while ((count = zis.read(buffer)) > -1) {
					fileOutputStream.write(buffer, 0, count);
				}

				zis.closeEntry();
				fileOutputStream.flush();
				
				entries.add(new AZipEntry(fileName, fileOutputStream.toByteArray()));
				
				fileOutputStream.close();
				
				// advance to the next file entry, passing over directory entries
				for (ze = zis.getNextEntry(); ze != null && ze.isDirectory(); ze = zis.getNextEntry()) {
					if (withDirEntries) {
						entries.add(new AZipEntry(ze.getName(), new byte[0]));
					}
				}
			}
			
		    zis.close();
		} catch (IOException e) {
			// A read error is logged, and the entries read so far are returned.
			ADebug.printStackTrace(e);
		}
		
		return (AZipEntry[]) entries.toArray(new AZipEntry[entries.size()]);
	}
	
	/**
	 * Unpacks the given data from zip-format and write them to a
	 * given directory.
	 * 
	 * @param in zip-data
	 * @param outDir target directory
	 * @param withEmtpyDirCreation create empty directories
	 * @return <i>true</i> if the unpacking was succesfull
	 */
	public static boolean uncompress(byte[] in, File outDir, boolean withEmtpyDirCreation) {
		
		try {
			byte[] buffer = new byte[4096];
			ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(in));
	
			try {
				for(ZipEntry ze = zis.getNextEntry(); ze != null; ze = zis.getNextEntry()) {
	
					// Entries that resolve outside outDir are skipped.
					if (!isInside(outDir, new File(outDir, ze.getName()))) {
						continue;
					}
					if (ze.isDirectory()) {
						if (withEmtpyDirCreation) {
							new File(outDir, ze.getName()).mkdirs();
						}
					} else {
						// Parent directories are not created here. They must already exist or come
						// from an earlier directory entry with withEmtpyDirCreation set.
						FileOutputStream fos = new FileOutputStream(new File(outDir, ze.getName()));
						try {
							int count;
							while ((count = zis.read(buffer)) > 0) {
								fos.write(buffer, 0, count);
							}
						} finally {
							fos.close();
						}
					}
					zis.closeEntry();
				}
			} catch (IOException e) {
				// read errors end the extraction silently
			}
			
	
		    zis.close();
		    return true;
		} catch (IOException e) {
			ADebug.printStackTrace(e);
		}		
		return false;
		
	}

	private static boolean isInside(File base, File target) throws IOException {
		// Canonical paths resolve "..", "." and symbolic links before the comparison.
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		// The separator is appended so a sibling like "/out2" does not count as inside "/out". The
		// base itself counts as inside.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}


}

package com.quadetro.aris.server.services.rpts;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.services.rpts.filehandling.AJavaScriptFileAdmin;
import com.quadetro.aris.server.services.rpts.filehandling.AJavaScriptFileHandler;
import com.quadetro.aris.server.services.rpts.filehandling.AScriptFileAdmin;
import com.quadetro.aris.server.services.rpts.locking.ALockManager;
import com.quadetro.aris.server.services.rpts.util.ACharSetMap;
import com.quadetro.aris.server.services.rpts.xml.AXMLFile;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.InputSource;

/**
 * Stores scripts, common files and categories directly in the file system. Most paths are built by
 * plain string concatenation, so a directory argument joined with a name must already end with a
 * separator.
 */
public class ADataHandler implements IDataHandler {

	private ALockManager m_lockManager = new ALockManager();

	/**
	 * Generates an inputSource out of the script
	 * 
	 * @param sFileName
	 * @return
	 */
	public InputSource getInputSource(String sFileName,
			IArchiveSequenceInfo seq) {

		InputSource inputSource = new org.xml.sax.InputSource();

		try {
			File file = new File(sFileName);
			// FileReader decodes with the platform default charset; the text is then re-encoded as
			// UTF-8 for the parser.
			FileReader fileReader = new FileReader(file);
			BufferedReader dataInput = new BufferedReader(fileReader);
			Object inputSource2 = null;
			StringBuffer buf1 = new StringBuffer();
			String tempStr;

			// readLine strips line terminators, so each line is joined with a line break.
			while ((tempStr = dataInput.readLine()) != null) {
				buf1.append(tempStr).append('\n');
			}

			fileReader.close();
			dataInput.close();

			ByteArrayInputStream byteStream = new ByteArrayInputStream(buf1
					.toString().getBytes("UTF-8"));
			inputSource = new org.xml.sax.InputSource(byteStream);
		} catch (Exception e) {
			// On any failure the empty InputSource created above is returned, with no byte stream
			// set.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(
					Level.SEVERE, e.getMessage() + "'!");
		}

		return inputSource;

	}

	/**
	 * Returns the byte array of the by XML
	 * 
	 * @param sFileName
	 * @return
	 * @throws IOException
	 * @throws NumberFormatException
	 */
	public byte[] getByXML(String sFileName, String sVersion)
			throws IOException, NumberFormatException {
		// Reads the layout written by writeVBXMLDocument: a version line, a line with the decimal
		// byte count, then that many raw bytes.
		RandomAccessFile dataInput = null;
		File file = null;
		byte[] buf = null;

		dataInput = new RandomAccessFile(sFileName, "r");

		// The first five characters of this line must equal sVersion. An empty file gives a null
		// line, and a line shorter than five characters throws before the comparison.
		String tempStr = dataInput.readLine();

		// ensure compatibility with old scripts
		if (tempStr.substring(0, 5).compareTo(sVersion) == 0) {
			// A count line that is not a number throws NumberFormatException, as declared.
			buf = new byte[Integer.parseInt(dataInput.readLine())];
			dataInput.read(buf);
			dataInput.close();
			dataInput = null;
		} else {
			throw new IOException("Incorrect script version (" + tempStr + ")");
		}
		tempStr = null;

		return buf;
	}

	/**
	 * Helper method for all write procedures
	 * 
	 * @param sFileName
	 */
	private void deleteBeforeWrite(String sFileName) {
		// The writers open files in "rw" mode, which does not truncate. Without this delete, a
		// shorter write would leave the tail of the old file behind.
		try {
			File f = new File(sFileName);
			if (f.exists()) {
				f.delete();
			}
		} catch (Exception e) {
			// This exception really does not matter, even if the file could not
			// be deleted this will
			// simply be ignored here. If the deletion of the file was necessary
			// to write in it,
			// this operation will fail later.
		}
	}

	/**
	 * Write the XML Document in the specified file with the given charset
	 * 
	 * @param buf
	 * @param sFileName
	 * @param sCharSet
	 * @return
	 * @throws IOException
	 */
	public boolean writeXMLDocument(byte[] buf, String sFileName,
			String sCharSet, IArchiveSequenceInfo seq) throws IOException {

		// Delete file which already exists and could be open
		deleteBeforeWrite(sFileName);

		// buf is written byte for byte. No conversion to sCharSet happens here.
		FileOutputStream fileOutputStream = new FileOutputStream(sFileName);
		OutputStreamWriter out = new OutputStreamWriter(fileOutputStream,
				sCharSet);

		fileOutputStream.write(buf);

		fileOutputStream.flush();

		fileOutputStream.close();
		out.close();
		return true;
	}

	/**
	 * Writes a VB Script to XML file
	 * 
	 * @param buf
	 * @param sFileName
	 * @param sCharSet
	 * @param sVersion
	 * @return
	 * @throws IOException
	 */
	public boolean writeVBXMLDocument(byte[] buf, String sFileName,
			String sCharSet, String sVersion) throws IOException {

		// Delete file which already exists and could be open
		deleteBeforeWrite(sFileName);

		FileOutputStream fileOutputStream = new FileOutputStream(sFileName);
		OutputStreamWriter out = new OutputStreamWriter(fileOutputStream,
				sCharSet);
		// Both header lines use the platform default charset and the platform line separator.
		// RandomAccessFile.readLine in getByXML accepts "\n", "\r" and "\r\n".
		String lineSeparator = System
				.getProperty("line.separator");
		fileOutputStream.write((sVersion + lineSeparator).getBytes());
		fileOutputStream
				.write((String.valueOf(buf.length) + lineSeparator).getBytes());
		// Example: version "V1.00" and a 300-byte script give the line "V1.00", then the line
		// "300", then the 300 bytes.
		fileOutputStream.write(buf);

		if (out != null) {
			out.close();
		}

		if (fileOutputStream != null) {
			fileOutputStream.close();
		}

		return true;
	}

	public boolean resourceExists(String path, IArchiveSequenceInfo seq) {
		File f = new File(path);
		return f.exists();
	}

	/**
	 * Returns a treemap with the sub directories name as an sorted key. This
	 * method does not return the entire path, just the directory names
	 * 
	 * @param sCagegoryPath
	 * @return
	 */
	public TreeMap getSubDirectories(String sCagegoryPath) {
		TreeMap sortedMap = new TreeMap();
		File root = new File(sCagegoryPath);
		// sCagegoryPath must be an existing directory. Otherwise listFiles returns null and the
		// loop throws. Keys and values are both the bare directory name, sorted in natural String
		// order.
		File[] files = root.listFiles();
		String strPath;
		int lastSeparator = -1;
		String strDirectoryName;

		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {

				strPath = files[i].getPath();
				lastSeparator = strPath.lastIndexOf(File.separator);

				if (lastSeparator >= 0) {
					strDirectoryName = strPath.substring(lastSeparator + 1,
							strPath.length());
					sortedMap.put(strDirectoryName, strDirectoryName);
				}
			}
		}

		return sortedMap;
	}

	/**
	 * Creates the directory structure for a path.
	 * 
	 * @param strCategoryPath
	 *            the directory path which should be created.
	 */
	public void mkdirs(String strCategoryPath) {
		File root = new File(strCategoryPath);
		root.mkdirs();
	}

	/**
	 * Deletes the given category directory together with its files and the
	 * files of its direct subdirectories.
	 * 
	 * @param path
	 * @param seq
	 */
	public boolean deleteCategory(String path, IArchiveSequenceInfo seq)
			throws SecurityException, Exception {
		// Only two levels are cleared. Files inside a sub-subdirectory stay, so that directory and
		// then the root cannot be deleted, and false is returned.
		File root = new File(path);
		File[] files = root.listFiles();

		// A path that is missing or is not a directory counts as already deleted.
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					File subDir = files[i];
					File[] subFiles = subDir.listFiles();

					if (subFiles != null) {
						for (int j = 0; j < subFiles.length; j++) {
							subFiles[j].delete();
						}
					}

				}
				// Individual delete results are not checked. Only root.delete decides the result.
				files[i].delete();

			}

			return root.delete();

		} else {
			return true;
		}

	}

	/**
	 * Returns all file names with a specified prefix for the given path.
	 * 
	 * @param strContentPath
	 * @param p_sFilePrefix
	 * @return
	 */
	public String[] getFileNames(String strContentPath,
			final String p_sFilePrefix, IArchiveSequenceInfo seq) {
		File root = new File(strContentPath);
		String[] files = null;

		// Returns null when strContentPath is not a directory. The prefix match is case-sensitive.
		files = root.list(new java.io.FilenameFilter() {
			public boolean accept(File dir, String name) {
				if (name.startsWith(p_sFilePrefix)) {
					return true;
				}

				return false;
			}
		});

		return files;
	}

	/**
	 * Verifies, if the folder with the name sInternalDirName already exists. If
	 * not, the same name will be returned. If the directory, given by
	 * sInternalDirName in sCategoryPath exists, another name will be found and
	 * returned.
	 * 
	 * @param sCategoryPath
	 * @param sInternalDirName
	 * @param p_sReportPrefix
	 * @return
	 */
	public String getInternalDirectoryName(String sCategoryPath,
			String sInternalDirName, String p_sReportPrefix) {
		// Only the first candidate uses sInternalDirName itself. Example: if "rep" exists and the
		// prefix is "R", the names "R_0", "R_1", ... are tried in order and the first free one is
		// returned.
		int iIndex = 0;
		File dir = new File(sCategoryPath + sInternalDirName);
		while (dir.exists()) {
			sInternalDirName = p_sReportPrefix + "_" + iIndex;
			iIndex++;
			dir = new File(sCategoryPath + sInternalDirName);
		}

		return sInternalDirName;
	}

	/**
	 * reads a ZIP file from the file system.
	 * 
	 * @param sFileName
	 * @param p_seq
	 * @return
	 * @throws IOException
	 */
	public byte[] readZIPData(String sFileName, IArchiveSequenceInfo p_seq)
			throws IOException {
		// The ".script" suffix is added here, so sFileName is given without it. writeZIPData
		// builds the same name.
		File DATFile = new File(sFileName + ".script");

		RandomAccessFile osw = new RandomAccessFile(DATFile, "r");

		long lFileSize = osw.length();

		if (lFileSize < 0) {
			lFileSize = 0;
		}

		// The file size must fit in an int, because the cast keeps only the low 32 bits.
		byte[] zipData = new byte[(int) lFileSize];

		osw.read(zipData);
		osw.close();

		return zipData;

	}

	/**
	 * Writes a zip-ed byte array in the file system.
	 * 
	 * @param sFileName
	 * @param p_scriptZipByteArray
	 * @param p_seq
	 * @throws IOException
	 */
	public void writeZIPData(String sFileName, byte[] p_scriptZipByteArray,
			IArchiveSequenceInfo p_seq) throws IOException {

		File DATFile = new File(sFileName + ".script");
		// The delete comes first because "rw" keeps any existing bytes beyond the new length.
		deleteBeforeWrite(DATFile.getAbsolutePath());

		RandomAccessFile rw = new RandomAccessFile(DATFile, "rw");
		rw.write(p_scriptZipByteArray);

		rw.close();
	}

	/**
	 * Returns the complete list of all locale file belonging to a job file.
	 * 
	 * @param p_sFilePath
	 * @param p_sFileName
	 * @return
	 */
	public String[] getAllLocaleInfoFiles(String p_sFilePath,
			final String p_sFileName, IArchiveSequenceInfo seq) {
		String[] files = null;
		File root = new File(p_sFilePath);
		File parent = root.getParentFile();

		if (parent != null) {
			// Matches files next to p_sFilePath. Example: the name "job" matches "job_en.loc" but
			// not "job.xml". Returns null when p_sFilePath has no parent.
			files = parent.list(new java.io.FilenameFilter() {
				public boolean accept(File dir, String name) {
					if (name.startsWith(p_sFileName)
							&& name.endsWith(".loc")) {
						return true;
					}

					return false;
				}
			});
		}

		return files;
	}


	public boolean isDirectory(String sPath, IArchiveSequenceInfo seq) {
		return new File(sPath).isDirectory();
	}


	public boolean isFile(String sPath, IArchiveSequenceInfo seq) {
		return new File(sPath).isFile();
	}

	public String[] listFileNames(String sJsFilePath, IArchiveSequenceInfo seq) {
		return new File(sJsFilePath).list();
	}

	public String getFileName(String sPath) {
		return new File(sPath).getName();
	}

	public String getParentPath(String sInternalFileName) {
		// The path must have a parent component. Otherwise getParentFile returns null and this
		// throws.
		return new File(sInternalFileName).getParentFile().getAbsolutePath();
	}

	/**
	 * Save imported script
	 * 
	 * @param sFileName
	 * @param bScriptData
	 */
	public void importScript(String sFileName, byte[] bScriptData,
			IArchiveSequenceInfo p_seq) throws IOException {

		deleteBeforeWrite(sFileName);

		RandomAccessFile out = new RandomAccessFile(sFileName, "rw");
		out.write(bScriptData);
		out.close();

	}

	/**
	 * Exports the script as a byte array.
	 * 
	 * @param sFileName
	 * @param p_seq
	 * @return
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	public byte[] exportScript(String sFileName, IArchiveSequenceInfo p_seq)
			throws IOException, FileNotFoundException {
		byte[] arc = new byte[0];
		File file = new File(sFileName);
		// Every file in the same directory whose name starts with this name, such as "X" and
		// "X.script", goes into one archive under its own file name.
		final String sGUID = file.getName();
		File directory = file.getParentFile();
		if (directory != null) {
			String[] matchingFiles = directory
					.list(new java.io.FilenameFilter() {
						public boolean accept(File dir, String name) {
							if (name.startsWith(sGUID)) {
								return true;
							}
							return false;
						}
					});

			// list returns null when the parent directory does not exist, so that directory must
			// exist.
			for (int i = 0; i < matchingFiles.length; i++) {
				File newFile = new File(directory, matchingFiles[i]);
				if (newFile.isFile() && newFile.canRead()) {

					RandomAccessFile osw = new RandomAccessFile(newFile, "r");
					// new File Size
					long lFileSize = osw.length();
					if (lFileSize < 0) {
						lFileSize = 0;
					}

					byte[] buffer = new byte[(int) lFileSize];
					// Empty files are added as empty entries.
					if (lFileSize > 0) {
						osw.read(buffer);
					}
					osw.close();

					try {
						arc = AArchivator
								.addFileToArchiv(arc, buffer, matchingFiles[i]);
					} catch (AException e) {

						// AException is rethrown as an IOException with the original as cause, to
						// fit the declared exceptions.
						throw (IOException) new IOException(e.getMessage())
								.initCause(e);
					}
				}
			}

		}
		return arc;
	}

	/**
	 * 'adds' a common file by writing a file to the file system. The file could
	 * replace an existing file with the same name. ATTENTION: As no character
	 * set conversion is done here (to obtain exactly what is stored in the
	 * file), there will not always be a successful round-trip. If the file
	 * contains non ascii characters the byte[] will not be the same as if the
	 * same content is read afterwards (by .readPlainData(String)). This is due
	 * to the fact that for the read method there is no hint about the charset
	 * of the file.
	 * 
	 * @param sFileName
	 * @param buf
	 * @param p_seq
	 * @throws IOException
	 * @see #readPlainData(String, IArchiveSequenceInfo)
	 */
	public void addCommonFiles(String sFileName, byte[] buf,
			IArchiveSequenceInfo p_seq) throws IOException {
		// convert vbscript
		String platform = "atsall";
		int platformLength = platform.length();
		int posPlatform = sFileName.indexOf(platform);
		String posEnd = ".bas";
		// Only ".bas" files that contain "atsall" after their first character are converted. The
		// two characters after "atsall" select the charset; for example, ".../atsallen.bas" gives
		// the key "en". The text is decoded and re-encoded with that same charset.
		if (posPlatform > 0 && sFileName.endsWith(posEnd)) {
			String locale = sFileName.substring(posPlatform + platformLength,
					posPlatform + platformLength + 2);
			String javaCharset = (new ACharSetMap()).getCharSet(locale);
			// convert vbscript
			String temp = new String(buf, javaCharset);
			temp = AVBScriptConverter.convertScriptToNewFormat(temp);
			buf = temp.getBytes(javaCharset);
			temp = null;
		}

		// end conversion

		deleteBeforeWrite(sFileName);

		RandomAccessFile out = new RandomAccessFile(sFileName, "rw");

		out.write(buf);
		out.close();

	}

	public byte[] readPlainData(String sDataFileName, IArchiveSequenceInfo p_seq)
			throws IOException {
		// Returns the raw file bytes without decompressing them. writePlainData uncompresses
		// before writing, so its input comes back here uncompressed.
		File dataFile = new File(sDataFileName);
		RandomAccessFile osw = new RandomAccessFile(dataFile, "r");

		long lFileSize = osw.length();

		byte[] data = new byte[(int) lFileSize];

		if (lFileSize > 0) {
			osw.read(data);
		}
		osw.close();

		return data;
	}

	public void writePlainData(String sFileName, byte[] data,
			IArchiveSequenceInfo p_seq) throws IOException {

		File DATFile = new File(sFileName);
		deleteBeforeWrite(sFileName);
		RandomAccessFile rw = new RandomAccessFile(DATFile, "rw");
		// data must be in the AByteArrayCompress format. Only the uncompressed bytes reach the
		// file.
		byte[] dataTmp = AByteArrayCompress
				.uncompress(data);

		rw.write(dataTmp);

		rw.close();

	}

	/**
	 * 'adds' a common file by writing a file to the file system. The file could
	 * replace an existing file with the same name.
	 * 
	 * @param sFileName
	 * @param bScriptData
	 */
	public void addVBScript(String sFileName, byte[] bScriptData)
			throws IOException {
		File DATFile = new File(sFileName);
		deleteBeforeWrite(sFileName);

		RandomAccessFile rw = null;

		try {
			rw = new RandomAccessFile(DATFile, "rw");

			rw.write(bScriptData);
		} catch (java.io.IOException e) {
			// The file is closed before the exception is rethrown, so a failed write does not
			// leave it open.
			if (rw != null) {
				rw.close();
			}
			throw e;
		}

		if (rw != null)
			rw.close();

	}

	/**
	 * 
	 * @param bScript
	 * @return new Filename if transaction succeeded
	 * @throws IOException
	 *             if transaction failed
	 */
	public String addVBScriptWithHeader(byte[] bScript) throws IOException {
		// createTempFile already creates an empty file in the system temp directory. That file is
		// deleted and then recreated by the "rw" open. It is not removed here; its absolute path
		// is the result.
		File tempFile = File.createTempFile("script", null);
		deleteBeforeWrite(tempFile.getAbsolutePath());

		RandomAccessFile rw = null;

		try {
			rw = new RandomAccessFile(tempFile, "rw");
			rw.write(bScript);
		} catch (java.io.IOException e) {
			if (rw != null) {
				rw.close();
			}
			// rethrow exception
			throw e;
		}

		if (rw != null) {
			rw.close();
		}

		return tempFile.getAbsolutePath();

	}

	/**
	 * Delete VB script
	 * 
	 * @param sPath
	 * @return
	 * @throws Exception
	 */
	public boolean deleteVBScript(String sPath) throws Exception {

		boolean bSuccess = false;

		// Returns false without trying when the path is not a writable regular file.
		File file = new File(sPath);
		// delete the file
		if (file.isFile() && file.canWrite()) {
			bSuccess = file.delete();
		}

		return bSuccess;

	}

	/**
	 * Delete JS script
	 * 
	 * @param sPath
	 * @return
	 * @throws Exception
	 */
	public boolean deleteJSScript(String sPath, IArchiveSequenceInfo pSequence)
			throws Exception {

		boolean bSuccess = false;

		File file = new File(sPath);

		// A writable file at sPath is deleted on its own. The ".script" group is used only when
		// that file is absent.
		if (file.isFile() && file.canWrite()) {
			bSuccess = file.delete();
		} else {
			file = new File(sPath + ".script");
			if (file.isFile() && file.canWrite()) {

				File root = file.getParentFile();
				final String sNamePrefix = file.getName().substring(
						0,
						file.getName().length()
								- ".script".length());

				if (root != null) {
					// Deletes every file whose name starts with the base name, ignoring case.
					// Example: the base "Abc" covers "abc.script" and "ABC.info".
					String[] matchingFiles = root
							.list(new java.io.FilenameFilter() {
								public boolean accept(File dir, String name) {

									try {

										int comparisonValue = sNamePrefix
												.compareToIgnoreCase(name
														.substring(0,
																sNamePrefix
																		.length()));

										if (comparisonValue == 0) {
											return true;
										}
									} catch (StringIndexOutOfBoundsException sIndexOOB) {

										// A name shorter than the base name throws in substring
										// and is rejected.
										return false;
									}

									return false;
								}
							});

					if (matchingFiles != null) {

						for (int i = 0; i < matchingFiles.length; i++) {
							File newFile = new File(root, matchingFiles[i]);

							if (newFile.isFile() && newFile.canWrite()) {
								// bSuccess holds the result of the last deletion only.
								bSuccess = newFile.delete();
							}
						}
					}

				}

			}
		}

		return bSuccess;

	}

	/**
	 * Renames a common file in an archive
	 * 
	 * @param sCommonPath
	 * @param sCommonPathLocale
	 * @param sOldPathName
	 * @param sNewPathName
	 * @param p_seq
	 * @return
	 * @throws Exception
	 */
	public boolean renameCommonFile(String sCommonPath,
			String sCommonPathLocale, String sOldPathName,
			String sNewPathName, IArchiveSequenceInfo p_seq) throws Exception {
		boolean bSuccess = false;
		int count = 0;
		File oldCommonFile = new File(sCommonPath + sOldPathName);
		File newCommonFile = new File(sCommonPath + sNewPathName);
		File oldCommonLocFile = new File(sCommonPathLocale + sOldPathName);
		File newCommonLocFile = new File(sCommonPathLocale + sNewPathName);

		// Neither rename overwrites: each one happens only when its target name is free.
		if (oldCommonFile.exists()) {
			if (oldCommonFile.canRead() && oldCommonFile.canWrite()
					&& !newCommonFile.exists()) {
				bSuccess = oldCommonFile.renameTo(newCommonFile);
				// The locale file is renamed only after the common file was renamed. If its
				// conditions fail, the result stays true from the first rename.
				if (bSuccess && oldCommonLocFile.exists()
						&& oldCommonLocFile.canRead()
						&& oldCommonLocFile.canWrite()
						&& !newCommonLocFile.exists()) {
					bSuccess = oldCommonLocFile.renameTo(newCommonLocFile);
				}
			}
		} else if (oldCommonLocFile.exists()) {
			if (oldCommonLocFile.canRead() && oldCommonLocFile.canWrite()
					&& !newCommonLocFile.exists()) {
				bSuccess = oldCommonLocFile.renameTo(newCommonLocFile);
			}
		} else {
			bSuccess = false;
		}

		return bSuccess;
	}

	public LinkedList getLanguages(String sJavaScriptCOMMONPath)
			throws Exception {
		String path;
		int lastSeparator = -1;
		String strDirectoryName;
		LinkedList languages = new LinkedList();
		File root = new File(sJavaScriptCOMMONPath);
		File[] files = root.listFiles();

		// The path must be an existing directory. Otherwise listFiles returns null and the loop
		// throws.
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				path = files[i].getPath();
				lastSeparator = path.lastIndexOf(File.separator);

				if (lastSeparator >= 0) {
					// The pre-increment skips the separator itself.
					strDirectoryName = path.substring(++lastSeparator,
							path.length());
					// directories with a two-letter name are languages
					if (strDirectoryName.length() == 2) {
						languages.add(strDirectoryName);
					}
				}
			}
		}

		return languages;
	}

	/**
	 * Returns the names of all common files in the given path
	 * 
	 * @param sPath
	 * @return String[] the names of the common files
	 */
	public String[] getCommonFiles(String sPath, IArchiveSequenceInfo p_seq) {
		File root = new File(sPath);
		String[] files = null;

		if (root != null) {
			// Returns null when sPath is not a directory. Entries this process cannot read are
			// left out.
			files = root.list(new java.io.FilenameFilter() {
				public boolean accept(File dir, String name) {
					//
					// return all readable entries
					//
					if (new File(dir, name).canRead()) {
						return true;
					}
					return false;
				}
			});
		}

		return files;
	}

	public boolean addLanguage(String sReportLocaleJavaScriptPath)
			throws Exception {
		// File drops the trailing separator, so this names the same directory. mkdirs returns
		// false when the directory already exists.
		File newDir = new File(sReportLocaleJavaScriptPath + File.separator);
		return newDir.mkdirs();

	}

	public boolean deleteLanguage(String sReportLocaleJavaScriptPath)
			throws Exception {
		File newDir = new File(sReportLocaleJavaScriptPath);
		File[] oldfiles = newDir.listFiles();
		// Only the direct contents are removed. A non-empty subdirectory makes its own delete and
		// the final delete fail. For a missing directory listFiles is null and the loop throws.
		for (int i = 0; i < oldfiles.length; i++) {
			oldfiles[i].delete();
		}

		return newDir.delete();

	}

	/**
	 * Deletes the given common files from the common path and the locale
	 * path.
	 * 
	 * @param sReportJavaScriptPath
	 *            the full path of the common folder
	 * @param sReportLocaleJavaScriptPath
	 *            the full path of the locale folder
	 * @param sFilesNames
	 *            the names of the files to delete
	 * @param p_seq
	 * @return int[] 1st entry is the number of successful deletions, 2nd entry
	 *         is the number of those deletions which removed the locale file
	 */
	public int[] deleteCommonFiles(String sReportJavaScriptPath,
			String sReportLocaleJavaScriptPath, String[] sFilesNames,
			IArchiveSequenceInfo p_seq) throws Exception {
		int successcnt = 0;
		int combicount = 0;
		int counts[] = new int[2];

		// A name is skipped uncounted when any existing one of its two files is not both readable
		// and writable. The counters rise whether or not delete succeeds. Example: three
		// accessible names, one with both files, one with only the common file and one with only
		// the locale file, give {3, 2}.
		for (int i = 0; i < sFilesNames.length; i++) {
			File file1 = new File(sReportJavaScriptPath + sFilesNames[i]);
			File file2 = new File(sReportLocaleJavaScriptPath + sFilesNames[i]);
			if (file1.exists()) {
				if (file1.canRead() && file1.canWrite()) {
					if (file2.exists()) {
						if (file2.canRead() && file2.canWrite()) {
							file1.delete();
							file2.delete();
							successcnt++;
							combicount++;
						}
					} else {
						file1.delete();
						successcnt++;
					}
				}
			} else {
				//
				// file1 is just not there: deal with file2 -- if present:
				//
				if (file2.exists()) {
					if (file2.canRead() && file2.canWrite()) {
						file2.delete();
						successcnt++;
						combicount++;
					}
				}
			}
		}
		counts[0] = successcnt;
		counts[1] = combicount;
		return counts;
	}


	/**
	 * Deletes a temporary file on the application server if necessary.
	 */
	public void deleteTemporaryFile(String sFileName) throws IOException {
		File f = new File(sFileName);
		// The result of delete is ignored, so a missing file is not an error.
		f.delete();
	}

	/**
	 * Implementation of file handler for the workspace
	 * 
	 * @param p_sFileName
	 * @param p_scriptByteArray
	 * @param p_scriptZipByteArray
	 * @param p_seq
	 * @return
	 * @throws Exception
	 */
	public boolean writeScriptFile(String p_sFileName,
			byte[] p_scriptByteArray, byte[] p_scriptZipByteArray,
			IArchiveSequenceInfo p_seq) throws Exception {

		File DATFile = new File(p_sFileName);
		RandomAccessFile osw = new RandomAccessFile(DATFile, "rw");

		// This method appends to p_sFileName, so existing content is kept and each call adds two
		// more records.
		osw.seek(osw.length());

		// Each record is a decimal length line followed by the bytes. A null or empty array writes
		// only "0".
		if (p_scriptByteArray == null) {
			osw.write(("0" + System.getProperty("line.separator"))
					.getBytes());
		} else {
			if (p_scriptByteArray.length == 0) {
				osw.write(("0" + System.getProperty("line.separator"))
						.getBytes());
			} else {
				osw.write((String.valueOf(p_scriptByteArray.length) + 
						System.getProperty("line.separator")).getBytes());
				osw.write(p_scriptByteArray);
			}
		}

		if (p_scriptZipByteArray == null) {
			osw.write(("0" + System.getProperty("line.separator"))
					.getBytes());
		} else {

			if (p_scriptZipByteArray.length == 0) {

				osw.write(("0" + System
						.getProperty("line.separator"))
						.getBytes());
			} else {

				// Only the length line goes into p_sFileName. The zip bytes go to p_sFileName +
				// ".script" through writeZIPData, and the caller's array is changed in place
				// first.
				osw.write((String.valueOf(p_scriptZipByteArray.length) +
						System.getProperty("line.separator")).getBytes());

				//
				// overwrite the start of the zip header and of the end record
				// with fixed characters
				//

				if (p_scriptZipByteArray.length > 22) {
					// 22 is length of "end of central directory record"
					p_scriptZipByteArray[0] = 65; // A
					p_scriptZipByteArray[1] = 84; // T

					// In the ZIP format the local header and the end record both start with "PK",
					// and 'A','T' replace those bytes. length - 22 hits the end record only when
					// the archive comment is empty. Arrays of 22 bytes or fewer are written
					// unchanged.
					p_scriptZipByteArray[p_scriptZipByteArray.length - 22] = 65; // A
					p_scriptZipByteArray[p_scriptZipByteArray.length - 21] = 84; // T
				}

				writeZIPData(p_sFileName, p_scriptZipByteArray, p_seq);

			}
		}

		osw.close();
		return true;
	}

	// ---------------------------------------------------------------------------
	// Implementation of file handler for the WIZARD
	public boolean deleteFile(StringBuffer sSessionID,
	        IArchiveSequenceInfo pSequence) throws ScriptServiceException {
	    // The session ID is used directly as the file path.
	    File file = new File(sSessionID.toString());
	    boolean bSuccess = false;
	    if (file.isFile() && file.canWrite()) {
	        bSuccess = file.delete();
	    }
	    return bSuccess;
	}

	public byte[] getFile(StringBuffer sSessionID,
	        IArchiveSequenceInfo pSequence) throws ScriptServiceException {
	    RandomAccessFile osw = null;
	    File DATFile = new File(sSessionID.toString());
	    // A missing file yields an empty array rather than an error.
	    if (!DATFile.exists())
	        return new byte[0];
	    try {
	        osw = new RandomAccessFile(DATFile, "r");
	        // new File Size
	        int iFileSize = (int) osw.length();
	        if (iFileSize < 0) {
	            iFileSize = 0;
	        }
	        byte[] arrBuffer = new byte[iFileSize];
	        osw.read(arrBuffer);
	        osw.close();
	        return arrBuffer;
	    } catch (IOException e) {
	        try {
	            if (osw != null)
	                osw.close();
	        } catch (IOException ex) {
	            // ignore
	        }
	        // After the file is closed, the I/O failure is wrapped in a ScriptServiceException
	        // with code -1.
	        throw (ScriptServiceException) new ScriptServiceException(e
	                .getLocalizedMessage(), e.getLocalizedMessage(), -1)
	                .initCause(e);
	    }
	}


	/**
	 * Return a file "object" for the given path.
	 * 
	 * @param sPath
	 * @param p_seq
	 * @return
	 * @throws FileNotFoundException
	 */
	public AXMLFile getFile(String sPath,
			IArchiveSequenceInfo p_seq)
			throws FileNotFoundException {
		// The stream opened here is handed to AXMLFile and is not closed in this method. A missing
		// file throws FileNotFoundException.
		File file = new File(sPath.toString());

		// return a file object
		return new AXMLFile(sPath, new FileInputStream(file),
				0);

	}

	/**
	 * Loads all .info files belonging to the scripts in the category,
	 * optionally including all subcategories. For each .info file, the script
	 * info object is retrieved and the scriptID is set.
	 * 
	 * @param aScriptFileAdmin_p
	 * @param sc_p
	 * @param sFilePath
	 *            must specify the directory where the .info files can be found.
	 * @param subdirs
	 *            when true, the subdirectories are searched as well.
	 *  
	 */

	public CoScriptInfoS[] getJScriptFiles(
			AScriptFileAdmin aScriptFileAdmin_p, AScriptService sc_p,
			String sFilePath, int channel, String lang, int VALUES, int ID,
			int[] obs, String[] schemas, boolean subdirs, IArchiveSequenceInfo seq_p) {
		// aScriptFileAdmin_p must be an AJavaScriptFileAdmin, or the cast throws. channel and sc_p
		// are not passed on.
		return this.getJScriptFilesInternal(
				(AJavaScriptFileAdmin) aScriptFileAdmin_p, sFilePath, lang,
				VALUES, ID, obs, schemas, subdirs, seq_p);
	}

	private CoScriptInfoS[] getJScriptFilesInternal(
			AJavaScriptFileAdmin scriptFileAdmin, String sFilePath,
			String lang, int VALUES, int ID, int[] obs, String[] schemas,
			boolean subdirs, IArchiveSequenceInfo seq_p) {

		//
		// init Array List for the Scripts:
		//
		ArrayList result = new ArrayList();
		// A path that is not a directory gives an empty array.
		if (isDirectory(sFilePath, seq_p)) {
			String[] scriptNames = listFileNames(sFilePath, seq_p);

			for (int i = 0; i < scriptNames.length; i++) {
				if (!scriptNames[i].startsWith(
						"categories.")) {
				
					CoScriptInfoS scriptInfo;

					String sScriptPath = new File(new File(sFilePath),
							scriptNames[i]).getAbsolutePath();
					// When subdirs is false, subdirectories are neither searched nor added,
					// because isFile is false for them.
					if (isDirectory(sScriptPath, seq_p) && subdirs) {
						//
						// Recursively add all scripts in the subcategory.
						//
						CoScriptInfoS[] subCategory = this
								.getJScriptFilesInternal(scriptFileAdmin,
										sScriptPath, lang, VALUES, ID,
										obs, schemas, subdirs, seq_p);

						for (int j = 0; j < subCategory.length; j++) {
							result.add(subCategory[j]);
						}
					} else if (isFile(sScriptPath, seq_p)) {
						//
						// The name ends with ".info".
						//
						if (sScriptPath.endsWith(".info")) {
							//
							// get the path (minus the ".info")
							//
							String sPath = sScriptPath.substring(0,
									sScriptPath.length()
											- ".info".length());

							scriptInfo = AJavaScriptFileHandler
									.getScriptInfoWithCheck(sPath, VALUES, ID,
											obs, schemas, seq_p);

							if (scriptInfo != null) {
								// set the script id in the context info object
								scriptInfo.m_contextInfo.m_sScriptID = scriptFileAdmin
										.getScriptID(sPath);

								result.add(scriptInfo);
							}
						} else {
							//
							// Try to load the non report file!!
							//
							scriptInfo = null;

							// Non-report files are included only when VALUES is -1. getCategories
							// passes 2, so its lists hold only .info scripts.
							if (VALUES == -1) {
								scriptInfo = scriptFileAdmin
										.getCheckNonReportFile(sScriptPath,
												lang, seq_p);
							}

							// found non report file
							if (scriptInfo != null) {
								result.add(scriptInfo);
							}

						}
					}
				}
			}
		}

		// The order follows File.list, which is not sorted.
		CoScriptInfoS[] pResults = (CoScriptInfoS[]) result
				.toArray(new CoScriptInfoS[result.size()]);

		return pResults;
	}

	/**
	 * Returns an array with all categories.
	 * 
	 * @param aScriptFileAdmin_p
	 * @param sc_p
	 * @param categoryHandler
	 *            the handler which supplies the category names and paths.
	 * @param subdirs
	 *            when true, the scripts of each category are loaded as well.
	 * @param channel
	 * @param sFilter
	 *            the filter by which the scripts should be filtered.
	 * @param ID
	 * @param obs
	 * @param schemas
	 * @param seq_p
	 */
	public CoScriptCategoryS[] getCategories(
			AScriptFileAdmin aScriptFileAdmin_p, AScriptService sc_p,
			ACategoryHandler categoryHandler, boolean subdirs, int channel,
			String sFilter, int ID, int[] obs, String[] schemas,
			IArchiveSequenceInfo seq_p) {

		ACategoryHandler.CategoryNameExt catNamesExt[] = categoryHandler
				.getCategoriesExt(2);

		CoScriptCategoryS[] categs = new CoScriptCategoryS[catNamesExt.length];

		for (int i = 0; i < catNamesExt.length; ++i) {
			// Each category holds one subcategory named by its internal name. The outer node uses
			// the readable name, and its flag is true only when that name is non-empty.
			CoScriptCategoryS subCateg = new CoScriptCategoryS(
					catNamesExt[i].sInternal, false, channel,
					new CoScriptCategoryS[] {}, new CoScriptInfoS[] {});

			categs[i] = new CoScriptCategoryS(catNamesExt[i].sReadable,
					catNamesExt[i].sReadable.length() > 0, channel,
					new CoScriptCategoryS[] { subCateg },
					new CoScriptInfoS[] {});

			if (subdirs) {
				String sJsFilePath = categoryHandler.getCategoryPath(
						catNamesExt[i].sReadable, 2);
				// Loaded with subdirs false, so only the files directly in the category directory
				// are listed. sFilter is passed on as the language.
				CoScriptInfoS[] scripts = this.getJScriptFiles(
						aScriptFileAdmin_p, sc_p,
						sJsFilePath, channel, sFilter, 2,
						ID, obs, schemas, false, seq_p);

				if (scripts != null) {
					categs[i].scripts = scripts;
				}
			}
		}

		return categs;
	}

	public boolean isValidCategory(String group) {
		return group != null && group.length() != 0;
	}

	public boolean isValidCategory(String[] groups) {
		return groups != null && groups.length != 0;
	}

	
	

	/*
	 * Methods for Lock Management
	 */
	public void setLock(int iPfadArt, String sPath, CoLockInfo LockInfo) {
		// Lock calls are forwarded to the lock manager of this instance.
		m_lockManager.setLock(iPfadArt, sPath, LockInfo);
	}

	/**
	 * Returns the lock info for the given path.
	 */
	public CoLockInfo getLock(int iPfadArt, String sPath) {
		return m_lockManager.getLock(iPfadArt, sPath);
	}

	public void unLock(int iPfadArt, String sPath, CoLockInfo LockInfo) {
		m_lockManager.unLock(iPfadArt, sPath, LockInfo);
	}

	public void unLockAll(CoLockInfo LockInfo, String sLocks[]) {
		m_lockManager.unLockAll(LockInfo, sLocks);
	}
}

package com.quadetro.aris.client.components.businessrulesdesigner.persistence.local;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.exception.BRDesignerLocalPersistenceException;

import java.io.File;

/**
 * Lazily created singleton. It lays out temp files as <client temp>/ABRD/<server>/<database>/<type
 * parent dir>/<name>.<extension>.
 */
public class BRDesignerLocalTempFileManager {

	// name of the root directory of the business rules designer temp dir
	public static final String TEMP_BRDESIGNER_DIR = "ABRD";

	/**
	 * File name of the vocabulary base temp file, stored directly in the ABRD temp dir.
	 */
	static final String VOCABULARY_BASE_FILE = "vocabulary_base.ecore";

	private static BRDesignerLocalTempFileManager mMe;

	/**
	 * The directory which is used for all this business rules designer specific temp files
	 */
	private File mTempABRDDir;

	/*
	 * The counter used to make temp file names unique. The names are created with the following
	 * format: <default_name>_NO<tempFileCounter>_<currentSystemTime>
	 */
	private static long mTempFileCounter;

	/**
	 * @return Returns the singleton instance of this class.
	 */
	public static BRDesignerLocalTempFileManager getInstance() {
		// The instance is created on the first call.
		if (null == mMe) {
			mMe = new BRDesignerLocalTempFileManager();
		}
		return mMe;
	}

	private BRDesignerLocalTempFileManager() {

	}

	public File getTempABRDDir() {
		return mTempABRDDir;
	}

	/**
	 * Counter which counts the temp files, used for unique naming of temp files.
	 * 
	 * @return the tempFileCounter a long value which is incremented by 1 on every call.
	 */
	public static long getTempFileCounter() {
		// Pre-increment, so the first value is 1. The counter is static and shared by all callers
		// and restarts with each class load, so across runs names differ only by the time part
		// added in generateUniqueTempFileName.
		return ++mTempFileCounter;
	}

	/**
	 * @return the next temp file counter value as string
	 */
	public static String getTempFileCounterAsString() {

		return String.valueOf(getTempFileCounter());
	}

	/**
	 * Creates the physical temp file to store the business rules or vocabulary on the local client.
	 * 
	 * @param tempFileType - The used file type.
	 * @param serverName - The name of the corresponding server.
	 * @param databaseName - The name of the corresponding database.
	 * @param fileName - The name of the corresponding temp file.
	 * 
	 * @return Returns the file corresponding to the parameter we specified. This includes the rules and vocabularies
	 * 
	 * @throws BRDesignerLocalPersistenceException
	 */
	public BRDesignerLocalTempFile createLocalTempFile(final EBRDesignerLocalTempFileType tempFileType, final String serverName,
			final String databaseName, final String fileName) throws BRDesignerLocalPersistenceException {

		// create a corresponding parent dir for the temp file: 
		// [aris_temp] / [ABRD] / [server_name] / [database_name] / [parent_temp_file_dir]
		if (null == tempFileType) { throw new BRDesignerLocalPersistenceException("BRDESIGNER.internal.ERR",
				EBRDesignerExceptionSeverity.ERROR, true); }

		// Directory levels in order: server, database, type parent dir. Example: "srv", "db[12]",
		// RULESHEET give <client temp>/ABRD/srv/db[12]/Rulesheets.
		File correspondingTempFileParentDir = createCorrespondingDirectoryStructure(new String[] { serverName, databaseName,
				tempFileType.getParentDirName() });

		BRDesignerLocalTempFile localTempFile = new BRDesignerLocalTempFile(tempFileType, correspondingTempFileParentDir.getPath(),
				fileName);

		return localTempFile;
	}

	public File createVocabularyBaseTempFile() throws BRDesignerLocalPersistenceException {
		// A null path places the file directly in the ABRD dir. Only the File object is returned;
		// nothing is created on disk.
		return createTempFile(null, VOCABULARY_BASE_FILE);
	}

	public void removeVocabularyBaseTempFile() throws BRDesignerLocalPersistenceException {
		// Builds the same path as createVocabularyBaseTempFile, which also ensures the ABRD dir
		// exists, then deletes the file if present.
		File file = createTempFile(null, VOCABULARY_BASE_FILE);
		if (file.exists()) file.delete();
	}

	/**
	 * @param tempFileParentDir
	 * @return
	 * @throws BRDesignerLocalPersistenceException
	 */
	private File createCorrespondingDirectoryStructure(String[] tempFileParentDir) throws BRDesignerLocalPersistenceException {

		// Runs first on every call, so the client temp and ABRD dirs exist and mTempABRDDir is set
		// before any subdirectory is built.
		createTempABRDDir();

		if (null == tempFileParentDir) {
			return mTempABRDDir;
		}

		// Create the directory file, based on the path name
		File correspondingTempRootDir = mTempABRDDir;
		for (String dirName : tempFileParentDir) {
			// Each name is trimmed before use. A null entry throws NullPointerException at trim.
			File parentDir = new File(correspondingTempRootDir, dirName.trim());
			if (!parentDir.exists()) {
				// mkdirs also creates missing intermediate levels. A failure is raised as
				// BRDESIGNER.io.ERR.
				if (!parentDir.mkdirs()) { throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
						EBRDesignerExceptionSeverity.ERROR); }
			}
			correspondingTempRootDir = parentDir;
		}
		return correspondingTempRootDir;
	}

	/**
	 * @param tempFileName
	 * @return
	 * @throws BRDesignerLocalPersistenceException
	 */
	private File createCorrespondingDirectoryStructure(String tempFileName) throws BRDesignerLocalPersistenceException {
		return createCorrespondingDirectoryStructure(new String[] { tempFileName });
	}

	/**
	 * @param tempFileType
	 * @throws BRDesignerLocalPersistenceException
	 */
	public void createTempParentDir(EBRDesignerLocalTempFileType tempFileType) throws BRDesignerLocalPersistenceException {
		// Creates <client temp>/ABRD/<type parent dir> with no server or database level.
		createCorrespondingDirectoryStructure(tempFileType.getParentDirName());
	}

	/**
	 * @param path
	 * @param tempFileName
	 * @return
	 * @throws BRDesignerLocalPersistenceException
	 */
	private File createTempFile(final String[] path, String tempFileName) throws BRDesignerLocalPersistenceException {

		// create a corresponding parent dir for the new temp file first
		File correspondingTempFileParentDir = createCorrespondingDirectoryStructure(path);
		// create the corresponding temp file now
		return new File(correspondingTempFileParentDir, tempFileName);
	}

	/**
	 * @return the path of the ABRD temp dir
	 * @throws BRDesignerLocalPersistenceException
	 */
	public String createTempABRDDir() throws BRDesignerLocalPersistenceException {

		// Create the first (lowest) step of the temp root dir structure. This is the [aris_temp] dir
		File lTempDir = new File(AClientPath.getTempDir());
		if (!lTempDir.exists()) {
			// mkdir, not mkdirs, so the parent of the client temp dir must already exist.
			if (!lTempDir.mkdir()) { throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
					EBRDesignerExceptionSeverity.ERROR, true); }
		}

		// Create the temp root dir structure for the business rules designer. This is the ABRD dir
		mTempABRDDir = new File(lTempDir, TEMP_BRDESIGNER_DIR);
		if (!mTempABRDDir.exists()) {
			if (!mTempABRDDir.mkdir()) { throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
					EBRDesignerExceptionSeverity.ERROR, true); }
		}
		// Returns the path in URI form, with forward slashes.
		return mTempABRDDir.toURI().getPath();
	}

	/**
	 * @throws BRDesignerLocalPersistenceException
	 */
	public void removeTempBusinessRulesDesignerDir() throws BRDesignerLocalPersistenceException {
		// If the ABRD dir was never set in this session, it is located from the client temp dir
		// instead. A missing dir is not an error.
		if (null != mTempABRDDir && mTempABRDDir.exists()) {
			if (!BRDesignerLocalTempFileUtils.deleteDir(mTempABRDDir)) { throw new BRDesignerLocalPersistenceException(
					"BRDESIGNER.io.TempDirCanNotBeDeleted.ERR", EBRDesignerExceptionSeverity.ERROR, false); }
		} else {
			final File tempDir = new File(AClientPath.getTempDir());
			if (tempDir.exists()) {
				mTempABRDDir = new File(tempDir, TEMP_BRDESIGNER_DIR);
				if (mTempABRDDir.exists()) {
					if (!BRDesignerLocalTempFileUtils.deleteDir(mTempABRDDir)) { throw new BRDesignerLocalPersistenceException(
							"BRDESIGNER.io.TempDirCanNotBeDeleted.ERR", EBRDesignerExceptionSeverity.ERROR, false); }
				}
			}
		}
	}

	/**
	 * @param brdesignerLocalTempFile
	 * @return
	 */
	public boolean delete(final BRDesignerLocalTempFile brdesignerLocalTempFile) {
		final File file = new File(brdesignerLocalTempFile.getAbsoluteFileName());
		// Unlike BRDesignerLocalTempFile.delete, this returns false when the file is already
		// missing.
		return file.delete();
	}
}

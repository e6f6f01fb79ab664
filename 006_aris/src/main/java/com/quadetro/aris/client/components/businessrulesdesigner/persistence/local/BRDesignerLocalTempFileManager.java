/*
 * Lays out the temporary directory tree under the client temp dir: a BusinessRulesDesigner root,
 * then per-server, per-database and per-type folders, and creates files in it. A single lazily
 * created instance is reached through getInstance. Every directory-building path first calls
 * createTempBusinessRulesDesignerDir, which makes the root if needed and refreshes
 * mTempBusinessRulesDesignerDir. createLocalTempFile builds the server, database and type chain
 * and then a BRDesignerLocalTempFile in its last directory. A static counter numbers the unique
 * temp names built in BRDesignerLocalTempFileUtils. removeTempBusinessRulesDesignerDir deletes the
 * whole tree.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.persistence.local;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.exception.BRDesignerLocalPersistenceException;

import java.io.File;

public class BRDesignerLocalTempFileManager {
    /**
     * Root folder name under the client temp dir; BRDesignerLocalTempFileUtils uses it as well to
     * rebuild the same paths.
     */
    public final static String TEMP_BRDESIGNER_DIR = "BusinessRulesDesigner";

    /**
     * Kept directly in the vocabulary type folder under the root, not under any server or database
     * folder.
     */
    final static String VOCABULARY_BASE_FILE = "vocabulary_base.ecore";

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static BRDesignerLocalTempFileManager mMe;

    /**
     * Null until createTempBusinessRulesDesignerDir runs; removeTempBusinessRulesDesignerDir
     * rebuilds it when it is null.
     */
    private File mTempBusinessRulesDesignerDir;

    /**
     * Static and shared by all callers; it only moves when getTempFileCounter is called.
     */
    private static long mTempFileCounter = 0;

    private BRDesignerLocalTempFileManager() {
        ;
    }

    public static BRDesignerLocalTempFileManager getInstance() {
        if (null == mMe) {
            mMe = new BRDesignerLocalTempFileManager();
        }

        return mMe;
    }

    public static long getTempFileCounter() {
        // Pre-increment, so the first call returns 1, the next 2, and so on.
        return ++mTempFileCounter;
    }

    public static String getTempFileCounterAsString() {
        return String.valueOf(getTempFileCounter());
    }

    /**
     * A null type raises an internal error. Otherwise serverName "s", dbName "d" and a type folder
     * "t" give root/s/d/t, and the file is created there.
     */
    public BRDesignerLocalTempFile createLocalTempFile(EBRDesignerLocalTempFileType type, String serverName, String dbName, String fileName)
            throws BRDesignerLocalPersistenceException {

        if (null != type) {
            File dir = this.createCorrespondingDirectoryStructure(new String[] { serverName, dbName,
                    type.getParentDirName() });

            return new BRDesignerLocalTempFile(type, dir.getPath(), fileName);
        } else {
            throw new BRDesignerLocalPersistenceException("BRDESIGNER.internal.ERR",
                    EBRDesignerExceptionSeverity.ERROR, true);
        }
    }

    /**
     * Creates the directories but only returns a File object; the file itself is not created here.
     */
    public File createVocabularyBaseTempFile() throws BRDesignerLocalPersistenceException {
        return this.createTempFile(EBRDesignerLocalTempFileType.VOCABULARY.getParentDirName(),
                VOCABULARY_BASE_FILE);
    }

    /**
     * Still creates the vocabulary folder, then deletes the base file if present and ignores the
     * result of delete.
     */
    public void removeVocabularyBaseTempFile() throws BRDesignerLocalPersistenceException {
        File tempFile = this.createTempFile(EBRDesignerLocalTempFileType.VOCABULARY.getParentDirName(),
                VOCABULARY_BASE_FILE);

        if (tempFile.exists()) {
            tempFile.delete();
        }
    }

    /**
     * Creates the given chain of directories below the BusinessRulesDesigner temporary directory
     * and returns the innermost one.
     */
    private File createCorrespondingDirectoryStructure(String[] parentDirName) throws BRDesignerLocalPersistenceException {
        // Run first so the root exists and the field is set before the loop starts from it.
        this.createTempBusinessRulesDesignerDir();

        File file = mTempBusinessRulesDesignerDir;

        for (String element : parentDirName) {
            File tempFile = new File(file, element);

            // Each name is resolved inside the previous one; mkdirs also makes missing
            // intermediate folders, and an existing folder is reused.
            if ((!tempFile.exists()) && !tempFile.mkdirs()) {
                throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
                        EBRDesignerExceptionSeverity.ERROR);
            }

            file = tempFile;
        }

        return file;
    }

    private File createCorrespondingDirectoryStructure(String parentDirName) throws BRDesignerLocalPersistenceException {
        return this.createCorrespondingDirectoryStructure(new String[] { parentDirName });
    }

    /**
     * The type folder is made directly under the root, not below a server or database folder.
     */
    public void createTempParentDir(EBRDesignerLocalTempFileType type) throws BRDesignerLocalPersistenceException {
        this.createCorrespondingDirectoryStructure(type.getParentDirName());
    }

    private File createTempFile(String[] dirNames, String tempFileName) throws BRDesignerLocalPersistenceException {
        File parent = this.createCorrespondingDirectoryStructure(dirNames);

        return new File(parent, tempFileName);
    }

    private File createTempFile(String dirName, String tempFileName) throws BRDesignerLocalPersistenceException {
        return this.createTempFile(new String[] { dirName }, tempFileName);
    }

    public String createTempBusinessRulesDesignerDir() throws BRDesignerLocalPersistenceException {
        File tempDir = new File(AClientPath.getTempDir());

        // mkdir creates one level only, so if the client temp dir's own parent is missing, this
        // raises the io error.
        if ((!tempDir.exists()) && !tempDir.mkdir()) {
            throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
                    EBRDesignerExceptionSeverity.ERROR, true);
        }

        this.mTempBusinessRulesDesignerDir = new File(tempDir, BRDesignerLocalTempFileManager.TEMP_BRDESIGNER_DIR);

        if ((!this.mTempBusinessRulesDesignerDir.exists()) && (!this.mTempBusinessRulesDesignerDir.mkdir())) {
            throw new BRDesignerLocalPersistenceException("BRDESIGNER.io.ERR",
                    EBRDesignerExceptionSeverity.ERROR, true);
        }

        // Returns the root as the path part of its file URI.
        return this.mTempBusinessRulesDesignerDir.toURI().getPath();
    }

    public void removeTempBusinessRulesDesignerDir() throws BRDesignerLocalPersistenceException {
        // When the field is unset or points to a missing folder, the root is rebuilt from the
        // client temp dir and deleted only if it exists. Otherwise the known root is deleted
        // directly.
        if ((null == this.mTempBusinessRulesDesignerDir) || !this.mTempBusinessRulesDesignerDir.exists()) {
            File tempDir = new File(AClientPath.getTempDir());

            if (tempDir.exists()) {
                this.mTempBusinessRulesDesignerDir = new File(tempDir, BRDesignerLocalTempFileManager.TEMP_BRDESIGNER_DIR);

                if (this.mTempBusinessRulesDesignerDir.exists() && !BRDesignerLocalTempFileUtils.deleteDir(this.mTempBusinessRulesDesignerDir)) {
                    throw new BRDesignerLocalPersistenceException(
                    "BRDESIGNER.io.TempDirCanNotBeDeleted.ERR", EBRDesignerExceptionSeverity.ERROR, false);
                }
            }
        } else {
            if (!BRDesignerLocalTempFileUtils.deleteDir(this.mTempBusinessRulesDesignerDir)) {
                throw new BRDesignerLocalPersistenceException(
                "BRDESIGNER.io.TempDirCanNotBeDeleted.ERR", EBRDesignerExceptionSeverity.ERROR, false);
            }
        }
    }

    /**
     * Returns File.delete's result, so an absent file gives false; BRDesignerLocalTempFile.delete
     * returns true in that case.
     */
    public boolean delete(BRDesignerLocalTempFile fileObj) {
        File fileToDelete = new File(fileObj.getAbsoluteFileName());

        return fileToDelete.delete();
    }
}

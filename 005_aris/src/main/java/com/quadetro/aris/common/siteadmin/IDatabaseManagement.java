package com.quadetro.aris.common.siteadmin;

import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.datatypes.APair;

import java.io.File;
import java.io.IOException;

/**
 * Every operation names its target through ADbInfo. Failures are told apart only by checked
 * exception type. deleteDatabase and the backups do not declare exDatabaseException. Archive
 * arguments are absolute paths. isArchiveForCurrentVersion lets a caller check an archive before
 * restoring it. restoreDatabase takes a versioned flag, while the versioned and full variants take
 * bAppendDbNameIfExist instead. Progress is reported through the passed IProgress.
 */
public interface IDatabaseManagement
{
    /**
     * @return a list of all databases on this server
     */
    ADbInfo[] getDbList();

    /**
     * Creates a database with given name.
     * @param dbInfo database with name to create
     * @throws exDatabaseAlreadyExists if database already exists
     * @throws exDatabaseInvalidName
     * @throws exDatabaseException
     */
    void createDatabase( ADbInfo dbInfo ) throws exDatabaseAlreadyExists, exDatabaseInvalidName, exDatabaseException;

    /**
     * Drops the database.
     * @param dbInfo database to delete
     * @param dropDb
     * @throws exDatabaseNotFound
     * @throws exDatabaseInUse
     */
    void deleteDatabase( ADbInfo dbInfo, boolean dropDb ) throws exDatabaseNotFound,
            exDatabaseInUse;

    /**
     * Renames the database.
     * @param dbInfo database to rename
     * @param newDbName new name of the database
     * @param dropConnections
     * @throws exDatabaseNotFound
     * @throws exDatabaseInUse
     * @throws exDatabaseAlreadyExists
     * @throws exDatabaseInvalidName
     */
    void renameDatabase( ADbInfo dbInfo, String newDbName, boolean dropConnections )
            throws exDatabaseNotFound, exDatabaseInUse, exDatabaseAlreadyExists, exDatabaseInvalidName;

    /**
     * Copies a database.
     * @param dbInfo database to copy
     * @param newDbSimpleName new name to create simple (without any schema)
     * @throws exDatabaseNotFound
     * @throws exDatabaseInvalidName
     * @throws exDatabaseAlreadyExists
     */
    void copyDatabase(ADbInfo dbInfo, String newDbSimpleName) throws exDatabaseNotFound,
            exDatabaseInvalidName,
            exDatabaseAlreadyExists
    ;

    /**
     * Semantically reorganizes the specified database.
     * @param dbInfo database to semantically reorganize
     * @return an array of AReorgInfo containing group path and name of the affected items
     * @throws exDatabaseNotFound
     */
    AReorgInfo[] semanticReorgDatabase( ADbInfo dbInfo ) throws exDatabaseNotFound;

    /**
     * Maintains the database.
     * @param dbInfo the database to maintain
     * @throws exDatabaseNotFound
     */
    void maintainDatabase( ADbInfo dbInfo ) throws exDatabaseNotFound;

    /**
     * Returns the state of a database.
     * @param dbInfo database to get state for
     * @throws exDatabaseNotFound
     */
    APair[] getDatabaseState( ADbInfo dbInfo ) throws exDatabaseNotFound;

    /**
     * Backup a particular database
     * @param dbInfo databse to backup
     * @param archive Absolute path to backup archive to write to
     * @param progIndic handle of progress indicator
     * @throws com.quadetro.aris.common.siteadmin.exDatabaseNotFound if db not found
     * @throws com.quadetro.aris.common.siteadmin.exProcessing
     * @throws IOException
     */
    void backupDatabase( ADbInfo dbInfo,
                         File archive,
                         IProgress progIndic
                       ) throws exDatabaseNotFound, exProcessing, IOException;

    /**
     * Restore a backup archive
     * @param dbInfo database to restore into
     * @param archive Absolute path to backup archive to read from
     * @param progIndic progress indicator
     * @throws com.quadetro.aris.common.siteadmin.exBackupCorruptArchive
     * @throws com.quadetro.aris.common.siteadmin.exBackupWrongArchiveType
     * @throws exDatabaseInvalidName
     * @throws exProcessing
     * @throws IOException
     */
    void restoreDatabase( ADbInfo dbInfo,
                          File archive,
                          IProgress progIndic,
                          boolean versionedBackup
                        ) throws exBackupCorruptArchive, exBackupWrongArchiveType, exDatabaseInvalidName, exProcessing, IOException;

    /**
     * Checks whether passed archive can be restored.
     * @param archive
     * @return true, if restore in this version can handle content, false otherwise.
     */
    boolean isArchiveForCurrentVersion( File archive );

    /**
     * Restores a versioned database from the passed archive.
     */
    void restoreDatabaseVersioned( ADbInfo dbInfo, File archive,
            IProgress prog, boolean bAppendDbNameIfExist ) throws exBackupCorruptArchive,
        exBackupWrongArchiveType, exDatabaseInvalidName, exProcessing, IOException;

    /**
     * Full Restore a Database-Backup archive.
     *
     * @param archive Database-Backup archive
     * @param options restore options
     */
    void restoreDatabaseFull( ADbInfo dbInfo, File archive,
            IProgress prog, boolean bAppendDbNameIfExist,
            int options ) throws exBackupCorruptArchive,
        exBackupWrongArchiveType, exDatabaseInvalidName, exProcessing, IOException;

    /**
     * @param archive Absolute path to backup archive to write to
     * @param options backup options
     */
    void backupDatabaseASN( ADbInfo dbInfo, File archive,
                    IProgress progress, int options )
        throws IOException, exDatabaseNotFound, exProcessing;
}

package com.quadetro.dl;

import com.quadetro.dl.backup.ABackupHeader;
import com.quadetro.dl.backup.ABackupWarnings;
import com.quadetro.dl.vschema.ISchema;

/**
 * Administrative operations, obtained through IDLDatabaseCatalog.getDatabaseAdmin. Delete and
 * rename refuse to run while transactions are active unless forced. In that case they throw
 * DLActiveTransactionsExistException, which carries the transaction owner client texts. The DBMS
 * password accessors may throw UnsupportedOperationException, so check supportsChangeDBMSPassword
 * before calling them. The listener methods declare no DLException.
 */
public interface IDLDatabaseAdmin {
    /**
     * Create a new database in the data basis.<br>
     * This includes creating (if not obsolete) a schema space in the data basis and invoke the correct create script,
     * and load scripts for the schema.
     * 
     * @param dbName
     *            name of the new data base
     * @param schema
     *            schema the new data base should provide
     * @param dbType
     *            type of the new database
     * @return {@link IDLDatabase} instance for the newly created database
     * @exception DLDatabaseAlreadyExistsException
     *                Data base with requested name already exists.
     * @exception DLException
     *                General database access error.
     */
    public IDLDatabase createNewDatabase(String dbName, ISchema schema, DatabaseType dbType) throws DLException;
    
    /**
     * Delete the given database.<br>
     * 
     * @param database
     *            Database to be deleted.
     * @param forceDeleteWithActiveTransactions
     *            If <code>true</code> then delete the database even though active transactions exists at the database.
     *            Otherwise an exception is thrown if active transactions exist.
     * @exception DLActiveTransactionsExistException
     *                If there are active transactions on the given database (for example created update/query
     *                transaction or general ongoing transactions).
     * @exception DLException
     *                General database access error.
     */
    public void deleteDatabase(IDLDatabase database, boolean forceDeleteWithActiveTransactions) throws DLActiveTransactionsExistException, DLException;
    
    /**
     * Rename the given database.<br>
     * 
     * @param database
     *            Database to be renamed.
     * @param newName
     *            New name for the given database.
     * @param forceRenameWithActiveTransactions
     *            If <code>true</code> then rename the database even though active transactions exists at the database.
     *            Otherwise an exception is thrown.
     * @exception DLActiveTransactionsExistException
     *                If there are active transactions on the given database (for example created update/query
     *                transaction or general ongoing transactions).
     * @exception DLException
     *                General database access error.
     */
    public void renameDatabase(IDLDatabase database, String newName, boolean forceRenameWithActiveTransactions) throws DLActiveTransactionsExistException, DLException;
    

    /**
     * Reads the database, target file, type and archive sequence number from BackupOptions. If no
     * type was set, the type of the options' database is used. If that database is also null,
     * BASIC is used. The sequence number stays -1 unless it was set. If a full backup of an
     * archived database is impossible, the failure is reported as
     * EX_BACKUP_CANNOT_MAKE_ARCHIVED_BACKUPFILE_FROM_BASIC_DATABASE.
     */
    public void backupDatabase(IDLProgress progress, BackupOptions backupOptions) throws DLException;
    
    /**
     * Returns ABackupWarnings in addition to declaring DLException. Backup and restore failures
     * use DLException codes from 301 upward, such as EX_BACKUP_WRONG_ARCHIVE_VERSION or
     * EX_BACKUP_WRONG_ARCHIVE_TYPE.
     */
    public ABackupWarnings restoreDatabase(IDLProgress progress, RestoreOptions restoreOptions) throws DLException;
    
    /**
     * Retrieves information about a database backup file. 
     * @param file database backup file
     * @return database backup header information
     * @throws DLException if DL error happens
     */
    public ABackupHeader getBackupHeader(String file) throws DLException;
    
    /**
     * Performs maintenance actions on a database specified by the arguments.<br>
     * <br>
     * Maintenance may include re-numbering of DBIDs and SIDs on the database.
     * 
     * @param database
     *            database to work on
     * @exception DLException
     *                General database access error.
     */
    public void maintainDatabase(IDLDatabase database) throws DLException;

    /**
     * Allows an update engine with the current parameters to work on the current data and also non-breaking changes are
     * allowed.<br>
     * 
     * @param database
     *            database to work on
     * @param metadata
     *            interface with metadata
     * @param currentTransaction
     *            current transaction on the database (for optimistic locking)
     * @exception DLException
     *                General database access error.
     */

    public void updateDatabase(IDLDatabase database, ISchema metadata, ITransaction currentTransaction)
            throws DLException;

    /**
     * Adds a database event listener to this database access engine.
     * 
     * @param listener
     *            listener to set
     */
    public void addDbEventListener(IDbEventListener listener);

    /**
     * Removes a custom database event listener from this database access engine.
     * 
     * @param listener
     *            previously set listener
     */
    public void removeDbEventListener(IDbEventListener listener);

    /**
     * Retrieves a custom property of the database.<br>
     * <p>
     * The property is stored in a configuration table of the underlying DBMS schema of the database. It could be
     * considered as custom table column of the database object in the DBMS. The properties are ideal for storing addon
     * specific database object configuration data.
     * 
     * @param key
     *            property name prefix
     * @return property value
     * @throws DLException
     *             if attribute is locked or transaction could not be completed.
     */
    public String getCustomProperty(String key) throws DLException;

    /**
     * Sets a custom property for the database.<br>
     * <p>
     * The property is stored in a configuration table of the underlying DBMS schema of the database. It could be
     * considered as custom table column of the database object in the DBMS. The properties are ideal for storing addon
     * specific database object configuration data.
     * 
     * @param key
     *            property name prefix
     * @param value
     *            property value
     * @throws DLException
     *             thrown if error occurs during transaction.
     */
    public void setCustomProperty(String key, String value) throws DLException;
    
    /**
     * Get the DBMS password this browser is currently connected with.
     * 
     * @return current DBMS password the browser is connected with
     * @throws DLException
     *             thrown if error occurs in DL.
     * @throws UnsupportedOperationException
     *             if DBMS does not support this feature
     */
    public String getDBMSPassword() throws DLException;

    /**
     * Sets the DBMS password the browser should reconnects with.
     * 
     * @param newDBMSPassword
     *            new DBMS password the browser should reconnect with
     * @throws DLException
     *             thrown if error occurs in DL.
     * @throws UnsupportedOperationException
     *             if DBMS does not support this feature
     */
    public void setDBMSPassword(String newDBMSPassword) throws DLException;

    /**
     * Checks if the DBMS supports the changing of the DBMS password.
     * 
     * @return <code>true</code> if the DBMS supports the password change, <code>false</code> otherwise.
     */
    public boolean supportsChangeDBMSPassword();
}

package com.quadetro.dl;

/**
 * getDatabase returns null for an unknown name instead of throwing, so callers must check the
 * result. existsDatabase gives the same answer as a boolean. listDatabases covers only databases
 * in use by active users; listDatabasesUnfiltered returns all of them. Lock tokens here are String
 * keys, unlike IDLDatabase.lockSymbol, which takes ALockTokenType.
 */
public interface IDLDatabaseCatalog {
    /**
     * Retrieve the IDLManager that was used to lookup this IDLDatabaseCatalog instance.
     * 
     * @return IDLManager that was used to lookup this IDLDatabaseCatalog instance.
     */
    public IDLManager getDLManager();


    /**
     * Retrieve all physical databases that are in use by active users.<br>
     * 
     * @return physical databases that are in use by active users.
     * @exception DLException
     *                General database access error.
     */
    public IDLDatabase[] listDatabases() throws DLException;

    /**
     * Retrieve all physical databases.<br>
     * 
     * @return physical databases
     * @exception DLException
     *                General database access error.
     */
    public IDLDatabase[] listDatabasesUnfiltered() throws DLException;

    /**
     * Return a physical database by name and site.
     * 
     * @param dbName
     *            Name of physical database
     * @param idlDatabaseSite
     *            SiteName of physical database
     * @return physical database with given name or null if not found
     * @exception DLException
     *                General database access error.
     */
    public IDLDatabase getDatabase(String dbName, String idlDatabaseSite) throws DLException;

    /**
     * Checks if physical database with given name exists.
     * 
     * @param dbName
     *            Name of physical database
     * @param idlDatabaseSite
     *            SiteName of physical database
     * @return true if physical database with given name exists.
     * @exception DLException
     *                General database access error.
     */
    public boolean existsDatabase(String dbName, String idlDatabaseSite) throws DLException;

    /**
     * Get interface for database administration operations.
     * 
     * @return interface for database administration operations
     * @exception DLException
     *                General database access error.
     */
    public IDLDatabaseAdmin getDatabaseAdmin() throws DLException;
    
    /**
     * Create a new lock token.<br>
     * If the DL can lock this token it is assigned to the current connection.<br>
     * Otherwise the function blocks until the requested token can be locked.<br>
     * The connection will be reset to auto commit after locking (if it was not auto commit before).
     * 
     * @param key
     *            lock token
     * @throws DLException
     *            thrown if error occurs in DL.
     */
    public void lockSymbol(String key) throws DLException;
    
    /**
     * Unlocks an existing lock token immediately.
     * 
     * @param key
     *            lock token
     * @throws DLException
     *             thrown if error occurs in DL.
     */
    public void unlockSymbol(String key) throws DLException;
}

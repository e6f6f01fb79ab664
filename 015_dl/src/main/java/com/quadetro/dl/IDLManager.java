package com.quadetro.dl;

/**
 * Main DL facade to get access to database catalog.<br>
 * <br>
 * Call {@link #open} for opening the DL (it must be called, otherwise other API methods can not be called). <br>
 * Then you can call {@link #getDatabaseCatalog()} to get access to the database catalog. That is needed to get access
 * inside the physical databases.
 * 
 *
 */
public interface IDLManager {
    /**
     * Call order is open, then getDatabaseCatalog. Put close in a finally block, because close is
     * required even when open fails. getSiteName declares no DLException.
     */
    public String getSiteName();
    
    /**
     * Retrieve the IDLSystem from the DLManager
     * 
     * @return IDLSystem for this DLManager 
     */
    public IDLSystem getSystem();
    
    /**
     * Opens the DL
     * 
     * @exception DLException
     *                General database access error.
     */
    public void open() throws DLException;
    
    /**
     * Return the IDLDatabaseCatalog instance of this DLManager
     * 
     * @return IDLDatabaseCatalog instance this DLManager
     */
    public IDLDatabaseCatalog getDatabaseCatalog() throws DLException;
    
    /**
     * Closes any open resources in the DL.<br>
     * Must also be called if {@link #open()} failed!!!
     * 
     * @exception DLException
     *                General database access error.
     */
    public void close() throws DLException;

    public void registerRemoteLockServiceClientFactory(ILockServiceFactory factory);

    public void registerUpdateSchemaFactory(Class<?> cUpdateSchemaExtension, IUpdateSchemaFactory factory);

    public void addDbEventListener(IDbEventListener listener);

    public void removeDbEventListener(IDbEventListener listener);
}

package com.quadetro.dl;

import com.quadetro.dl.vschema.ISchema;

import java.util.Map;

/**
 * Interface that defines methods to get access to data inside a database.<br>
 * The database may be a Basic database or an Archived database (such a database can have different versions of the
 * same record).
 * 
 *
 */
public interface IDLDatabase extends IDLAdaptable {

    /**
     * Returns the numeric database id and declares no DLException. Some calls fail only at
     * runtime, depending on the database type. getHistory throws DLException unless the database
     * is Basic. IDLDatabaseAccess.getArchive throws unless it is Archived. Check getDatabaseType
     * before using either. The two-argument setVariable commits on its own. The three-argument
     * form records the change on the given transaction instead.
     */
    public int getDBID();

    /**
     * Retrieve the display name of this (buffered) database.
     * 
     * @return Display name of this (buffered) database.
     */
    public String getName();

    /**
     * Get the {@link DatabaseType} of the database.
     * @return database type
     */
    public DatabaseType getDatabaseType();

    /**
     * Retrieve the IDLDatabaseCatalog that was used to lookup this IDLDatabase instance.
     * 
     * @return IDLDatabaseCatalog that was used to lookup this IDLDatabase instance.
     */
    public IDLDatabaseCatalog getDatabaseCatalog();

    /**
     * Get schema this database contains.
     * 
     * @return schema the database contains
     */
    public ISchema getSchema();

    /**
     * Retrieve the value of a secondary variable in the database.<br>
     * Normal primary variables can be obtained by using
     * {@link com.quadetro.dl.vschema.IObjectMetadata#getVariableValue(java.lang.String)}.
     * <p>
     * Generally this method is intended for errorlog access
     * 
     * @param name
     *            Name of secondary variable to read
     * @return Value of secondary variable
     * @exception DLException
     *                General database access error.
     * @see #setVariable(String, String)
     */
    public String getVariable(String name) throws DLException;
    
    /**
     * Retrieve all variables in the database.<br>
     * Primary variables are also included in this map, this is needed if this method is used for optimistic locking
     * cases. Do not use it to retrieve primary variables.
     * 
     * @return All variables in the database.
     * @exception DLException
     *                General database access error.
     * @see #setVariable(String, String)
     */
    public Map<String, String> getAllVariables() throws DLException;

    /**
     * Sets a new value for a secondary variable inside the database.<br>
     * This method internally creates a transaction and commits automatically to change the variable value (no optimistic locking is done).
     * 
     * @param name
     *            Name of secondary variable to be written.
     * @param value
     *            New value of secondary variable.
     * @exception DLException
     *                General database access error.
     * @see #getVariable(String)
     */
    public void setVariable(String name, String value) throws DLException;
    
    /**
     * Sets a new value for a secondary variable inside the database.<br>
     * The change in a variable is detected by the change history on the current transaction (so optimistic locking can be applied).
     * 
     * @param name
     *            Name of secondary variable to be written.
     * @param value
     *            New value of secondary variable.
     * @param currentTransaction
     *            the current transaction against which this set operation is done
     * @exception DLException
     *                General database access error.
     * @see #getVariable(String)
     */
    public void setVariable(String name, String value, ITransaction currentTransaction) throws DLException;

    /**
     * Return database access to work with this database.<br>
     * 
     * @return Interface to access database (read/write) data.
     * @exception DLException
     *                General database access error.
     */
    public IDLDatabaseAccess getDatabaseAccess() throws DLException;

    /**
     * Create a new lock token and tries to lock it.
     * 
     * If the DL can lock this token it is assigned to the current connection. Otherwise the function blocks until the
     * requested token can be locked.
     * 
     * The connection will be reset to auto commit after locking (if it was not auto commit before)
     * 
     * @param key
     *            lock token
     * @throws DLException
     *             thrown if error occurs in DL.
     */
    public void lockSymbol(ALockTokenType key) throws DLException;

    /**
     * Unlocks an existing lock token immediately.
     * 
     * @param key
     *            lock token
     * @throws DLException
     *             thrown if error occurs in DL.
     */
    public void unlockSymbol(ALockTokenType key) throws DLException;
    
    /**
     * Read access to the history information of the database (especially on the transaction history table).<br>
     * <p>
     * Only available on Basic databases, otherwise a DLException is thrown.
     * 
     * @return transaction history container instance for the database.
     * @exception DLException
     *                General database access error.
     */
    public IDatabaseHistory getHistory() throws DLException;
}

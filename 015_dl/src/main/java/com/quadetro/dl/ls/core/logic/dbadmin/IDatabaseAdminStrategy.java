package com.quadetro.dl.ls.core.logic.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.shared.ILSDatabaseInfo;

/**
 * Database Administration logic.<br>
 * 
 * Database engine specific strategy for the implementation of
 * {@link com.quadetro.dl.ls.core.IDatabaseAdmin}.
 * 
 */
public interface IDatabaseAdminStrategy
{
	/**
	 * Sets the manager whose change number is maintained for this strategy.
	 * 
	 * @param changeNumberManager the change number manager.
	 */
	public void setChangeNumberManager( AChangeNumberManager changeNumberManager );

	/**
	 * Gets all information from the database catalog given.
	 * 
	 * @return Array of database info objects containing the current data set of
	 * the database catalog.
	 */
	public ILSDatabaseInfo[] listDatabases()
	    throws DLException;
	/**
	 * Creates a new database based on the parameters provided.
	 * 
	 * @param sDbName Purely informal name for user consumption.
	 * @param sServerAlias Server alias.
	 * @param nSizeLimit DB engine depending size limit for the database...
	 * @param type Database type.
	 * @param nOptions Purely optional parameter for DB engine specific options...
	 * 
	 * @return DBID of the newly created database.
	 */
	public int createNewDatabase( String sDbName, String sServerAlias, 
									 int nSizeLimit, DatabaseType type, int nOptions )
		throws DLException;
	
	/**
	 * Deletes a database described by the arguments.
	 * 
	 * @param dbId DBID of the database.
	 */
	public void deleteDatabase( int dbId )
		throws DLException;
	
	/**
	 * Renames a database.
     *  
     * @param nDbid DBID of the database
     * @param sDbName New informal name for user consumption.
	 */
	public void renameDatabase( int nDbid, String sDbName )
		throws DLException;
	
	/**
	 * Maintains a database.
     *  
     * @param nDbid DBID of the database.
	 */
	public void maintainDatabase( int nDbid )
		throws DLException;
	
	/**
	 * Registers a database.
     *  
     * @param nDbid DBID of the database.
	 */
	public void registerDatabase( int nDbid )
		throws DLException;
	
	/**
	 * Unregisters a database.
     *  
     * @param nDbid DBID of the database.
	 */
	public void unregisterDatabase( int nDbid )
		throws DLException;
	
	/**
	 * Changes password of DBMS administrator account.
	 * 
	 * @param sNewPwd the new password.
	 */
	public void changeDBMSPassword( String sNewPwd )
		throws DLException;
	
	/**
	 * Sets schema version of a database.
	 * 
	 * @param nDbid DBID of the database.
	 * @param sSchemaName Schema name.
	 * @param nSchemaVersion New schema version.
	 */
	public void setSchemaVersion( int nDbid, String sSchemaName, short nSchemaVersion )
		throws DLException;
	
	/**
	 * Attaches to a database.
	 * 
	 * @param nDbid DBID of the database.
	 */
	public void attachToDatabase( int nDbid )
		throws DLException;
	
	/**
	 * Detaches from a database.
	 * 
	 * @param nDbid DBID of the database.
	 */
	public void detachFromDatabase( int nDbid )
		throws DLException;
	
	/**
	 * Disables the constraints of a database.
	 * 
	 * @param nDbid DBID of the database.
	 */
	public void disableConstraints( int nDbid )
		throws DLException;
	
	/**
	 * Enables the constraints of a database.
	 * 
	 * @param nDbid DBID of the database.
	 */
	public void enableConstraints( int nDbid )
		throws DLException;
	
	/**
	 * Sets the operation state of a database.
	 * 
	 * @param nDbid DBID of the database.
	 * @param nState Target operation state.
	 */
	public void setOperationState( int nDbid, int nState )
		throws DLException;
}

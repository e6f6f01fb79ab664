/*
 * Implements DatabaseAdminBI by passing every call unchanged to the object returned by
 * ADelegate._getDelegate(), cast to DatabaseAdminBI. Arguments, results and thrown
 * DatabaseAdminException instances pass through without any checks or changes. Three overrides
 * report the interface name, the provider class name and the JNDI name as fixed strings.
 * DatabaseAdminFactory creates instances and hands them to ACLManager to build adapters.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class DatabaseAdminDelegate extends ADelegate implements DatabaseAdminBI
{
	/**
	 * Create a new delegate to the specified real object.
	 * @param name definite name
	 * @param delegate The real object
	 */
	public DatabaseAdminDelegate(String name, DatabaseAdminBI delegate, boolean forwardToLocalProxySidekick)
	{
		// The name, target object and forwarding flag go to ADelegate unchanged; this class keeps
		// no fields of its own.
		super(name, delegate, forwardToLocalProxySidekick);
	}

	/**
	 * This and each forwarding method below call _delegate() again on every call, so this class
	 * caches no target.
	 */
	public DatabaseInfo[] listDatabases() throws DatabaseAdminException
	{
		return _delegate().listDatabases();
	}
	
	public int getChangeNumber() throws DatabaseAdminException
	{
		return _delegate().getChangeNumber();
	}
	
	public int createNewDatabase(String sDatabaseName, String sDatabaseDescription, int nDBTypeID, DbType dbType) throws DatabaseAdminException
	{
		return _delegate().createNewDatabase(sDatabaseName, sDatabaseDescription, nDBTypeID, dbType);
	}
	
	public void deleteDatabase(int nDatabaseId) throws DatabaseAdminException
	{
		_delegate().deleteDatabase(nDatabaseId);
	}
	
	public void renameDatabase(int nDatabaseId, String sNewName) throws DatabaseAdminException
	{
		_delegate().renameDatabase(nDatabaseId, sNewName);
	}
	
	public void maintainDatabase(int nDatabaseId) throws DatabaseAdminException
	{
		_delegate().maintainDatabase(nDatabaseId);
	}
		
	public void registerDatabase(int nDatabaseId) throws DatabaseAdminException
	{
		_delegate().registerDatabase(nDatabaseId);
	}
	
	public void unregisterDatabase(int nDatabaseId) throws DatabaseAdminException
	{
		_delegate().unregisterDatabase(nDatabaseId);
	}
	
	public void setSchemaVersion(int nDatabaseId, String sSchema, short sSchemaVersion) throws DatabaseAdminException
	{
		_delegate().setSchemaVersion(nDatabaseId, sSchema, sSchemaVersion);		
	}
	
	public String getDBMSPassword() throws DatabaseAdminException
	{
		return _delegate().getDBMSPassword();	
	}
	
	public void changeDBMSPassword(String sNewPassword) throws DatabaseAdminException
	{
		_delegate().changeDBMSPassword(sNewPassword);
	}
	
	public void attachToDatabase(int nDatabaseId) throws DatabaseAdminException
	{
		_delegate().attachToDatabase(nDatabaseId);
	}
	
	public void detachFromDatabase(int nDatabaseId) throws DatabaseAdminException
	{
		_delegate().detachFromDatabase(nDatabaseId);
	}
	
	public void disableConstraints(int nDatabaseId) throws DatabaseAdminException
	{
		_delegate().disableConstraints(nDatabaseId);
	}
	
	public void enableConstraints(int nDatabaseId) throws DatabaseAdminException
	{
		_delegate().enableConstraints(nDatabaseId);
	}
	
	public void setOperationState(int nDatabaseId, int nNewState) throws DatabaseAdminException
	{
		_delegate().setOperationState(nDatabaseId, nNewState);
	}
	
	public String getCustomProperty(String sKey) throws DatabaseAdminException
	{
		return _delegate().getCustomProperty(sKey);
	}
	
	public void setCustomProperty(String sKey, String sValue) throws DatabaseAdminException
	{
		_delegate().setCustomProperty(sKey, sValue);
	}
	

	@Override
	public String _getInterface()
	{
		// Must equal DatabaseAdminBI.class.getName(), which is the string
		// DatabaseAdminHelper.narrow passes to _narrow. This is a literal, so moving or renaming
		// the interface means editing it by hand.
		return "com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminBI";
	} //_getInterface

	@Override
	public String _getProvider()
	{
		// A literal class name that is not checked against any class here; it needs the same care
		// as the interface name when packages move.
		return "com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminProvider";
	} //_getProvider

	@Override
	public String _getJndiName()
	{
		// Plain literal that is not derived from any class name, so package moves do not change
		// it.
		return "quadetro.com/aris/lockservice.DatabaseAdminBean";
	} //_getJndiName

	/**
	 * Retrieve the real delegate.
	 * @return The real delegate.
	 */
	private DatabaseAdminBI _delegate()
	{
		// Unchecked cast: if _getDelegate returns an object that is not a DatabaseAdminBI, each
		// forwarding call fails with ClassCastException.
		return (DatabaseAdminBI)_getDelegate();
	}
}

package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate for the IOracleIdentityServiceBI interface.
 */
public class IOracleIdentityServiceDelegate extends ADelegate
	implements IOracleIdentityServiceBI
{
	/**
	 * Creates a delegate.
	 * @param key The primary key of the delegate.
	 * @param bean A bean which implements
	 *  the IOracleIdentityServiceBI interface.
	 */
	public IOracleIdentityServiceDelegate( String key, IOracleIdentityServiceBI bean, boolean hactiv )
	{
		// The hactiv flag is handed to ADelegate unchanged; the factory passes isHA here.
		super( key, bean, hactiv );
	}

	// Implementation of IOracleIdentityServiceBI

	// Business methods for IOracleIdentityServiceBI.

	public VOISSettings getOISSettings( long modelID ) throws ServerException
	{
		// All methods pass model and database ids to the bean unchanged, with no range or null
		// checks here.
		return _delegate().getOISSettings( modelID );
	}

	public void editOISSettings( long modelID, VOISSettings settings ) throws ServerException
	{
		// Settings are passed by reference; changes the caller makes to the object afterwards are
		// not guarded against here.
		_delegate().editOISSettings( modelID, settings );
	}

	public VOISSettings getGlobalOISSettings() throws ServerException
	{
		return _delegate().getGlobalOISSettings();
	}

	public void editGlobalOISSettings( VOISSettings settings ) throws ServerException
	{
		_delegate().editGlobalOISSettings( settings );
	}

	public VLDAPInfo[] searchRoles( long modelID, String pattern ) throws ServerException
	{
		return _delegate().searchRoles( modelID, pattern );
	}

	public VRoleInfo[] getRolesImportedFromOIS( long model ) throws ServerException
	{
		return _delegate().getRolesImportedFromOIS( model );
	}
	
	public VRoleInfo[] importRoles( long modelID, VRoleImportInfo[] infos, VNodeId storageFolder )
 	throws ServerException
 	{
		// The infos array and storageFolder reach the bean as given, including null or empty
		// values.
		return _delegate().importRoles( modelID, infos, storageFolder );
	}
	
	public boolean testConnection( String protocol, int level )
		throws ServerException
	{
		// Protocol and level are passed unchecked; the bean decides which values are valid.
		return _delegate().testConnection( protocol, level );
	}

	public VSynchronizeRoleInfo synchronizeRolesInModel( long modelID, VSOID cOccID )
	throws ServerException
 	{
		return _delegate().synchronizeRolesInModel( modelID, cOccID );
	}
	
	public VSynchronizeRoleInfo synchronizeRolesInDatabase( long dbID )
	throws ServerException
	{
		return _delegate().synchronizeRolesInDatabase( dbID );
	}

	public IArisComponentBI getArisComponent( String sessionKey )
		throws ServerException
	{
		// The session key is passed through; the returned component comes from the bean.
		return _delegate().getArisComponent( sessionKey );
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI#getVersionNr().
	 */
	public int getVersionNr()
	{
		// The version number is the bean's, not a value held by this delegate.
		return _delegate().getVersionNr();
	}

	// ADelegate template methods

	/**
	 * Gets the interface name.
	 * @return Name of the interface from which
	 *  this delegate delegates.
	 * @see ADelegate#_getInterface().
	 */
	public String _getInterface()
	{
		// Unchecked string; it must match the fully qualified name of IOracleIdentityServiceBI.
		return "com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI";
	}

	/**
	 * Gets the provider name.
	 * @return Name of the provider which handles
	 *  requests for this delegate.
	 * @see ADelegate#_getProvider().
	 */
	public String _getProvider()
	{
		// Must name IOracleIdentityServiceProvider, which keeps delegates by key; a rename leaves
		// this stale.
		return "com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceProvider";
	}

	/**
	 * Gets the JNDI name.
	 * @return JNDI name to be used to lookup this interface.
	 * @see ADelegate#_getJndiName().
	 */
	public String _getJndiName()
	{
		// JNDI name used for lookup; it must stay equal to the bound bean name.
		return "quadetro.com/aris/oracleidentityservice.IOracleIdentityServiceBean";
	}

	private IOracleIdentityServiceBI _delegate()
	{
		// The cast fails if _getDelegate returns an object that does not implement
		// IOracleIdentityServiceBI.
		return (IOracleIdentityServiceBI)_getDelegate();
	}
}

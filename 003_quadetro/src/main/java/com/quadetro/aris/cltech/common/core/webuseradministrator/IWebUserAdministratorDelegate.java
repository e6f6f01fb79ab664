/*
 * Forwards every IWebUserAdministratorBI call (users, user groups, passwords, access rights, LDAP
 * and UMC settings) to the implementation held by the ADelegate base class, and supplies the
 * interface, provider and JNDI names. IWebUserAdministratorFactory builds one from a key, an
 * implementation and a flag (false when the caller gives none), then returns whatever
 * ACLManager.createAdapter makes of it. IWebUserAdministratorProvider keeps such delegates in a
 * synchronized static map keyed by _getKey(). No method here adds logic: arguments go through
 * unchanged, and results and ServerExceptions come back unchanged.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

/**
 * Delegate class for the IWebUserAdministrator interface.
 *
 * @see IWebUserAdministratorBI
 */
public class IWebUserAdministratorDelegate 
	extends com.quadetro.aris.common.cl.framework.core.ADelegate
	implements IWebUserAdministratorBI
{
	/**
	 * The boolean is passed on as the registration flag; the factory calls the same value
	 * pAuthenticate and passes false from its two-argument overload.
	 */
	public IWebUserAdministratorDelegate(String pKey, IWebUserAdministratorBI pDelegate, boolean pIsRegistered) {
		super(pKey, pDelegate, pIsRegistered);
		
	}

	/**
	 * @see IWebUserAdministratorBI#getAllUsers(long )
	 */
	public VUser[] getAllUsers(long pSession)
		throws ServerException
	{
		// The session id is passed unchanged here and in every other session-taking method;
		// nothing checks it in this class, so any validation happens in the target.
		return _delegate().getAllUsers(pSession);
	}

	/**
	 * @see IWebUserAdministratorBI#getAllUserGroups(long )
	 */
	public VUserGroup[] getAllUserGroups(long pSession)
		throws ServerException
	{
		return _delegate().getAllUserGroups(pSession);
	}

	/**
	 * @see IWebUserAdministratorBI#createUser(long ,  VDetailedUser)
	 */
	public VNodeId createUser(long pSession, VDetailedUser user)
		throws ServerException
	{
		// Returns the VNodeId that the target assigns to the new user; the VDetailedUser reference
		// is handed over as is, not copied here.
		return _delegate().createUser(pSession, user);
	}

	/**
	 * @see IWebUserAdministratorBI#createUserGroup(long ,  VDetailedUserGroup)
	 */
	public VNodeId createUserGroup(long pSession, VDetailedUserGroup userGroup)
		throws ServerException
	{
		return _delegate().createUserGroup(pSession, userGroup);
	}

	/**
	 * @see IWebUserAdministratorBI#getDetailedUser(long ,  VNodeId)
	 */
	public VDetailedUser getDetailedUser(long pSession, VNodeId user)
		throws ServerException
	{
		// Looks the user up by VNodeId, such as one returned by createUser, and returns the
		// target's result unchanged, including null if the target returns null.
		return _delegate().getDetailedUser(pSession, user);
	}

	/**
	 * @see IWebUserAdministratorBI#getDetailedUserGroup(long ,  VNodeId)
	 */
	public VDetailedUserGroup getDetailedUserGroup(long pSession, VNodeId userGroup)
		throws ServerException
	{
		return _delegate().getDetailedUserGroup(pSession, userGroup);
	}

	/**
	 * @see IWebUserAdministratorBI#editUser(long ,  VDetailedUser)
	 */
	public void editUser(long pSession, VDetailedUser user)
		throws ServerException
	{
		_delegate().editUser(pSession, user);
	}

	/**
	 * @see IWebUserAdministratorBI#editUserGroup(long ,  VDetailedUserGroup)
	 */
	public void editUserGroup(long pSession, VDetailedUserGroup userGroup)
		throws ServerException
	{
		_delegate().editUserGroup(pSession, userGroup);
	}

	/**
	 * @see IWebUserAdministratorBI#setUserPassword(long ,  VNodeId,  String,  String)
	 */
	public void setUserPassword(long pSession, VNodeId user, String oldPassword, String newPassword)
		throws ServerException
	{
		// Both old and new password strings are forwarded as given; overwriteUserPassword below
		// takes only the new one.
		_delegate().setUserPassword(pSession, user, oldPassword, newPassword);
	}

	/**
	 * @see IWebUserAdministratorBI#overwriteUserPassword(long ,  VNodeId,  String)
	 */
	public void overwriteUserPassword(long pSession, VNodeId user, String newPassword)
		throws ServerException
	{
		_delegate().overwriteUserPassword(pSession, user, newPassword);
	}

	/**
	 * @see IWebUserAdministratorBI#getAccessRightsForObjects(long ,  VNodeId,  VNodeId[])
	 */
	public VAccessRight[] getAccessRightsForObjects(long pSession, VNodeId grantee, VNodeId[] objects)
		throws ServerException
	{
		// Takes a single grantee; the Ext variant below takes an array of grantees for the same
		// objects array.
		return _delegate().getAccessRightsForObjects(pSession, grantee, objects);
	}

	/**
	 * @see IWebUserAdministratorBI#getAccessRightsForObjectsExt(long ,  VNodeId[],  VNodeId[])
	 */
	public VAccessRight[] getAccessRightsForObjectsExt(long pSession, VNodeId[] grantees, VNodeId[] objects)
		throws ServerException
	{
		return _delegate().getAccessRightsForObjectsExt(pSession, grantees, objects);
	}

	/**
	 * @see IWebUserAdministratorBI#setAccessRightsForObjects(long ,  VNodeId,  VAccessRight[],  boolean)
	 */
	public void setAccessRightsForObjects(long pSession, VNodeId grantor, VAccessRight[] vAccessRight, boolean checkRightToPassOn)
		throws ServerException
	{
		_delegate().setAccessRightsForObjects(pSession, grantor, vAccessRight, checkRightToPassOn);
	}

	/**
	 * @see IWebUserAdministratorBI#setAccessRightsForObjectsExt(long ,  VNodeId,  VAccessRight[],  boolean)
	 */
	public VNodeId[] setAccessRightsForObjectsExt(long pSession, VNodeId grantor, VAccessRight[] vAccessRight, boolean checkRightToPassOn)
		throws ServerException
	{
		// Takes the same arguments as setAccessRightsForObjects, but returns the target's VNodeId
		// array instead of nothing.
		return _delegate().setAccessRightsForObjectsExt(pSession, grantor, vAccessRight, checkRightToPassOn);
	}

	/**
	 * @see IWebUserAdministratorBI#removeObject(long ,  VNodeId[])
	 */
	public void removeObject(long pSession, VNodeId[] nodes)
		throws ServerException
	{
		// All nodes in the array go to the target in a single call; an empty or null array is
		// forwarded as is.
		_delegate().removeObject(pSession, nodes);
	}

	/**
	 * @see IWebUserAdministratorBI#getLDAPSettings(long )
	 */
	public VLDAPSettings getLDAPSettings(long pSession)
		throws ServerException
	{
		// LDAP settings come in three shapes (VLDAPSettings, VLDAPSettingsExt, VLDAPSettingsExt2),
		// each with its own get and edit pair, and all are forwarded the same way.
		return _delegate().getLDAPSettings(pSession);
	}

	/**
	 * @see IWebUserAdministratorBI#getUMCSettings(long )
	 */
	public VUMCSettings getUMCSettings(long pSession)
		throws ServerException
	{
		return _delegate().getUMCSettings(pSession);
	}

	/**
	 * @see IWebUserAdministratorBI#editLDAPSettings(long ,  VLDAPSettings)
	 */
	public void editLDAPSettings(long pSession, VLDAPSettings settings)
		throws ServerException
	{
		_delegate().editLDAPSettings(pSession, settings);
	}

	/**
	 * @see IWebUserAdministratorBI#editUMCSettings(long ,  VUMCSettings)
	 */
	public void editUMCSettings(long pSession, VUMCSettings settings)
		throws ServerException
	{
		_delegate().editUMCSettings(pSession, settings);
	}

	/**
	 * @see IWebUserAdministratorBI#getLDAPSettingsExt(long )
	 */
	public VLDAPSettingsExt getLDAPSettingsExt(long pSession)
		throws ServerException
	{
		return _delegate().getLDAPSettingsExt(pSession);
	}

	/**
	 * @see IWebUserAdministratorBI#editLDAPSettingsExt(long ,  VLDAPSettingsExt)
	 */
	public void editLDAPSettingsExt(long pSession, VLDAPSettingsExt Settings)
		throws ServerException
	{
		_delegate().editLDAPSettingsExt(pSession, Settings);
	}

	/**
	 * @see IWebUserAdministratorBI#getLDAPSettingsExt2(long )
	 */
	public VLDAPSettingsExt2 getLDAPSettingsExt2(long pSession)
		throws ServerException
	{
		return _delegate().getLDAPSettingsExt2(pSession);
	}

	/**
	 * @see IWebUserAdministratorBI#editLDAPSettingsExt2(long ,  VLDAPSettingsExt2)
	 */
	public void editLDAPSettingsExt2(long pSession, VLDAPSettingsExt2 Settings)
		throws ServerException
	{
		_delegate().editLDAPSettingsExt2(pSession, Settings);
	}

	/**
	 * @see IWebUserAdministratorBI#browseLDAPUser(long )
	 */
	public VLDAPInfo[] browseLDAPUser(long pSession)
		throws ServerException
	{
		return _delegate().browseLDAPUser(pSession);
	}

	/**
	 * @see IWebUserAdministratorBI#browseLDAPUserGroups(long )
	 */
	public VLDAPInfo[] browseLDAPUserGroups(long pSession)
		throws ServerException
	{
		return _delegate().browseLDAPUserGroups(pSession);
	}

	/**
	 * @see IWebUserAdministratorBI#getGlobalLDAPSettings()
	 */
	public VLDAPSettings getGlobalLDAPSettings()
		throws ServerException
	{
		// Unlike the session-scoped getLDAPSettings, this method and editGlobalLDAPSettings take
		// no session argument.
		return _delegate().getGlobalLDAPSettings();
	}

	/**
	 * @see IWebUserAdministratorBI#editGlobalLDAPSettings( VLDAPSettings)
	 */
	public void editGlobalLDAPSettings(VLDAPSettings settings)
		throws ServerException
	{
		_delegate().editGlobalLDAPSettings(settings);
	}

	/**
	 * @see IWebUserAdministratorBI#searchLDAPUser(long ,  String)
	 */
	public VLDAPInfo[] searchLDAPUser(long pSession, String pPattern)
		throws ServerException
	{
		// The pattern string is forwarded unchanged; this class places no rule on its syntax.
		return _delegate().searchLDAPUser(pSession, pPattern);
	}

	/**
	 * @see IWebUserAdministratorBI#searchLDAPUserGroups(long ,  String)
	 */
	public VLDAPInfo[] searchLDAPUserGroups(long pSession, String pPattern)
		throws ServerException
	{
		return _delegate().searchLDAPUserGroups(pSession, pPattern);
	}

	/**
	 * @see IWebUserAdministratorBI#getActiveExternalIdentitySystem(long )
	 */
	public short getActiveExternalIdentitySystem(long pSession)
		throws ServerException
	{
		// Returns the target's short code as is, without mapping it to any named value.
		return _delegate().getActiveExternalIdentitySystem(pSession);
	}

	/**
	 * @see IWebUserAdministratorBI#getArisComponent(String )
	 */
	public IArisComponentBI getArisComponent(String name)
		throws ServerException
	{
		return _delegate().getArisComponent(name);
	}

	/**
	 * @see IWebUserAdministratorBI#getVersionNr()
	 */
	public int getVersionNr()
	{
		// Declares no ServerException, unlike the other forwarding methods here.
		return _delegate().getVersionNr();
	}

	public String _getInterface()
	{
		// This is the fully qualified interface name, so moving or renaming the interface changes
		// this value.
		return IWebUserAdministratorBI.class.getName();
	}

	public String _getProvider()
	{
		// Names the class that stores these delegates by key; moving IWebUserAdministratorProvider
		// changes this value.
		return IWebUserAdministratorProvider.class.getName();
	}

	public String _getJndiName()
	{
		// Fixed string, not derived from any class name, so it stays the same when classes are
		// renamed.
		return "quadetro.com/aris/webuseradministrator.IWebUserAdministratorBean";
	}

	/**
	 * @return The default delegate
	 */
	private IWebUserAdministratorBI _delegate()
	{
		// Every forwarding method goes through this cast. If the object kept by the base class is
		// not an IWebUserAdministratorBI, the cast throws ClassCastException on first use.
		return (IWebUserAdministratorBI)_getDelegate();
	}
}

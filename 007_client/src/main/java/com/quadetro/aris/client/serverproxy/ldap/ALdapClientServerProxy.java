/*
 * Client-side proxy that forwards LDAP and UMC settings reads and writes, LDAP user and group
 * browsing, and user group reads and edits to the server's user administration component. Every
 * method obtains that component through the inherited getUserAdmin() and a session ID through the
 * inherited getDBSessionID, so this class holds no state of its own. Reading the two extended LDAP
 * settings formats turns a BadOperationException from the server into a null result. Saving tries
 * the newest settings format first and steps down to older ones whenever the server rejects a call
 * with BadOperationException.
 */
package com.quadetro.aris.client.serverproxy.ldap;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.AEISServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class ALdapClientServerProxy extends AEISServerProxy implements ILdapClientServerProxy 
{

	/**
	 * Delegates to the two-argument constructor with protocol number 1.
	 */
	public ALdapClientServerProxy (IServerAccessHandler handler)
	{
		this((short)1, handler);
	}
	
	public ALdapClientServerProxy(short nProtocolNum, IServerAccessHandler handler)
	{
		super(nProtocolNum, handler);
	}
	
	public AServerProxyType getProxyType()
	{
		return AServerProxyType.LDAP;
	}
	
	/**
	 * Arrays.asList wraps the server's array directly, so the returned collection is fixed-size
	 * and add or remove throw UnsupportedOperationException.
	 */
	public Collection<VLDAPInfo> getLdapUserGroups(IDatabaseContext p_dbContext) throws ServerException
	{
		VLDAPInfo[] userGroups = getUserAdmin().browseLDAPUserGroups(getDBSessionID(p_dbContext));
		return Arrays.asList(userGroups); 
	}

	public Collection<VLDAPInfo> getLdapUsers(IDatabaseContext p_dbContext) throws ServerException
	{
		VLDAPInfo[] lDapUser = getUserAdmin().browseLDAPUser(getDBSessionID(p_dbContext));
		return Arrays.asList(lDapUser);
	}

	/**
	 * Each ID resolves its session from its own database context, so IDs from different databases
	 * may be mixed. The list holds one entry per ID in argument order and is empty when no IDs are
	 * given.
	 */
	public ArrayList<VUserGroup> getUserGroups(INodeId ...p_groupIds) throws ServerException
	{
		ArrayList<VUserGroup> ret = new ArrayList<VUserGroup>();
		
		for (INodeId curNodeId : p_groupIds)
		{
			VNodeId vNodeId = ANodeIdFactory.createVNodeId (curNodeId);
			ret.add(getUserAdmin().getDetailedUserGroup(getDBSessionID(curNodeId.getDatabaseContext()),vNodeId));
		}

		return ret;
	}
	
	public VLDAPSettings loadLdapSettings(IDatabaseContext p_dbContext) throws ServerException
	{
		VLDAPSettings ret = getUserAdmin().getLDAPSettings (getDBSessionID(p_dbContext));
		return ret;
	}
	
	/**
	 * Returns null instead of failing when the server answers with BadOperationException, so
	 * callers must handle null; a ServerException still propagates.
	 */
	public VLDAPSettingsExt loadLdapSettingsExt(IDatabaseContext p_dbContext) throws ServerException
	{
		VLDAPSettingsExt ret = null;
		try
		{
			ret = getUserAdmin().getLDAPSettingsExt (getDBSessionID(p_dbContext));
		}
		catch (BadOperationException e_bo)
		{
			ret = null; /* upward compatibility: ignore BadOperationException */
		}
		return ret;
	}
	
	public VLDAPSettingsExt2 loadLdapSettingsExt2(IDatabaseContext p_dbContext) throws ServerException
	{
		VLDAPSettingsExt2 ret = null;
		try
		{
			ret = getUserAdmin().getLDAPSettingsExt2 (getDBSessionID(p_dbContext));
		}
		catch (BadOperationException e_bo)
		{
			ret = null; /* upward compatibility: ignore BadOperationException */
		}
		return ret;
	}
	
	/**
	 * Tries editLDAPSettingsExt2 first; on BadOperationException it sends the nested m_Settings
	 * via editLDAPSettingsExt, and on a second BadOperationException the innermost
	 * m_Settings.m_Settings via editLDAPSettings, so each fallback saves only the wrapped part. A
	 * null argument returns false without any server call.
	 */
	public boolean saveLdapSettings(IDatabaseContext p_dbContext, VLDAPSettingsExt2 p_settings) throws ServerException
	{
		boolean ret = false;
	
		if (p_settings != null)
		{
			try
			{
				getUserAdmin().editLDAPSettingsExt2(getDBSessionID(p_dbContext), p_settings);
			}
			catch (BadOperationException e1_bo)
			{
				try
				{
					getUserAdmin().editLDAPSettingsExt(getDBSessionID(p_dbContext), p_settings.m_Settings); /* upward compatibility: ignore server exception/error */
				}
				catch (BadOperationException e2_bo)
				{
					getUserAdmin().editLDAPSettings(getDBSessionID(p_dbContext), p_settings.m_Settings.m_Settings);
				}
			}
			// Reached once any of the three levels succeeds; a BadOperationException from the last
			// level or any ServerException propagates instead of returning false.
			ret = true;
		}
	
		return ret;
	}
	
	public VUMCSettings loadUMCSettings(IDatabaseContext p_dbContext) throws ServerException
	{
		VUMCSettings ret = getUserAdmin().getUMCSettings(getDBSessionID(p_dbContext));
		return ret;
	}
	
	public void saveUMCSettings(IDatabaseContext p_dbContext, VUMCSettings p_UMCSettings) throws ServerException
	{
		// Rejects a null argument before any server call is made.
		Assertions.assertArgument(p_UMCSettings!=null, "p_UMCSettings==null not allowed as parameter");
		getUserAdmin().editUMCSettings(getDBSessionID(p_dbContext), p_UMCSettings);
	}
	
	public void saveUserGroups(IDatabaseContext p_dbContext, VDetailedUserGroup... p_userGroups) throws ServerException
	{
		IWebUserAdministratorBI userAdmin = getUserAdmin();
		// One editUserGroup call per group in argument order; if one call throws, the groups
		// before it are already saved and the rest are not sent.
		for (VDetailedUserGroup curGroup : p_userGroups)
		{
			userAdmin.editUserGroup(getDBSessionID(p_dbContext), curGroup);
		}
	}
	
}

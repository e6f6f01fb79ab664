/*
 * Contract for the LDAP server proxy, combining the external identity service proxy and the
 * generic server proxy contracts. It covers browsing LDAP users and groups, reading user groups by
 * node ID, loading and saving LDAP settings in three format generations, and loading and saving
 * UMC settings. Each operation except getUserGroups takes the database context that selects the
 * server session.
 */
package com.quadetro.aris.client.serverproxy.ldap;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.IEISServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;

import java.util.ArrayList;
import java.util.Collection;

public interface ILdapClientServerProxy extends IEISServerProxy,IServerProxy
{
	public Collection<VLDAPInfo> getLdapUserGroups(IDatabaseContext p_dbContext) throws ServerException;
	public Collection<VLDAPInfo> getLdapUsers(IDatabaseContext p_dbContext) throws ServerException;
	/**
	 * Each node ID carries its own database context, so no separate context parameter is needed;
	 * the shown implementation returns one group per ID in argument order.
	 */
	public ArrayList<VUserGroup> getUserGroups(INodeId ...p_groupIds) throws ServerException;
	public VLDAPSettings        loadLdapSettings(IDatabaseContext p_dbContext) throws ServerException;
	/**
	 * The shown implementation returns null when the server rejects this call with
	 * BadOperationException, so callers must check for null.
	 */
	public VLDAPSettingsExt     loadLdapSettingsExt(IDatabaseContext p_dbContext) throws ServerException;
	public VLDAPSettingsExt2    loadLdapSettingsExt2(IDatabaseContext p_dbContext) throws ServerException;
	/**
	 * Takes the newest settings format, from which older formats are derived when saving falls
	 * back; the shown implementation returns false only for a null settings argument.
	 */
	public boolean              saveLdapSettings(IDatabaseContext p_dbContext, VLDAPSettingsExt2 p_settings) throws ServerException;
	public void                 saveUserGroups(IDatabaseContext p_dbContext, VDetailedUserGroup... p_userGroups) throws ServerException;
	public VUMCSettings         loadUMCSettings(IDatabaseContext p_dbContext) throws ServerException;
	public void                 saveUMCSettings(IDatabaseContext p_dbContext, VUMCSettings p_UMCSettings) throws ServerException;
}

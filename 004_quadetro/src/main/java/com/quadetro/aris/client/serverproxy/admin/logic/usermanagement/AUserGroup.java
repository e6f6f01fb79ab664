/*
 * Wraps one user group record and loads its members and external identity groups on demand through
 * the shared cache. Both record constructors leave the member ids null, so the first getUsers
 * fetches the detailed record and keeps it until refresh. Changes to membership go through the
 * cache, which writes to the server and reloads its lists.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IEISObjectInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;

import java.util.Collection;
import java.util.HashSet;

public class AUserGroup extends AUserBase implements IUserGroup
{

	public AUserGroup(AUserDatabaseCache cache, VUserGroup userGroup)
	{
		// The summary record has no member list, so the ids stay null until getUsers fetches the
		// details.
		this(cache, cache.convertV2InodeId(userGroup.m_ID, ANodeKind.USERGROUP), userGroup.m_Name, userGroup.m_FunctionPrivileges, null, userGroup.m_Identifier, userGroup.m_GUID);
		m_userGroup = userGroup;
	}
	
	public AUserGroup(AUserDatabaseCache cache, VDetailedUserGroup detailedUserGroup)
	{
		this(cache, cache.convertV2InodeId(detailedUserGroup.m_ID, ANodeKind.USERGROUP), detailedUserGroup.m_Name, detailedUserGroup.m_FunctionPrivileges, null, detailedUserGroup.m_Identifier, detailedUserGroup.m_GUID);
		m_detailedUserGroup = detailedUserGroup;
	}
	
	public AUserGroup(AUserDatabaseCache cache, INodeId id, String name, int privileges, INodeId[] users, String identifier, VGUID guid)
	{
		super(cache, id, name, privileges, identifier, guid);
		m_users = users;
	}
	
	/**
	 * The cache writes first, so the local ids change only after the server accepts them. A null
	 * array throws before anything is sent.
	 */
	public void setUserAssignments(IUser[] users) throws AAdminException
	{
		INodeId[] userID = new INodeId[users.length];
		for(int i=0; i<userID.length; i++)
		{
			userID[i] = users[i].getId();
		}
		m_cache.setUserAssignments(this, userID);
		m_users = userID;
	}
	
	private VDetailedUserGroup getDetailedUserGroup() throws AAdminException
	{
		// Fetched once and reused until refresh clears it; a group built from a detailed record
		// never needs this fetch.
		if(m_detailedUserGroup == null)
		{
			m_detailedUserGroup = m_cache.getUserGroupDetails(ANodeIdFactory.createVNodeId(getId()));
		}
		return m_detailedUserGroup;
	}
	
	public IUser[] getUsers() throws AAdminException
	{
		if(m_users == null)
		{
			VDetailedUserGroup detailedUserGroup = getDetailedUserGroup();
			if(detailedUserGroup != null)
			{
				// The ids are kept, so later calls only look them up in the cache. Ids the cache
				// does not know give null entries.
				m_users = m_cache.convertV2InodeId(detailedUserGroup.m_Users, ANodeKind.USER);
				return m_cache.getUsersByIds(m_users);
			}
			else
			{
				return new IUser[0];
			}
		}
		else
		{
			return m_cache.getUsersByIds(m_users);
		}
	}
	
	public INodeId[] getUserIds()
	{
		return m_users;
	}
	
	/**
	 * The next getUsers or external-group read fetches the detailed record again.
	 */
	public void refresh()
	{
		m_detailedUserGroup = null;
		m_users=null;
	}
	
	public IEISObjectInfo[] getAssignedExternalIdentityServiceUserGroups()
	{
		// A failed fetch is printed and an empty array is returned. The HashSet does not keep
		// server order.
		Collection c = new HashSet();
		try
		{
		  for (VLDAPInfo vi:getDetailedUserGroup().m_LDAPUserGroups){
			  c.add(new IEISObjectInfoImpl(vi));
		  }
      }
      catch (AAdminException e)
      {
	  e.printStackTrace();
      }
		return (IEISObjectInfo[])c.toArray(new IEISObjectInfo[c.size()]);
	}
	
	
	
	private INodeId[] m_users;
	private VUserGroup m_userGroup;
	private VDetailedUserGroup m_detailedUserGroup;
}

/*
 * Represents one user group on the client, built from either a summary record or a detailed
 * record. The detailed record and the member ids are fetched lazily through the owning
 * AUserDatabaseCache. loadUsers fills the member set once, and getUsers, addAssignments and
 * removeAssignments call it first so that local changes apply on top of the server's members.
 * refresh discards the detailed record and the members so the next access fetches them again. A
 * collation key made from the name is kept for locale-aware sorting.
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
import com.quadetro.utils.text.ATextHelper;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class AUserGroup extends AUserBase implements IUserGroup {
	
	private VUserGroup m_userGroup;
	private VDetailedUserGroup m_detailedUserGroup;
	/**
	 * Kept apart from m_users because an empty member set is a valid loaded state.
	 */
	private boolean m_loaded;

	private HashSet<INodeId> m_users;
	
	public AUserGroup(AUserDatabaseCache cache, VUserGroup vUserGroup) {
		this(cache, cache.convertV2InodeId(vUserGroup.m_ID, ANodeKind.USERGROUP), vUserGroup.m_Name,
			 vUserGroup.m_FunctionPrivileges, vUserGroup.m_Identifier, vUserGroup.m_GUID);
		
		m_userGroup = vUserGroup;
	}
	
	/**
	 * Built from a detailed record, so getDetailedUserGroup calls the server for this group only
	 * after refresh.
	 */
	public AUserGroup(AUserDatabaseCache cache, VDetailedUserGroup vUserGroup) {
		this(cache, cache.convertV2InodeId(vUserGroup.m_ID, ANodeKind.USERGROUP), vUserGroup.m_Name,
				 vUserGroup.m_FunctionPrivileges, vUserGroup.m_Identifier, vUserGroup.m_GUID);
		
		m_detailedUserGroup = vUserGroup;
	}
	
	public AUserGroup(AUserDatabaseCache cache, INodeId id, String name, int functionPrivileges, String identifier, VGUID guid) {
		super(cache, id, name, functionPrivileges, identifier, guid);
		
		m_users = new HashSet<INodeId>();
		
		Collator collator = ATextHelper.getCollator();
        m_collationKey = collator.getCollationKey(name);
	}
	

	/**
	 * A null result leaves the field null, so the next call asks the server again.
	 */
	private VDetailedUserGroup getDetailedUserGroup() throws AAdminException {
		if (m_detailedUserGroup==null) {
			// The details are fetched once and then kept until refresh.
			m_detailedUserGroup = m_cache.getUserGroupDetails(ANodeIdFactory.createVNodeId(getId()));
		}
		
		return m_detailedUserGroup;
	}
	
	/**
	 * Runs its body at most once until refresh. If no detailed record comes back, the set stays
	 * empty but is still marked as loaded.
	 */
	private INodeId[] loadUsers() throws AAdminException {
		if (!m_loaded) {
			VDetailedUserGroup vUserGroup = getDetailedUserGroup();

			if (vUserGroup != null) {
				m_users.addAll(Arrays.asList(m_cache.convertV2InodeId(vUserGroup.m_Users, ANodeKind.USER)));
			}
			
			m_loaded = true;
		}
		
		return getUserIds();
	}
	
	
	
	/**
	 * Members that the cache does not know come back as null entries.
	 */
	public IUser[] getUsers() throws AAdminException {
		loadUsers();
		
		return m_cache.getUsersByIds(getUserIds());
	}
	
	public INodeId[] getUserIds() {
		return m_users.toArray(new INodeId[m_users.size()]);
	}
	
	public void refresh() {
		m_detailedUserGroup = null;
		m_users = new HashSet<INodeId>();
		m_loaded = false;
	}
	
	/**
	 * Returns an empty array when the record lists no assignments. If fetching the record fails,
	 * the error is printed and the assignments collected so far, none, are returned.
	 */
	public IEISObjectInfo[] getAssignedExternalIdentityServiceUserGroups()
	{
		Collection<IEISObjectInfo> set = new HashSet<IEISObjectInfo>();
		try
		{
			VLDAPInfo[] groups = getDetailedUserGroup().m_LDAPUserGroups;
			if (null==groups)
				return new IEISObjectInfo[0];
			for (VLDAPInfo info : groups)
				set.add(new IEISObjectInfoImpl(info));
		}
		catch (AAdminException e1)
		{
			e1.printStackTrace();
		}
		return set.toArray(new IEISObjectInfo[set.size()]);
	}
	
	
	/**
	 * Changes only the local member set; the server is updated only when the group is saved
	 * through the cache.
	 */
	public void removeAssignments(IUser user) throws AAdminException {
		loadUsers();
		
		m_users.remove(user.getId());
	}

	/**
	 * Adding a user that is already a member has no effect, because the members are a set.
	 */
	public void addAssignments(IUser user) throws AAdminException {
		loadUsers();
		
		m_users.add(user.getId());
	}

	@Override
	public CollationKey getCollationKey() {
		return m_collationKey;
	}
}

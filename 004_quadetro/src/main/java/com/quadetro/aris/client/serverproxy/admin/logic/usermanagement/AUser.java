/*
 * Represents one database user in the admin client, built from a server VUser record and kept in
 * step through AUserDatabaseCache. Each setter sends its change to the cache first and only then
 * updates the local field, so a thrown AAdminException leaves the object unchanged. Group ids are
 * loaded on first use. Privileges combine the user's own bit mask with those of its groups.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;

import java.util.Arrays;
import java.util.HashSet;

public class AUser extends AUserBase implements IUser {
	private INodeId[] m_groups = null;
	private String m_fullName;
	private boolean m_isSystemUser;
	private short m_isLdapUser;
	private VUser m_user;

	/**
	 * Passes null for the groups so that getUserGroups fetches them later from the user details;
	 * m_user is stored afterwards because that lookup needs its id.
	 */
	public AUser(AUserDatabaseCache cache, VUser user) {
		this(cache, cache.convertV2InodeId(user.m_ID, ANodeKind.USER),
				user.m_Name, user.m_FunctionPrivileges, user.m_FullName, null,
				user.m_isSystem, user.m_isLDAP, user.m_Identifier,
				user.m_GUID);
		m_user = user;
	}
	
	private AUser(AUserDatabaseCache cache, INodeId id, String sName,
			int privileges, String fullName, INodeId[] userGroups,
			boolean isSystemUser, short isLdapUser, String identifier,
			VGUID guid) {
		super(cache, id, sName, privileges, identifier, guid);
		m_fullName = fullName;
		m_groups = userGroups;
		m_isSystemUser = isSystemUser;
		m_isLdapUser = isLdapUser;
	}

	public void setGroupAssignments(IUserGroup[] groups) throws AAdminException {
		// Only the ids of the given groups are kept; a null array throws NullPointerException here
		// before the cache is called.
		INodeId[] groupIds = new INodeId[groups.length];
		for (int i = 0; i < groupIds.length; i++)
			groupIds[i] = groups[i].getId();

		m_cache.setGroupAssignments(this, groupIds);
		m_groups = groupIds;
	}

	public IFunctionPrivilege[] getAbsoluteFunctionPrivileges() throws AAdminException {
		// The HashSet relies on AFunctionPrivilege equality by constant, so a privilege held both
		// directly and through a group appears once.
		HashSet s = new HashSet(Arrays.asList(getFunctionPrivileges()));
		s.addAll(Arrays.asList(getInheritedFunctionPrivileges()));
		return (IFunctionPrivilege[])s.toArray(new IFunctionPrivilege[s.size()]);
	}

	public String getFullName() {
		return m_fullName;
	}

	public IFunctionPrivilege[] getInheritedFunctionPrivileges() throws AAdminException {
		HashSet hsFPrivileges = new HashSet();
		IUserGroup[] groups = getUserGroups();
		for (int i = 0; i < groups.length; i++) {
			IUserGroup group = groups[i];
			hsFPrivileges.addAll(Arrays.asList(group.getFunctionPrivileges()));
		}
		return (IFunctionPrivilege[])hsFPrivileges.toArray(new IFunctionPrivilege[hsFPrivileges.size()]);
	}

	public IUserGroup[] getUserGroups() throws AAdminException {
		// Only the first call loads the ids; they then stay in m_groups until setGroupAssignments
		// replaces them.
		if (m_groups == null) {
			// group ids are loaded lazily from the user details
			m_groups = m_cache.convertV2InodeId(m_cache.getUserDetails(m_user.m_ID).m_UserGroups, ANodeKind.USERGROUP);
		}
		return m_cache.getUserGroupsByIds(m_groups);
	}

	public boolean isSystemUser() {
		return m_isSystemUser;
	}

	public void setIdentifier(String sIdentifier) {
		// Changes only the local value; no cache or server call is made here.
		m_identifier = sIdentifier;
	}

	public boolean isExternalUser() {
		return m_isLdapUser != 0;
	}
	
	public void setFullName(String sFullName) throws AAdminException {
		m_cache.setFullName(this, sFullName);
		m_fullName = sFullName;
	}

	public void setPassword(String sOldPassword, String sNewPassword)
			throws AAdminException {
		m_cache.setPassword(this, sOldPassword, sNewPassword);
	}

	public void setSystemUser(boolean bSystemUser) throws AAdminException {
		m_cache.setSystemUser(this, bSystemUser);
		m_isSystemUser = bSystemUser;
	}
	
	/**
	 * Returns null until getUserGroups or setGroupAssignments has filled in the ids.
	 */
	public INodeId[] getUserGroupIds() {
		return m_groups;
	}

	public boolean hasFunctionPrivilege(IFunctionPrivilege privilege) throws AAdminException {
		// System users pass every check; otherwise only the user's own bits count, so a mask of 6
		// gives true for constant 4 and false for constant 1.
		return isSystemUser() || ((getPrivilegesAsInt() & privilege.getConstant()) != 0);
	}
	
	public boolean hasAbsoluteFunctionPrivilege(IFunctionPrivilege privilege) throws AAdminException {
		// Same as hasFunctionPrivilege, but it also counts bits inherited from the user's groups,
		// which may load those groups from the server first.
		return isSystemUser() || ((AFunctionPrivilege.convert(getAbsoluteFunctionPrivileges()) & privilege.getConstant()) != 0);
	}
}

package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.utils.text.ATextHelper;

import java.text.CollationKey;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Implementation of IUser. Provides database independent operations with an user.
 */
public class AUser extends AUserBase implements IUser 
{
	/**
	 * Ids of the groups this user is assigned to. Filled from the server on first access, then
	 * changed only locally by addAssignment and removeAssignment.
	 */
	private java.util.HashSet<INodeId> m_groups = new java.util.HashSet<INodeId>();
	private VUser m_user;
	/**
	 * Set only after the group load has succeeded, so a load that throws is tried again on the
	 * next call.
	 */
	private boolean m_loaded;
	
	/**
	 * @param cache The UserCache this user belongs to.
	 * @param user The WebAdmin Type which loaded these user.
	 */
	public AUser(AUserDatabaseCache cache, VUser user)
	{
		// The server id is turned into a node id of kind USER. m_user can only be set after this()
		// returns, so the other constructor must not read it.
		this(cache, cache.convertV2InodeId(user.m_ID, ANodeKind.USER), user.m_Name, user.m_FunctionPrivileges, user.m_Identifier, user.m_GUID);
		m_user = user;
	}	
	
	/**
	 * Constructor.
	 *
	 * @param cache The UserCache this user belongs to.
	 * @param id The INodeId of the user.
	 * @param name The name of the user.
	 * @param functionPrivileges The value of the functionPrivileges as int
	 * @param identifier The identifier ("identifier:oracle:oracleserverxy:1522:orcl:schemaname"
	 * @param guid The guid of the user.
	 */	
	private AUser(AUserDatabaseCache cache, INodeId id, String name, int functionPrivileges, String identifier,
			VGUID guid)
	{
		super(cache, id, name, functionPrivileges, identifier, guid);
		// Stored for locale-aware sorting of users by name; setName recomputes it whenever the
		// name changes.
		m_collationKey = ATextHelper.getCollator().getCollationKey(name);
	}	
	
	/**
	 * This method returns the effective function privileges of the user,
	 * i.e. its own and the ones inherited from its user groups.
	 * 
	 * @return the effective function privileges of the user.
	 * @throws AAdminException
	 */
	public IFunctionPrivilege[] getAbsoluteFunctionPrivileges() throws AAdminException
	{
		// A set is used so a privilege that the user has both directly and through a group is
		// returned once. The order of the result array is not defined.
		HashSet<IFunctionPrivilege> functionPrivisSet = 
				new HashSet<IFunctionPrivilege>(Arrays.asList(this.getFunctionPrivileges()));

		functionPrivisSet.addAll(Arrays.asList(this.getInheritedFunctionPrivileges()));
		
		return functionPrivisSet.toArray(new IFunctionPrivilege[functionPrivisSet.size()]);
	}
	
	/**
	 * This method returns the full user name.
	 */
	public String getFullName()
	{
		return m_user.m_FullName;
	}
	
	public IFunctionPrivilege[] getInheritedFunctionPrivileges() throws AAdminException
	{
		HashSet<IFunctionPrivilege> result = new HashSet<IFunctionPrivilege>();
		
		for (IUserGroup userGroup : getUserGroups())
		{
			result.addAll(Arrays.asList(userGroup.getFunctionPrivileges()));
		}
		return result.toArray(new IFunctionPrivilege[result.size()]);
	}
	
	/**
	 * Loads all groups, this user is member of.
	 */
	private INodeId[] loadUserGroups() throws AAdminException 
	{
		if(!m_loaded)
		{
			// The first call fetches the user details through the cache. Any group listed twice is
			// kept once by the set.
			m_groups.addAll(Arrays.asList(m_cache.convertV2InodeId(m_cache.getUserDetails(m_user.m_ID).m_UserGroups, ANodeKind.USERGROUP)));
			m_loaded = true;
		}
		return getUserGroupIds();
	}
	
	/**
	 * Returns all user groups this user is member of (the assignments).
	 */
	public IUserGroup[] getUserGroups() throws AAdminException
	{
		// The load must come first; otherwise m_groups is still empty on the first call and no
		// groups are returned.
		loadUserGroups();
		return m_cache.getUserGroupsByIds(getUserGroupIds());
	}

	/**
	 * Determines if this user is a system user (superuser)
	 * 
	 * @return boolean if this user is a system user (superuser)
	 */
	public boolean isSystemUser()
	{
		return m_user.m_isSystem;
	}

	public void setIdentifier(String identifier)
	{
		m_identifier = identifier;
	}
	
	/**
	 * Determines if this user is a external user (client does not known)
	 * 
	 * @return boolean if this user is an external user (client does not known)
	 */
	public boolean isExternalUser()
	{
		// Any nonzero value counts as external.
		return m_user.m_isLDAP != 0;
	}

	/**
	 * Sets the full user name.
	 */
	public void setFullName(String fullName) throws AAdminException
	{
		// Only changes the shared VUser object; nothing is sent to the server here.
		m_user.m_FullName = fullName;
	}
	
	/**
	 * Sets if this user is a system user (superuser)
	 * 
	 * @param isSystem if this user is a system user (superuser)
	 */
	public void setSystemUser(boolean isSystem)  throws AAdminException
	{
		m_user.m_isSystem = isSystem;
	}
	
	public INodeId[] getUserGroupIds() 
	{
		return m_groups.toArray(new INodeId[m_groups.size()]);
	}
	
	/**
	 * @see com.quadetro.aris.client.serverproxy.admin.common.IUser#hasFunctionPrivilege(IFunctionPrivilege)
	 */
	public boolean hasFunctionPrivilege(IFunctionPrivilege functionPrivilege) throws AAdminException
	{
		// Checks only the user's own bits, not privileges inherited from groups. For example, own
		// bits 0b0101 and constant 0b0100 give 4, so the result is true.
		return isSystemUser() || (getPrivilegesAsInt() & functionPrivilege.getConstant()) != 0;		
	}
	
	public boolean hasAbsoluteFunctionPrivilege(IFunctionPrivilege functionPrivilege) throws AAdminException
	{
		if (isSystemUser())
			return true;
		
		// Own and inherited privileges are merged into one bit mask, which is then tested like the
		// user's own bits.
		int funcPrivInt = AFunctionPrivilege.convert(getAbsoluteFunctionPrivileges());
		
		return ((funcPrivInt & functionPrivilege.getConstant()) != 0);
	}
	
	/**
	 * Only changes the assignment in the user.
	 * The corresistent VUserGroup object keeps untouched !
	 */
	public void addAssignment(IUserGroup userGroup) throws AAdminException
	{
		// The groups must be loaded before adding. Otherwise the later load would bring back
		// server groups on top of local edits and undo a removal.
		loadUserGroups();
		m_groups.add(userGroup.getId());
	}
	
	/**
	 * Only changes the assignment in the user. 
	 * The corresistent VUserGroup object keeps untouched !
	 */
	public void removeAssignment(IUserGroup userGroup) throws AAdminException
	{
		loadUserGroups();
		m_groups.remove(userGroup.getId());
	}

	public CollationKey getCollationKey()
	{
		return m_collationKey;
	}

	/**
	 * Changes the assigned password of the user, passing the old and the new password to the cache.
	 */
	public void savePassword() throws AAdminException
	{
		// Sends the pair stored by setPassword. If that was never called, both values are null.
		m_cache.setPassword(this, getOldPassword(), getPassword());
	}
}

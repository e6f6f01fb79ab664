/*
 * Keeps a client-side cache of one database's users and user groups and sends every create, edit
 * and remove through the web user administrator interface taken from the access handler. Reads
 * fill two arrays and two id maps lazily from the server. Edits rebuild a full detailed record
 * from the cached wrapper, send it back, then drop part of the cache or reload all of it, so later
 * reads show server state. AUser and AUserGroup wrappers hold a reference back to this cache and
 * call its setters and detail fetchers, so changes made through them pass through here as well.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IEISObjectInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilege;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.admin.logic.ICache;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class AUserDatabaseCache implements ICache
{

	/**
	 * All four caches start null, so the first read of users or groups goes to the server. The
	 * administrator interface is taken from the handler once here, while the session id is fetched
	 * again on each call.
	 */
	public AUserDatabaseCache(IDatabaseContext db, AUserAccessHandler handler)
	{
		m_db = db;
		m_users = null;
		m_userById = null;
		m_userGroups = null;
		m_userGroupById = null;
		m_handler = handler;
		m_BI = m_handler.getWebUserAdmin();
	}

	/** The context's current session, read at each call: a login to the open database renews it. */
	private long sessionId() throws AAdminException
	{
		return m_handler.getDbSessionID(m_db);
	}
	
	/** DI CONVERTER **/
	public INodeId convertV2InodeId(VNodeId id, ANodeKind kind)
	{
		return ANodeIdFactory.createNodeId(id, kind, m_db);
	}
	
	/**
	 * Converts element by element and keeps the order, so result[i] matches id[i]; the array
	 * itself must not be null.
	 */
	public INodeId[] convertV2InodeId(VNodeId[] id, ANodeKind kind)
	{
		INodeId[] convertedIds = new INodeId[id.length];
		for(int i=0; i<id.length; i++)
		{
			convertedIds[i] = convertV2InodeId(id[i],kind);
		}
		return convertedIds;
	}
	
	
	
	/** GETTER, SETTER, REFRESHER**/
	public IDatabaseContext getDatabaseContext()
	{
		return m_db;
	}
	
	public AUserAccessHandler getUserAccessHandler()
	{
		return m_handler;
	}
	
	
//	-- USER
	public IUser[] getAllUsers() throws AAdminException
	{
		// A null or empty array both cause a fetch, so when the server has no users every call
		// asks the server again. The array and the map are rebuilt together, so after the first
		// fetch getUsersByIds can rely on the map.
		if(m_users == null || m_users.length==0)
		{
			VUser[] allUsers = null;
			try
			{
				allUsers = m_BI.getAllUsers(sessionId());
			}
			catch(ServerException e)
			{
				throw new AAdminException(e);
			}
			m_users = new IUser[allUsers.length];
			// A new map replaces the old one rather than being cleared. Lookups depend on the
			// equality of the INodeId made by the factory.
			m_userById = new HashMap<INodeId,IUser>();
			for(int i=0; i<allUsers.length; i++)
			{
				m_users[i] = new AUser(this, allUsers[i]);
				m_userById.put(m_users[i].getId(), m_users[i]);
			}
		}
		return m_users;
	}
	
	public IUser[] getUsersByIds(INodeId[] ids) throws AAdminException
	{
		// Fills the cache first. The result keeps the input order, and an id not found gives a
		// null entry at its position, so {known, unknown} yields {user, null}.
		getAllUsers();
		if(ids==null)
		{
			return new IUser[0];
		}
		
		IUser[] users = new IUser[ids.length];
		for(int i=0; i<ids.length; i++)
		{
			users[i] = m_userById.get(ids[i]);
		}
		return users;
	}
	
	/**
	 * Not cached here; each call goes to the server. AUserGroup keeps the result itself.
	 */
	VDetailedUserGroup getUserGroupDetails(VNodeId id) throws AAdminException
	{
		try
		{
			return m_BI.getDetailedUserGroup(sessionId(), id);
		}
		catch(ServerException e)
		{
			throw new AAdminException(e);
		}
	}
	
	/**
	 * Same pattern as the group fetch: one server call each time, with ServerException wrapped in
	 * AAdminException.
	 */
	VDetailedUser getUserDetails(VNodeId id) throws AAdminException
	{
		try
		{
			return m_BI.getDetailedUser(sessionId(), id);
		}
		catch(ServerException e)
		{
			throw new AAdminException(e);
		}
	}
		
	
//	-- USERGROUPS	
	public IUserGroup[]	getAllUserGroups() throws AAdminException
	{
		// Follows the same rule as getAllUsers: a null or empty array triggers a fetch and
		// rebuilds the id map.
		if(m_userGroups==null || m_userGroups.length==0)
		{
			VUserGroup[] allUserGroups=null;
			try
			{
				allUserGroups = m_BI.getAllUserGroups(sessionId());
			}
			catch(ServerException e)
			{
				throw new AAdminException(e);
			}
			m_userGroups = new IUserGroup[allUserGroups.length];
			m_userGroupById = new HashMap<INodeId,IUserGroup>();
			for(int i=0; i<allUserGroups.length; i++)
			{
				m_userGroups[i] = new AUserGroup(this, allUserGroups[i]);
				m_userGroupById.put(m_userGroups[i].getId(), m_userGroups[i]);	
			}	
		}
		return m_userGroups;
	}
	
	/**
	 * Clearing the two arrays is enough, because each fetch also rebuilds its map. Users load
	 * before groups, and if a fetch throws, the part not yet loaded stays null and is fetched on
	 * the next read.
	 */
	private void reloadUserAndGroups() throws AAdminException
	{
		m_users=null;
		m_userGroups=null;
		getAllUsers();
		getAllUserGroups();
	}
	
	public IUserGroup[] getUserGroupsByIds(INodeId[] ids) throws AAdminException
	{
		getAllUserGroups();

		if(ids==null)
		{
			return new IUserGroup[0];
		}
		
		IUserGroup[] groups = new IUserGroup[ids.length];
		for(int i=0; i<ids.length; i++)
		{
			groups[i] = m_userGroupById.get(ids[i]);	
		}
		return groups;
	}
	

	
	
//	-- CREATE
	public IUser createUser(String name, String fullName, String password, boolean isSystemUser, IUserGroup[] userGroups, IFunctionPrivilege[] functionPrivileges) throws AAdminException
	{
		return createUserInDB(createUserParam(name, fullName,isSystemUser, functionPrivileges, userGroups),password);
	}

	public IUser createIdentifiedUser(String name, String fullName, String password, boolean isSystemUser, IUserGroup[] userGroups, IFunctionPrivilege[] functionPrivileges, String identifier) throws AAdminException
	{
		// The identifier is set after createUserParam, because that method resets it to an empty
		// string.
		VDetailedUser v_user = createUserParam(name, fullName,isSystemUser, functionPrivileges, userGroups);
		v_user.m_Identifier = identifier;
		return createUserInDB(v_user, password);
	}
	
	private VDetailedUser createUserParam(String name, String fullName, boolean isSystemUser, IFunctionPrivilege[] functionPrivileges, IUserGroup[] userGroups)
	{
		VDetailedUser v_user = new VDetailedUser();
		// A placeholder id is needed because the record requires one; createUserInDB replaces it
		// with the id the server returns.
		v_user.m_ID = m_handler.createDummyVNodeId();
		v_user.m_Name = (name == null?"":name);
		v_user.m_FullName = (fullName == null?"":fullName);
		v_user.m_isSystem = isSystemUser;
		// Null privileges become 0 and null groups become an empty id array, so the server never
		// gets null for these fields.
		v_user.m_FunctionPrivileges = (functionPrivileges == null ? 0 : AFunctionPrivilege.convert(functionPrivileges));
		v_user.m_UserGroups = (userGroups == null ? new VNodeId[0] : toVNodeId(userGroups));
		v_user.m_Identifier = "";
		v_user.m_LDAPUniqueVal = "";
		return v_user;
	}
	
	private IUser createUserInDB(VDetailedUser v_user, String password) throws AAdminException
	{
		VNodeId errorId=null;
		try
		{
			// The server returns the id of the new user, and the steps below use it.
			errorId=m_BI.createUser(sessionId(),v_user);
		}
		catch(ServerException e)
		{
			throw new AAdminException(e);
		}
		v_user.m_ID=errorId;
		// The returned wrapper is built from this local record, so it is a different instance from
		// the one the reload below puts into the cache.
		AUser user= new AUser(this,v_user);
				
		try
		{
			// The password is set in a second call, with an empty old password. If this call
			// fails, the user already exists on the server and the cache is not reloaded.
			m_BI.setUserPassword(sessionId(), errorId, "", APasswordHelper.encryptPassword(password));
		}
		catch(ServerException e)
		{
			throw new AAdminException(e);
		}
		
		reloadUserAndGroups();
		
		return user;
	}
	
	
	/**
	 * Same sequence as user creation: placeholder id, create, take the server's id, reload. There
	 * is no password step.
	 */
	public IUserGroup createUserGroup(String name, IUser[] users, IFunctionPrivilege[] functionPrivileges) throws AAdminException
	{
		VDetailedUserGroup v_userGroup = new VDetailedUserGroup();
		v_userGroup.m_ID = m_handler.createDummyVNodeId();
		v_userGroup.m_Name = (name == null?"":name);
		v_userGroup.m_FunctionPrivileges = (functionPrivileges == null ? 0 : AFunctionPrivilege.convert(functionPrivileges));
		v_userGroup.m_Users = (users == null ? new VNodeId[0] : toVNodeId(users));
		v_userGroup.m_Identifier = "";
		
		VNodeId errorId=null;
		try
		{
			errorId=m_BI.createUserGroup(sessionId(),v_userGroup);
		}
		catch(ServerException e)
		{
			throw new AAdminException(e);
		}
		v_userGroup.m_ID=errorId;
		IUserGroup userGroup = new AUserGroup(this,v_userGroup);
		
		reloadUserAndGroups();
		return userGroup;
	}

//	-- EDIT
	public void	editUser(IUser user, String name, String fullName, String password, boolean isSystemUser, IUserGroup[] userGroups, IFunctionPrivilege[] functionPrivileges) throws AAdminException
	{
		// Starts from the full current record so that fields the caller does not pass, such as the
		// identifier, keep their cached values. The cast needs an AUser instance.
		VDetailedUser v_user = convertUserI2V((AUser)user);
		v_user.m_Name = (name == null?"":name);
		v_user.m_FullName = (fullName == null?"":fullName);
		v_user.m_isSystem = isSystemUser;
		v_user.m_FunctionPrivileges = (functionPrivileges == null ? 0 : AFunctionPrivilege.convert(functionPrivileges));
		v_user.m_UserGroups = (userGroups == null ? new VNodeId[0] : toVNodeId(userGroups));
		
		saveUser(v_user);

		// A null password leaves the stored password unchanged. A failure here throws after the
		// cache is reloaded, and the other edits stay saved.
		if(null != password)
		{	
			try
			{
				m_BI.overwriteUserPassword(sessionId(), v_user.m_ID, APasswordHelper.encryptPassword(password));
			}
			catch(ServerException e)
			{
				reloadUserAndGroups();
				throw new AAdminException(e);
			}
		}
		
		reloadUserAndGroups();
	}
	
	public void editUserGroup(IUserGroup userGroup, String name, IUser[] users, IFunctionPrivilege[] functionPrivileges, IEISObjectInfo[] externalIdentityServiceUserGroups) throws AAdminException
	{
		// A null list of external groups means the group's current assignments, read from its
		// detailed record, are sent back unchanged.
		VDetailedUserGroup v_userGroup = convertUserGroupI2V((AUserGroup)userGroup);
		v_userGroup.m_Name = (name == null?"":name);
		v_userGroup.m_FunctionPrivileges = (functionPrivileges == null ? 0 : AFunctionPrivilege.convert(functionPrivileges));
		v_userGroup.m_Users = (users == null ? new VNodeId[0] : toVNodeId(users));
		v_userGroup.m_LDAPUserGroups = convertEISInfoI2V((null == externalIdentityServiceUserGroups ? userGroup.getAssignedExternalIdentityServiceUserGroups() : externalIdentityServiceUserGroups));

		
		saveUserGroup(v_userGroup);
		
		reloadUserAndGroups();
	}
	
//	-- REMOVE
	public void	removeUser(IUser user) throws AAdminException
	{
		try
		{
			// removeObject takes an array; here it holds exactly one id.
			m_BI.removeObject(sessionId(), new VNodeId[]{toVNodeId(user.getId())});
		}
		catch(ServerException e)
		{
			throw new AAdminException(e);
		}

		reloadUserAndGroups();
	}
	
	public void	removeUserGroup(IUserGroup userGroup) throws AAdminException
	{
		try
		{
			m_BI.removeObject(sessionId(), new VNodeId[]{toVNodeId(userGroup.getId())});
		}
		catch(ServerException e)
		{
			throw new AAdminException(e);
		}
		reloadUserAndGroups();
	}
	
	
//	-- MISC
	public IUser getUserByName(String name) throws AAdminException
	{
		// A linear, case-sensitive search that returns the first match or null. Any exception
		// inside, including a failed fetch, is replaced by the localized unknown-user message that
		// carries the name.
		try
		{
			getAllUsers();
			for(IUser user: m_users)
			{
				if(user.getName().equals(name))
				{
					return user; 
				}
			}
			return null;
		}
		catch(Exception e)
		{
			throw new AAdminException(getStr("SERVERPROXY.ADMIN.USER.USER_UNKNOWN.ERR", name));
		}
	}
  
	
	public IUserGroup getUserGroupByName(String name) throws AAdminException
	{
		try
		{
			getAllUserGroups();
			for(IUserGroup group: m_userGroups)
			{
				if(group.getName().equals(name))
				{
					return group; 
				}
			}
			return null;
		}
		catch(Exception e)
		{
			throw new AAdminException(getStr("SERVERPROXY.ADMIN.USER.USERGROUP_UNKNOWN.ERR", name));
		}
	}

	/**
	 * BadOperationException becomes a server-access error with a fixed code and empty text. Other
	 * server errors are wrapped as they are.
	 */
	public short getExternalIdentitySystemID() throws AAdminException
	{
		try
		{
			return m_BI.getActiveExternalIdentitySystem(sessionId());
		}
		catch(BadOperationException e)
		{
			throw new AAdminException(new AServerAccessException(40164L, ""));
		}
		catch(ServerException e)
		{
			throw new AAdminException(e);
		}
	}
	
//	-- Efficiency Method
	public void assignFunctionPrivileges(AUserBase usersBase, int privs) throws AAdminException
	{
		// Any base object that is not an AUser is cast to AUserGroup. Only the array is cleared;
		// the id map is rebuilt on the next getAllUsers, which getUsersByIds calls first.
		if(usersBase instanceof AUser)
		{
			VDetailedUser user = convertUserI2V((AUser)usersBase);
			user.m_FunctionPrivileges = privs;
			saveUser(user);
			m_users = null;
		}
		else
		{
			VDetailedUserGroup userGroup = convertUserGroupI2V((AUserGroup)usersBase);
			userGroup.m_FunctionPrivileges = privs;
			saveUserGroup(userGroup);
			m_userGroups = null;
		}
	}
	
	public void setName(AUserBase usersBase, String name) throws AAdminException
	{
		if(usersBase instanceof AUser)
		{
			VDetailedUser user = convertUserI2V((AUser)usersBase);
			user.m_Name = name;
			user.m_LDAPUniqueVal = "";
			saveUser(user);
			m_users = null;
		}
		else
		{
			((AUserGroup)usersBase).refresh();
			((AUserGroup)usersBase).getUsers();//should mean reloading userGroupData


			// The refresh and getUsers calls above reload the member ids, so this conversion sends
			// the current membership. Without them getUserIds could be null, which toVNodeId turns
			// into an empty member list.
			VDetailedUserGroup userGroup = convertUserGroupI2V((AUserGroup)usersBase);
			userGroup.m_Name = name;
			saveUserGroup(userGroup);
			m_userGroups = null;
		}
	}
	
	public void setIdentifier(IUser user, String identifier) throws AAdminException
	{
		// Objects that are not AUser are ignored without an error.
		if(user instanceof AUser)
		{
			VDetailedUser vuser = convertUserI2V((AUser)user);
			vuser.m_Identifier = identifier;
			saveUser(vuser);
			m_users = null;
		}
	}
	
	/**
	 * Replaces the whole member list. The full reload follows because membership shows on both the
	 * group and its users.
	 */
	public void setUserAssignments(AUserGroup userGroups, INodeId[] users) throws AAdminException
	{
		VDetailedUserGroup userGroup = convertUserGroupI2V(userGroups);
		userGroup.m_Users = toVNodeId(users);
		saveUserGroup(userGroup);
		reloadUserAndGroups();
	}
	
	public void setGroupAssignments(AUser users, INodeId[] userGroups) throws AAdminException
	{
		VDetailedUser user = convertUserI2V(users);
		user.m_UserGroups = toVNodeId(userGroups);
		saveUser(user);
		reloadUserAndGroups();
	}

	public void setFullName(AUser user, String fullName) throws AAdminException
	{
		VDetailedUser vuser = convertUserI2V(user);
		vuser.m_FullName = fullName;
		saveUser(vuser);
		m_users = null;
	}
	
	public void setPassword(AUser user, String oldPassword, String newPassword) throws AAdminException
	{
		try
		{
			// Both passwords are encrypted before sending and the cache is left alone, because no
			// cached field holds the password.
			m_BI.setUserPassword(sessionId(), convertUserI2V(user).m_ID, APasswordHelper.encryptPassword(oldPassword), APasswordHelper.encryptPassword(newPassword));
		}
		catch(ServerException e)
		{
			throw new AAdminException(e);
		}
	}
	
	public void setSystemUser(AUser user, boolean isSystem) throws AAdminException
	{
		VDetailedUser vuser = convertUserI2V(user);
		vuser.m_isSystem = isSystem;
		saveUser(vuser);
		m_users = null;
	}

	/**
	 * Later reads fetch again. Wrappers handed out earlier keep their own data and are not
	 * updated.
	 */
	public void refresh()
	{
		m_users=null;
		m_userById=null;
		m_userGroups=null;
		m_userGroupById=null;
	}
	


	/** Helpers **/
	private String getStr(String key, String name)
	{
		// Looks up the pattern in the handler's bundle and inserts the name into it.
		return ATextHelper.FormatString(m_handler.getBundle().getString(key),name);	
	}
	
	private void saveUser(VDetailedUser v_user) throws AAdminException
	{
		try
		{
			m_BI.editUser(sessionId(), v_user);
		}
		catch(ServerException e)
		{
			throw new AAdminException(e);
		}	
	}
	
	private void saveUserGroup(VDetailedUserGroup v_userGroup) throws AAdminException
	{
		try
		{
			m_BI.editUserGroup(sessionId(), v_userGroup);
		}
		catch(ServerException e)
		{
			throw new AAdminException(e);
		}
	}

	private VDetailedUser convertUserI2V(AUser user)
	{
		// Every field comes from the wrapper's cached values. The LDAP unique value is always sent
		// empty, and null group ids become an empty array.
		VDetailedUser v_user = new VDetailedUser();
		convertUserI2V(v_user, user);
		v_user.m_FullName = user.getFullName();
		v_user.m_isSystem = user.isSystemUser();
		v_user.m_UserGroups = toVNodeId(user.getUserGroupIds());
		v_user.m_LDAPUniqueVal = "";
		v_user.m_Identifier = user.getIdentifier();
		return v_user;
	}
	
	private VLDAPInfo[] convertEISInfoI2V(IEISObjectInfo[] externalIdentityServiceUserGroups)
	{
		// The HashSet does not keep input order. The input must not be null, which editUserGroup
		// makes sure of by putting in the group's current assignments.
		Collection c = new HashSet();
		for(IEISObjectInfo i : externalIdentityServiceUserGroups)
		{
			c.add(new VLDAPInfo(i.getDistinguishedName(),i.getCurrentName(),i.getIdentifier(),i.getArisName()));
		}
		return (VLDAPInfo[])c.toArray(new VLDAPInfo[c.size()]);
	}
	
	private VDetailedUserGroup convertUserGroupI2V(AUserGroup userGroup)
	{
		VDetailedUserGroup v_userGroup = new VDetailedUserGroup();
		convertUserI2V(v_userGroup, userGroup);
		// getUserIds is null until the group's getUsers has loaded the members, and in that case
		// an empty array is sent.
		v_userGroup.m_Users = toVNodeId(userGroup.getUserIds());
		return v_userGroup;
	}
	
	/**
	 * Copies the fields that user and group records share, including the id converted back to a
	 * VNodeId.
	 */
	private VUserBase convertUserI2V(VUserBase recipient, AUserBase base)
	{
		recipient.m_Name = base.getName();
		recipient.m_FunctionPrivileges = base.getPrivilegesAsInt();
		recipient.m_Identifier = base.getIdentifier();
		recipient.m_ID = ANodeIdFactory.createVNodeId(base.getId());
		return recipient;
	}
	
	
	
	
	private IDatabaseContext m_db;
	/**
	 * Null or empty means the next getAllUsers refetches; m_userById is always rebuilt together
	 * with this array.
	 */
	private IUser[] m_users;
	private HashMap<INodeId,IUser> m_userById;
	/**
	 * Same pairing for groups: m_userGroupById is rebuilt whenever this array is refetched.
	 */
	private IUserGroup[] m_userGroups;
	private HashMap<INodeId,IUserGroup> m_userGroupById;
	private AUserAccessHandler m_handler;
	private IWebUserAdministratorBI m_BI;

	/**
	 * Single-id form, with none of the null handling of the array forms.
	 */
	private VNodeId toVNodeId(INodeId nodeid) {
		return ANodeIdFactory.createVNodeId(nodeid);
	}
	
	private VNodeId[] toVNodeId(INodeId[] ids)
	{
		if(null== ids)
		{
			return new VNodeId[0];
		}
		VNodeId[] vids = new VNodeId[ids.length];
		for(int i=0; i<ids.length; i++)
		{
			vids[i] = ANodeIdFactory.createVNodeId(ids[i]);		
		}
		return vids;
	}
	
	/**
	 * Converts each wrapper's id in order; a null array gives an empty result.
	 */
	private VNodeId[] toVNodeId(IUserBase[] ids)
	{
		if(null== ids)
		{
			return new VNodeId[0];
		}
		VNodeId[] vids = new VNodeId[ids.length];
		for(int i=0; i<ids.length; i++)
		{
			vids[i] = ANodeIdFactory.createVNodeId(ids[i].getId());		
		}
		return vids;
	}
}

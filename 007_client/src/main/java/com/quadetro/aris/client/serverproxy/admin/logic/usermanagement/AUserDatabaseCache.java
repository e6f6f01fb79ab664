/*
 * Keeps a client-side copy of one database's users and user groups, fetched lazily from the web
 * user administrator service. Each is held as a list plus maps by node id and by name. Read
 * methods first call getAllUsers or getAllUserGroups so the maps exist before any lookup. Create,
 * edit and remove methods build value records and send them to the server with the session id
 * fetched in the constructor. They change the cached collections only when those are already
 * loaded. refresh drops both lists so the next read reloads them, and server errors are wrapped in
 * AAdminException.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class AUserDatabaseCache implements ICache {

	/**
	 * Database whose users are cached; every node id converted by this class is bound to it.
	 */
	private IDatabaseContext m_db;
	private AUserAccessHandler m_handler;
	private IWebUserAdministratorBI m_BI;
	/**
	 * Session id sent with every service call; if fetching it in the constructor fails, the error
	 * is only printed and the field keeps its default value.
	 */
	private long m_dbSessionId;
	
	/**
	 * Null means the users have not been loaded yet; the two user maps are rebuilt together with
	 * this list and are read only after getAllUsers has run.
	 */
	private ArrayList<IUser> m_users;
	private HashMap<INodeId, IUser> m_userById;
	private HashMap<String, IUser> m_userByName;
	
	/**
	 * Null means the groups are not loaded; it plays the same role for the two group maps as
	 * m_users does for the user maps.
	 */
	private ArrayList<IUserGroup> m_userGroups = null;
	private HashMap<INodeId, IUserGroup> m_userGroupById;
	private HashMap<String, IUserGroup> m_userGroupByName;
	
	
	
	public AUserDatabaseCache(IDatabaseContext db, AUserAccessHandler handler) {
		m_db = db;
		m_handler = handler;
		m_BI = m_handler.getWebUserAdmin();
		
		try {
			m_dbSessionId = m_handler.getDbSessionID(m_db);
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}	
	}
	
	public INodeId convertV2InodeId(VNodeId id, ANodeKind kind) {
		return ANodeIdFactory.createNodeId(id, kind, m_db);
	}
	
	/**
	 * Converts element by element, so the result has the same length and order as the input.
	 */
	public INodeId[] convertV2InodeId(VNodeId[] ids, ANodeKind kind) {
		INodeId[] nodeIds = new INodeId[ids.length];
		for (int i=0; i<ids.length; i++) {
			nodeIds[i] = convertV2InodeId(ids[i], kind);
		}
		
		return nodeIds;
	}
	


	public IDatabaseContext getDatabaseContext() {
		return m_db;
	}
	
	public AUserAccessHandler getUserAccessHandler() {
		return m_handler;
	}

	/**
	 * Loads all users on the first call only, filling the list and both maps in one pass. If two
	 * users share a name, the list keeps both but the name map keeps the later one. A fresh array
	 * is returned each time, so callers cannot change the cached list through it.
	 */
	public IUser[] getAllUsers() throws AAdminException {
		if (m_users==null) {
			VUser[] allUsers;
			
			try {
				allUsers = m_BI.getAllUsers(m_dbSessionId);
			} catch (ServerException e) {
				throw new AAdminException(e);
			}

			m_users = new ArrayList<IUser>(allUsers.length);
			m_userById = new HashMap<INodeId, IUser>();
			m_userByName = new HashMap<String, IUser>();
			
			for (VUser user : allUsers) {
				AUser newUser = new AUser(this, user);
				m_users.add(newUser);
				m_userById.put(newUser.getId(), newUser);
				m_userByName.put(newUser.getName(), newUser);
			}
		}

		return m_users.toArray(new IUser[m_users.size()]);
	}
	
	/**
	 * Makes sure the users are loaded, then looks up each id in order. An id the cache does not
	 * know gives null at that index: for ids [a, x, b] with x unknown the result is [userA, null,
	 * userB]. A null array gives an empty result.
	 */
	public IUser[] getUsersByIds(INodeId[] ids) throws AAdminException {
		getAllUsers();
		
		if (ids==null)
			return new IUser[0];
		
		IUser[] users = new IUser[ids.length];
		for (int i=0; i<ids.length; i++) {
			users[i] = m_userById.get(ids[i]);
		}
		
		return users;
	}
	
	/**
	 * Asks the server every time; AUserGroup keeps the returned record itself.
	 */
	VDetailedUserGroup getUserGroupDetails(VNodeId id) throws AAdminException {
		try {
			return m_BI.getDetailedUserGroup(m_dbSessionId, id);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}
	
	VDetailedUser getUserDetails(VNodeId id) throws AAdminException {
		try {
			return m_BI.getDetailedUser(m_dbSessionId, id);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}
	
	
	/**
	 * Loads the groups on the first call only, the same way getAllUsers loads users. A name shared
	 * by two groups maps to the later one.
	 */
	public IUserGroup[] getAllUserGroups() throws AAdminException {
		if (m_userGroups==null) {
			VUserGroup[] allUserGroups;
			
			try {
				allUserGroups = m_BI.getAllUserGroups(m_dbSessionId);
			} catch (ServerException e) {
				throw new AAdminException(e);
			}

			m_userGroups = new ArrayList<IUserGroup>(allUserGroups.length);
			m_userGroupById = new HashMap<INodeId, IUserGroup>();
			m_userGroupByName = new HashMap<String, IUserGroup>();
			
			for (VUserGroup userGroup : allUserGroups) {
				AUserGroup newUserGroup = new AUserGroup(this, userGroup);
				m_userGroups.add(newUserGroup);
				m_userGroupById.put(newUserGroup.getId(), newUserGroup);
				m_userGroupByName.put(newUserGroup.getName(), newUserGroup);
			}	
		}

		return m_userGroups.toArray(new IUserGroup[m_userGroups.size()]);
	}
	
	/**
	 * Unknown ids give null entries at their positions, and a null array gives an empty result.
	 */
	public IUserGroup[] getUserGroupsByIds(INodeId[] ids) throws AAdminException {
		getAllUserGroups();
		
		if (ids==null)
			return new IUserGroup[0];
		
		IUserGroup[] groups = new IUserGroup[ids.length];
		for (int i=0; i<ids.length; i++) {
			groups[i] = m_userGroupById.get(ids[i]);
		}
		
		return groups;
	}
	

	public IUser createUser(String name, String fullName, String password, boolean isSystem, IUserGroup[] groups, IFunctionPrivilege[] privileges)
		throws AAdminException {
		VDetailedUser vUser = createUserParam(name, fullName, isSystem, privileges, groups);
		
		return createUserInDB(vUser, password);
	}
	
	
	/**
	 * Same as createUser, except that the external identifier set here replaces the empty one that
	 * createUserParam puts in.
	 */
	public IUser createIdentifiedUser(String name, String fullName,	String password, boolean isSystem, IUserGroup[] groups, IFunctionPrivilege[] privileges, String externalIdentifier) throws AAdminException {
		VDetailedUser vUser = createUserParam(name, fullName, isSystem, privileges, groups);
		vUser.m_Identifier = externalIdentifier;
		
		return createUserInDB(vUser, password);
	}
	
	/**
	 * Builds the record for a new user. A placeholder id comes from the handler, and the server's
	 * real id replaces it later in createUserInDB. Null name and full name become "", null
	 * privileges become 0 and null groups become an empty id array.
	 */
	private VDetailedUser createUserParam(String name, String fullName, boolean isSystem, IFunctionPrivilege[] privileges, IUserGroup[] groups) {
		VDetailedUser vUser = new VDetailedUser();
		
		vUser.m_ID = m_handler.createDummyVNodeId();
		vUser.m_Name = name!=null ? name : "";
		vUser.m_FullName = fullName!=null ? fullName : "";
		vUser.m_isSystem = isSystem;
		vUser.m_FunctionPrivileges = privileges!=null ? AFunctionPrivilege.convert(privileges) : 0;
		vUser.m_UserGroups = groups!=null ? toVNodeId(groups) : new VNodeId[0];
		vUser.m_Identifier = "";
		vUser.m_LDAPUniqueVal = "";
		return vUser;
	}
	
	/**
	 * The id returned by the server is written into the record before the AUser is built, so the
	 * cached object carries the real id rather than the placeholder. The password is set
	 * afterwards as a separate call, using an empty old password because the account has none yet.
	 */
	private IUser createUserInDB(VDetailedUser vUser, String password) throws AAdminException {
		VNodeId id;
		try {
			id = m_BI.createUser(m_dbSessionId, vUser);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		vUser.m_ID = id;
		
		AUser newUser = new AUser(this, vUser);
		
		try {
			m_BI.setUserPassword(m_dbSessionId, id, "" /* empty old password */, APasswordHelper.encryptPassword(password));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		
		// Cache entries are added only after both server calls have succeeded, and only while the
		// users are loaded.
		if (m_users!=null) {
			m_userById.put(newUser.getId(), newUser);
			m_userByName.put(newUser.getName(), newUser);
			m_users.add(newUser);
		}
		
		return newUser;
	}
	

	/**
	 * Creates the group on the server first, then builds the client object from the record with
	 * the server-assigned id. It is added to the cache only while the groups are loaded. Null
	 * arguments are replaced the same way as in createUserParam.
	 */
	public IUserGroup createUserGroup(String name, IUser[] users, IFunctionPrivilege[] privileges) throws AAdminException {
		VDetailedUserGroup vUserGroup = new VDetailedUserGroup();
		
		vUserGroup.m_ID = m_handler.createDummyVNodeId();
		vUserGroup.m_Name = name!=null ? name : "";
		vUserGroup.m_FunctionPrivileges = privileges!=null ? AFunctionPrivilege.convert(privileges) : 0;

		vUserGroup.m_Users = users!=null ? toVNodeId(users) : new VNodeId[0];
		vUserGroup.m_Identifier = "";
		
		// create user group in database
		VNodeId id;
		try {
			id = m_BI.createUserGroup(m_dbSessionId, vUserGroup);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}		
		vUserGroup.m_ID = id;

		
		AUserGroup newUserGroup = new AUserGroup(this, vUserGroup);
		if (m_userGroups!=null) {
			m_userGroupById.put(newUserGroup.getId(), newUserGroup);
			m_userGroupByName.put(newUserGroup.getName(), newUserGroup);
			m_userGroups.add(newUserGroup);
		}
		
		return newUserGroup;
	}
	
	/**
	 * Starts from the user's current state, so its id and identifier are sent unchanged, and then
	 * overwrites the edited fields. The privileges and system flag of the local AUser are set
	 * before saveUser. The argument must be an AUser, otherwise the cast throws
	 * ClassCastException.
	 */
	public void editUser(IUser user, String name, String fullName, String password, boolean isSystem, IUserGroup[] groups, IFunctionPrivilege[] privileges) throws AAdminException {
		AUser aUser = (AUser) user;
		
		VDetailedUser vUser = convertUserI2V(aUser);
		vUser.m_Name = name!=null ? name : "";
		vUser.m_FullName = fullName!=null ? fullName : "";
		vUser.m_isSystem = isSystem;
		vUser.m_FunctionPrivileges = privileges!=null ? AFunctionPrivilege.convert(privileges) : 0;
		vUser.m_UserGroups = groups!=null ? toVNodeId(groups) : new VNodeId[0];
		
		aUser.setFunctionPrivileges(privileges);
		aUser.setSystemUser(isSystem);
		
		saveUser(vUser);
		
		
		// A null password leaves the password as it is. A failed overwrite throws
		// AAdminException.
		if (password!=null) {
			try {
				m_BI.overwriteUserPassword(m_dbSessionId, vUser.m_ID, APasswordHelper.encryptPassword(password));
			} catch (ServerException e) {
				throw new AAdminException(e);
			}				
		}
	}
	
	/**
	 * A null assignedGroups keeps the group's current external identity assignments, which are
	 * read from its detailed record. The privileges of the local group object are set before the
	 * record is saved.
	 */
	public void editUserGroup(IUserGroup userGroup, String name, IUser[] users, IFunctionPrivilege[] privileges, IEISObjectInfo[] assignedGroups) throws AAdminException {
		AUserGroup aUserGroup = (AUserGroup) userGroup;
		VDetailedUserGroup vUserGroup = convertUserGroupI2V(aUserGroup);

		vUserGroup.m_Name = name!=null ? name : "";		
		userGroup.setFunctionPrivileges(privileges);
		vUserGroup.m_FunctionPrivileges = privileges!=null ? AFunctionPrivilege.convert(privileges) : 0;
		vUserGroup.m_Users = users!=null ? toVNodeId(users) : new VNodeId[0];
	
		if (null==assignedGroups)
			assignedGroups = userGroup.getAssignedExternalIdentityServiceUserGroups();
		
		vUserGroup.m_LDAPUserGroups = convertEISInfoI2V(assignedGroups);
		
		saveUserGroup(vUserGroup);
	}
	
	private VNodeId toVNodeId(INodeId id) {
		return ANodeIdFactory.createVNodeId(id);
	}
	
	/**
	 * A null array gives an empty id array rather than null.
	 */
	private VNodeId[] toVNodeId(INodeId[] ids) {
		if (ids==null)
			return new VNodeId[0];
		
		VNodeId[] ids1 = new VNodeId[ids.length];
		for (int i=0; i<ids.length; i++)
			ids1[i] = ANodeIdFactory.createVNodeId(ids[i]);
		
		return ids1;
	}
	
	/**
	 * Converts each object's own id, keeping input order.
	 */
	private VNodeId[] toVNodeId(IUserBase[] bases) {
		if (bases==null)
			return new VNodeId[0];
		
		VNodeId[] ids1 = new VNodeId[bases.length];
		for (int i=0; i<bases.length; i++)
			ids1[i] = ANodeIdFactory.createVNodeId(bases[i].getId());
		
		return ids1;
	}
	
	/**
	 * The server removal comes first. The cache is changed only if it succeeded and the users are
	 * loaded, so a failed removal leaves the cache as it was.
	 */
	public void removeUser(IUser user) throws AAdminException {
        // remove from database
		try {
			m_BI.removeObject(m_dbSessionId, new VNodeId[] {toVNodeId(user.getId())});
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
		
		// remove from cache
		if (m_users!=null) {
			m_users.remove(user);
			m_userById.remove(user.getId());
			m_userByName.remove(user.getName());
		}
	}
	
	public void removeUserGroup(IUserGroup group) throws AAdminException {
        // remove from database
		try {
			m_BI.removeObject(m_dbSessionId, new VNodeId[] {toVNodeId(group.getId())});
		} catch (ServerException e) {
			throw new AAdminException(e);
		}		
		
		// remove from cache
		if (m_userGroups!=null) {
			m_userGroups.remove(group);
			m_userGroupById.remove(group.getId());
			m_userGroupByName.remove(group.getName());		
		}
	}
	

	/**
	 * Loads users if needed and returns null for an unknown name. Any exception, including a
	 * failed load, is rethrown with the localized connection-lost message and the original cause.
	 */
	public IUser getUserByName(String name) throws AAdminException {
        try {
    		getAllUsers();
    		       
    		IUser user = m_userByName.get(name);
    		if (user == null)
    		{
    			return null;
    		}
    		else
    		{
    			return user;
    		}
        }catch (Exception e) {
            throw new AAdminException(getStr("SERVERPROXY.ADMIN.CONNECTION_LOST.ERR", null), e);
        }
	}

	/**
	 * Works like getUserByName, but the original exception is not attached as the cause.
	 */
	public IUserGroup getUserGroupByName(String name) throws AAdminException {
		try {
	        getAllUserGroups();        
    		IUserGroup userGroup = m_userGroupByName.get(name);
    		if (userGroup == null)
    		{
    			return null;
    		}
    		else
    		{
    			return userGroup;
    		}
        }catch (Exception e) {
            throw new AAdminException(getStr("SERVERPROXY.ADMIN.CONNECTION_LOST.ERR", null));
        }
	}



	/**
     * Gets the ID of the currently enabled External Identity System.
     */
	public short getExternalIdentitySystemID() throws AAdminException {
		// BadOperationException becomes a server access error with a fixed code and empty text;
		// other server errors are wrapped directly.
		try {
			return m_BI.getActiveExternalIdentitySystem(m_dbSessionId);
		} catch (BadOperationException e) {
	        throw new AAdminException(new AServerAccessException(40164L, ""));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}
	

	/**
	 * Anything that is not an AUser is cast to AUserGroup. Only the server record changes here;
	 * the privileges held by the local object stay as they are.
	 */
	public void assignFunctionPrivileges(AUserBase userBase, int functionPrivileges) throws AAdminException {
		if (userBase instanceof AUser) {
			AUser user = (AUser) userBase;
			VDetailedUser vUser = convertUserI2V(user);
			vUser.m_FunctionPrivileges = functionPrivileges;
			saveUser(vUser);
		} else {
			AUserGroup userGroup = (AUserGroup) userBase;
			VDetailedUserGroup vUserGroup = convertUserGroupI2V(userGroup);
			vUserGroup.m_FunctionPrivileges = functionPrivileges;
			saveUserGroup(vUserGroup);
		}
	}
	
	/**
	 * For users the LDAP unique value is cleared along with the rename. The cache's name maps are
	 * not changed here; rename does that.
	 */
	public void setName(AUserBase userBase, String name) throws AAdminException {
		if (userBase instanceof AUser) {
			AUser user = (AUser) userBase;
			VDetailedUser vUser = convertUserI2V(user);
			vUser.m_Name = name;
			vUser.m_LDAPUniqueVal = "";
			saveUser(vUser);
		} else {
			AUserGroup userGroup = (AUserGroup) userBase;
			VDetailedUserGroup vUserGroup = convertUserGroupI2V(userGroup);
			vUserGroup.m_Name = name;
			saveUserGroup(vUserGroup);
		}		
		
	}
	
	/**
	 * Does nothing for an IUser that is not an AUser.
	 */
	public void setIdentifier(IUser user,String identifier) throws AAdminException {
		if (user instanceof AUser) {
			VDetailedUser vUser = convertUserI2V((AUser)user);
			vUser.m_Identifier = identifier;
			saveUser(vUser);
		}
		
	}
	
	/**
	 * Both passwords are encrypted before they are sent.
	 */
	public void setPassword(AUser user, String oldPassword, String newPassword) throws AAdminException {
		try {
			m_BI.setUserPassword(m_dbSessionId, convertUserI2V(user).m_ID,
					APasswordHelper.encryptPassword(oldPassword),
					APasswordHelper.encryptPassword(newPassword));
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}

	/**
	 * Looks up the text by key in the handler's resource bundle and fills in the single argument.
	 */
	private String getStr(String key, String arg0) {
		return ATextHelper.FormatString(m_handler.getBundle().getString(key), arg0);
	}
	
	
	public void saveUser(VDetailedUser vUser) throws AAdminException {
		try {
			m_BI.editUser(m_dbSessionId, vUser);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}
	
	private void saveUserGroup(VDetailedUserGroup vUserGroup) throws AAdminException {
		try {
			m_BI.editUserGroup(m_dbSessionId, vUserGroup);
		} catch (ServerException e) {
			throw new AAdminException(e);
		}
	}
	
	
	
	/**
	 * Rebuilds a full detailed record from the cached user, with the LDAP unique value always
	 * emptied. editUser, setName and the other updates send whole records built this way.
	 */
	private VDetailedUser convertUserI2V(AUser userIml) {
		VDetailedUser vUser = new VDetailedUser();
		convertUserI2V(vUser, userIml);
		
		vUser.m_FullName = userIml.getFullName();
		vUser.m_isSystem = userIml.isSystemUser();
		vUser.m_UserGroups = toVNodeId(userIml.getUserGroupIds());
		vUser.m_LDAPUniqueVal = "";
		vUser.m_Identifier = userIml.getIdentifier();
		
		return vUser;
	}
	
	/**
	 * convert a set of external identity service object information to vector form
	 */
	private VLDAPInfo[] convertEISInfoI2V(IEISObjectInfo[] infos)
	{
		// Collecting into a HashSet drops entries that VLDAPInfo equality treats as duplicates,
		// and the input order is not kept.
		Collection<VLDAPInfo> set = new HashSet<VLDAPInfo>();
		for (IEISObjectInfo i : infos)
        	set.add(new VLDAPInfo(i.getDistinguishedName(), i.getCurrentName(), i.getIdentifier(), i.getArisName()));	
		return set.toArray(new VLDAPInfo[set.size()]);
	}
	
	private VDetailedUserGroup convertUserGroupI2V(AUserGroup userGroupImpl) {
		VDetailedUserGroup vUserGroup = new VDetailedUserGroup();				
		convertUserI2V(vUserGroup, userGroupImpl);
		
		vUserGroup.m_Users = toVNodeId(userGroupImpl.getUserIds());
		
		return vUserGroup;
	}
	
	/**
	 * Copies the fields common to users and groups, converting the client id back to the server
	 * form.
	 */
	private VUserBase convertUserI2V(VUserBase vUser, AUserBase base) {
		vUser.m_Name = base.getName();
		vUser.m_FunctionPrivileges = base.getPrivilegesAsInt();
		vUser.m_Identifier = base.getIdentifier();
		vUser.m_ID = ANodeIdFactory.createVNodeId(base.getId());

		return vUser;
	}
	
	
	//
	// cache functions
	///////////////////////////////
	
	public void refresh() {
		// Only the lists are cleared; the maps stay until the next getAllUsers or getAllUserGroups
		// call rebuilds them.
		m_users = null;
		m_userGroups = null;
	}

	/**
	 * Moves the entry in the name map and needs the users to be loaded, since the map is null
	 * before the first load.
	 */
	public void rename(IUser user, String oldName, String newName) {
		m_userByName.remove(oldName);
		m_userByName.put(newName, user);
	}

	public void rename(IUserGroup userGroup, String oldName, String newName) {
		m_userGroupByName.remove(oldName);
		m_userGroupByName.put(newName, userGroup);
	}

}

/*
 * Builds the pages of the user and user-group administration dialogs and writes edits back to the
 * server. Most page getters load three arrays for the node's database context: the full catalog
 * (function privileges, method filters, prefixes, users or groups), the entries already assigned
 * to the target user or group, and the subset the logged-in user may grant. They then pass these
 * arrays and a help id to a page constructor. Server calls that throw AAdminException are caught
 * and their stack traces printed, so a page is still built from the empty arrays it started with.
 * The create and update methods call the user access handler and re-read the entity by name, and
 * most of them then notify the explorer.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupFunctionPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupMethodFiltersPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupPrefixesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupUsersAssociationPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserFunctionPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserGroupsAssociationPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserMethodFiltersPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserPrefixesPage;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IFunctionPrivilegeInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A function block with no fields of its own, so every call fetches fresh data through
 * getAdminProxy or getAdminProxyArchitect, which are inherited from AFunctionBlock and keyed by
 * the server context of the node being edited.
 */
public class AUserManagement extends AFunctionBlock {

	public AUserManagement(AAdminConfigurationBase config) {
		// The configuration is kept by the superclass; getConfig() later supplies isArchitect()
		// for help ids and the admin component for explorer notifications.
		super(config);
	}

	/**
	 * The group's current privileges are looked up only if the group is found in the database's
	 * group list; otherwise the selection stays empty while the catalog is still shown.
	 */
	public AGroupFunctionPrivilegesPage getGroupFunctionPrivilegesPage(INodeId groupId, String helpContext) {
		IDatabaseContext dbContext = groupId.getDatabaseContext();
		// Empty defaults let the page be constructed even when a server call below throws before
		// the arrays are filled.
		IFunctionPrivilegeInfo[] allFunctionPrivileges = new IFunctionPrivilegeInfo[0];
		IFunctionPrivilegeInfo[] selectedFunctionPrivileges = new IFunctionPrivilegeInfo[0];
		IFunctionPrivilegeInfo[] privilegesFromLoggedInUser = new IFunctionPrivilegeInfo[0];
		try {
			allFunctionPrivileges = getAllFunctionPrivileges(dbContext);

			IUserGroup ug = getUserGroup(groupId);
			if(ug != null)
				selectedFunctionPrivileges = getSelectedFunctionPrivileges(ug);

			// Full access means holding the user-management privilege or being a system user; only
			// then is the restricted flag below false, so a non-empty grantable list can come
			// back.
			boolean loggedInUserHasFullAccess =
						AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext,
								AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);
			if (AFunctionPrivilegeHelper.getLoggedInUser(dbContext).isSystemUser())
				loggedInUserHasFullAccess = true;
			// Example: a non-system admin without user management passes true and gets an empty
			// array; with user management they get their own absolute privileges, mapped to info
			// objects.
			privilegesFromLoggedInUser = getFunctionPrivilegesForLoggedInUser(!loggedInUserHasFullAccess, dbContext,
					allFunctionPrivileges);
		} catch (AAdminException e) {
			// Arrays filled before the failure are kept; for example, if the group lookup throws,
			// the page shows the full catalog with no selection and nothing grantable.
			e.printStackTrace();
		}
		return new AGroupFunctionPrivilegesPage(this, dbContext, 
				allFunctionPrivileges, selectedFunctionPrivileges, privilegesFromLoggedInUser, helpContext);
	}
	
	/**
	 * No group exists yet, so the preselection is every filter the database flags as default,
	 * found by getDefaultFilter.
	 */
	public AGroupMethodFiltersPage getNewGroupMethodFiltersPage(IDatabaseContext dbContext) {
		IMethodFilterInfo[] allMethodFilters = new IMethodFilterInfo[0];
		IMethodFilterInfo[] selectedMethodFilters = new IMethodFilterInfo[0];
		try {
			allMethodFilters = getAllMethodFilters(dbContext);
			selectedMethodFilters = getDefaultFilter(allMethodFilters);
		} catch (AAdminException e) {
			e.printStackTrace();
		}
		return new AGroupMethodFiltersPage(this, dbContext, allMethodFilters, selectedMethodFilters,
				true, "HID_USERGROUP_WIZZ_METHODFILTER_PAGE.HLP");
	}

	/**
	 * Shows the existing group's assigned method filters against the full filter catalog of its
	 * database.
	 */
	public AGroupMethodFiltersPage getGroupMethodFiltersPage(INodeId groupId) {
		IDatabaseContext dbContext = groupId.getDatabaseContext();
		IMethodFilterInfo[] allMethodFilters = new IMethodFilterInfo[0];
		IMethodFilterInfo[] selectedMethodFilters = new IMethodFilterInfo[0];
		try {
			allMethodFilters = getAllMethodFilters(dbContext);
			selectedMethodFilters = getSelectedMethodFilters(getUserGroup(groupId));
		} catch (AAdminException e) {
			e.printStackTrace();
		}
		return new AGroupMethodFiltersPage(this, dbContext, allMethodFilters, selectedMethodFilters,
				true, "HID_USERGROUP_PROPERTIES_METHODFILTER_PAGE.HLP");
	}
	
	/**
	 * groupId supplies only the database context, and the selection stays empty. The grantable
	 * list is never restricted: system users and holders of the prefix-management privilege get
	 * every prefix, and others get the union of their own groups' prefixes plus their own.
	 */
	public AGroupPrefixesPage getNewGroupPrefixesPage(INodeId groupId) {
		IPrefix[] allPrefixes = new IPrefix[0];
		IPrefix[] selectedPrefixes = new IPrefix[0];
		IPrefix[] privilegesFromLoggedInUser = new IPrefix[0];
		IDatabaseContext context = groupId.getDatabaseContext();
		try {
			allPrefixes = getAllPrefixes(context);
			privilegesFromLoggedInUser = getPrefixesForLoggedInUser(false, context, 
					allPrefixes);
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return new AGroupPrefixesPage(this, context, allPrefixes, selectedPrefixes,
				privilegesFromLoggedInUser, "HID_USERGROUP_WIZZ_IDENTIFIER_PAGE.HLP");
	}


	/**
	 * Same as the new-group variant, but the group's currently assigned prefixes are preselected.
	 */
	public AGroupPrefixesPage getGroupPrefixesPage(INodeId groupId) {
		IPrefix[] allPrefixes = new IPrefix[0];
		IPrefix[] selectedPrefixes = new IPrefix[0];
		IPrefix[] privilegesFromLoggedInUser = new IPrefix[0];
		IDatabaseContext context = groupId.getDatabaseContext();
		try {
			allPrefixes = getAllPrefixes(context);
			selectedPrefixes = getSelectedPrefixes(getUserGroup(groupId));
			privilegesFromLoggedInUser = getPrefixesForLoggedInUser(false, context, 
					allPrefixes);
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return new AGroupPrefixesPage(this, context, allPrefixes, selectedPrefixes,
				privilegesFromLoggedInUser, "HID_USERGROUP_PROPERTIES_IDENTIFIER_PAGE.HLP");
	}
	
	
	/**
	 * Preselects the logged-in user as the only member. Grantable users are all users for a system
	 * user or a holder of user management, and none otherwise.
	 */
	public AGroupUsersAssociationPage getNewGroupUsersPage(INodeId groupId) {
		IUser[] allUsers = new IUser[0];
		IUser[] selectedUsers = new IUser[0];
		IUser[] privilegesFromCurrentUser = new IUser[0];
		IDatabaseContext context = groupId.getDatabaseContext();
		try {
			allUsers = getAllUsers(context);
			selectedUsers = getLoggedInUser(groupId.getDatabaseContext());
			privilegesFromCurrentUser = getUsersForLoggedInUser(false, context, 
					allUsers);
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return new AGroupUsersAssociationPage(this, context, allUsers,
				selectedUsers, privilegesFromCurrentUser,
				"HID_USERGROUP_WIZZ_GROUP_USERS_ASSOCIATION_PAGE.HLP");
	}

	private IUser[] getLoggedInUser(IDatabaseContext context) throws AAdminException {
		// Wraps the single logged-in user in a one-element array, the shape the page expects for
		// its selection.
		return new IUser[] { AFunctionPrivilegeHelper.getLoggedInUser(context) };
	}

	/**
	 * getUserGroupByNodeId returns null on failure instead of throwing, so the member list below
	 * is filled only for a group that was found.
	 */
	public AGroupUsersAssociationPage getGroupUsersPage(INodeId groupId) {
		IUser[] allUsers = new IUser[0];
		IUser[] selectedUsers = new IUser[0];
		IUserGroup ug = getUserGroupByNodeId(groupId);
		IDatabaseContext context = groupId.getDatabaseContext();
		// Left unassigned here; every branch below, including the catch, assigns it, which Java's
		// definite-assignment rule requires before the constructor call.
		IUser[] privilegesFromCurrentUser;
				try {
					allUsers = getAllUsers(context);
					if (ug != null)
						selectedUsers = ((IUserGroup) ug).getUsers();
					// A non-system admin may touch the members only of groups they belong to, and
					// must also hold user management, which getUsersForLoggedInUser checks.
					if ( !AFunctionPrivilegeHelper.getLoggedInUser(context).isSystemUser() ) {
						//Nur Gruppen, denen der eingeloggte Admin selbst zugeordnet ist;
						//zusätzlich ist das Funktionsrecht UserManagement nötig, um User zu sehen/editieren
						IUserGroup[] groupsForLoggedInUser = getGroupsForLoggedInUser(false, context, getAllUserGroups(context) );
						boolean ok = false;
						// Membership test by equals; a null ug never matches, so a missing group
						// yields no grantable users.
						for (IUserGroup iuserGroup : groupsForLoggedInUser) {
							if ( iuserGroup.equals( ug ) )
								ok = true;
						}
						// Membership alone is not enough. For example, a member without user
						// management still gets an empty array from getUsersForLoggedInUser.
						if ( ok )
							privilegesFromCurrentUser = getUsersForLoggedInUser(false, context, 
							allUsers);
						else
							privilegesFromCurrentUser = new IUser[0];
						
					}
					else {
						//Systemuser sehen alles!
						privilegesFromCurrentUser = getUsersForLoggedInUser(false, context, allUsers);						
					}
				} catch (AAdminException e) {
					ADebug.printStackTrace(e);
					// On any failure nothing is grantable, which also completes the definite
					// assignment.
					privilegesFromCurrentUser = new IUser[0];
				}
		return new AGroupUsersAssociationPage(this, context, allUsers,
				selectedUsers, privilegesFromCurrentUser,
				"HID_USERGROUP_PROPERTIES_GROUP_USERS_ASSOCIATION_PAGE.HLP");
	}
	
	/**
	 * isSystemUser describes the user being created, not the logged-in admin. The user lookup by
	 * userId may find nothing, leaving selection and groups empty.
	 */
	public AUserFunctionPrivilegesPage getNewUserFunctionPrivilegesPage(INodeId userId, boolean isSystemUser) {		
		IFunctionPrivilegeInfo[] allFunctionPrivileges = new IFunctionPrivilegeInfo[0];
		IFunctionPrivilegeInfo[] selectedFunctionPrivileges = new IFunctionPrivilegeInfo[0];
		IFunctionPrivilegeInfo[] privilegesFromLoggedInUser = new IFunctionPrivilegeInfo[0];
		IUserGroup[] assignedGroups = new IUserGroup[0];
		IDatabaseContext dbContext = userId.getDatabaseContext();
		try {
			allFunctionPrivileges = getAllFunctionPrivileges(dbContext);
			
			IUser u = getUser(userId);
			if ( u != null ) {
				selectedFunctionPrivileges = getSelectedFunctionPrivileges(u);
				assignedGroups = u.getUserGroups();
			}
			
			// Restricted unless the logged-in user holds user management.
			boolean isRestricted = true;
			if ( AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege( dbContext, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT ) )
				isRestricted = false;
			
			// For a system-user target the selection is forced to the whole catalog and restricted
			// is forced to true, so the grantable list is empty regardless of the admin's rights.
			if ( isSystemUser ) {
				isRestricted = true;
				//Systemuser dürfen automatisch alles!
				selectedFunctionPrivileges = allFunctionPrivileges;
			}
			privilegesFromLoggedInUser = getFunctionPrivilegesForLoggedInUser(isRestricted, dbContext, allFunctionPrivileges);
		} catch (AAdminException e) {
			e.printStackTrace();
		}
		// The help id depends on whether the configuration reports isArchitect().
		return new AUserFunctionPrivilegesPage(this, dbContext, 
				allFunctionPrivileges, selectedFunctionPrivileges, assignedGroups,
				privilegesFromLoggedInUser,
				getConfig().isArchitect() ? "HID_USER_WIZZ_FUNCTION_PRIVILEGES_PAGE.HLP": 
					"HID_USER_PROP_FUNKTIONSRECHTE.HLP");
	}
	
	/**
	 * Same logic as the new-user variant, but the system-user flag comes from the loaded user. If
	 * the user is not found, isRestricted stays true and nothing is grantable.
	 */
	public AUserFunctionPrivilegesPage getUserFunctionPrivilegesPage(INodeId userId) {
		IFunctionPrivilegeInfo[] allFunctionPrivileges = new IFunctionPrivilegeInfo[0];
		IFunctionPrivilegeInfo[] selectedFunctionPrivileges = new IFunctionPrivilegeInfo[0];
		IFunctionPrivilegeInfo[] privilegesFromLoggedInUser = new IFunctionPrivilegeInfo[0];
		IUserGroup[] selectedGroups = new IUserGroup[0];
		IDatabaseContext dbContext = userId.getDatabaseContext();
		try {
			allFunctionPrivileges = getAllFunctionPrivileges(dbContext);
			IUser u = getUser(userId);
			boolean isRestricted = true;
			if ( u != null ) {
				selectedFunctionPrivileges = getSelectedFunctionPrivileges(u);
				selectedGroups = u.getUserGroups();
		
				//Eingeloggter User darf mitbekommen, was dieser User hat, 
				//wenn er das Funktionsrecht UserManagement besitzt
				if ( AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege( dbContext, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT ) )
					isRestricted = false;
				// Example: a system user shown to an admin with user management gets all
				// privileges selected and an empty grantable list, because this overrides the
				// earlier false.
				if ( u.isSystemUser() ) {
					isRestricted = true;
					//Systemuser dürfen automatisch alles!
					selectedFunctionPrivileges = allFunctionPrivileges;
				}
			}
			
			privilegesFromLoggedInUser = getFunctionPrivilegesForLoggedInUser(isRestricted, dbContext, allFunctionPrivileges);
		} catch (AAdminException e) {
			e.printStackTrace();
		}
		return new AUserFunctionPrivilegesPage(this, dbContext, 
				allFunctionPrivileges, selectedFunctionPrivileges,
				selectedGroups,privilegesFromLoggedInUser, 
				getConfig().isArchitect() ? "HID_USER_PROPERTIES_FUNCTION_PRIVILEGES_PAGE.HLP": 
					"HID_USER_PROP_FUNKTIONSRECHTE.HLP");
	}
	

	/**
	 * The selection stays empty. Grantable groups are all groups for a system-user admin,
	 * otherwise the admin's own groups, since false is passed.
	 */
	public AUserGroupsAssociationPage getNewUserGroupsAssociationPage(INodeId userId) {
		IUserGroup[] allUserGroups = new IUserGroup[0];
		IUserGroup[] selectedUserGroups = new IUserGroup[0];
		IUserGroup[] privilegesFromCurrentUser = new IUserGroup[0];
		IDatabaseContext context = userId.getDatabaseContext();
		try {
			allUserGroups = getAllUserGroups(context);
			IUser u = getUser(userId);
			if ( u != null ) {
			}
			privilegesFromCurrentUser = getGroupsForLoggedInUser(false, context, allUserGroups);
			
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return new AUserGroupsAssociationPage(this, context, allUserGroups, selectedUserGroups,
				privilegesFromCurrentUser, "HID_USER_WIZZ_USER_GROUPS_ASSOCIATION_PAGE.HLP");
	}

	/**
	 * Preselects the groups the user already belongs to.
	 */
	public AUserGroupsAssociationPage getUserGroupsAssociationPage(INodeId userId) {
		IUserGroup[] allUserGroups = new IUserGroup[0];
		IUserGroup[] selectedUserGroups = new IUserGroup[0];
		IUserGroup[] privilegesFromCurrentUser = new IUserGroup[0];
		IDatabaseContext context = userId.getDatabaseContext();
		try {
			allUserGroups = getAllUserGroups(context);
			IUser u = getUser(userId);
			if ( u != null ) {
				selectedUserGroups = getSelectedUserGroups(u);
			}
			// As on the group privilege page, full access comes from user management or from being
			// a system user; without it, nothing is grantable.
			boolean loggedInUserHasFullAccess =
						AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(context,
								AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);
			if (AFunctionPrivilegeHelper.getLoggedInUser(context).isSystemUser())
				loggedInUserHasFullAccess = true;
			privilegesFromCurrentUser = getGroupsForLoggedInUser(!loggedInUserHasFullAccess, context, allUserGroups);
			
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return new AUserGroupsAssociationPage(this, context, allUserGroups, selectedUserGroups,
				privilegesFromCurrentUser, "HID_USER_PROPERTIES_USER_GROUPS_ASSOCIATION_PAGE.HLP");
	}

	/**
	 * New users start with the database's default filters, no inherited groups, and the editable
	 * flag set to true.
	 */
	public AUserMethodFiltersPage getNewUserMethodFiltersPage(IDatabaseContext dbContext) {
		IMethodFilterInfo[] allMethodFilters = new IMethodFilterInfo[0];
		IMethodFilterInfo[] selectedMethodFilters = new IMethodFilterInfo[0];
		try {
			allMethodFilters = getAllMethodFilters(dbContext);
			selectedMethodFilters = getDefaultFilter(allMethodFilters);
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return new AUserMethodFiltersPage(this, dbContext, allMethodFilters, selectedMethodFilters,
				new IUserGroup[0], true, "HID_USER_WIZZ_METHODFILTER_PAGE.HLP");
	}
	
	/**
	 * Keeps catalog order. Example: [A default, B, C default] gives [A, C]; with no default
	 * flagged, or an empty catalog, an empty array is returned.
	 */
	private IMethodFilterInfo[] getDefaultFilter(IMethodFilterInfo[] allMethodFilters) {
		List<IMethodFilterInfo> defaultFilters = new ArrayList<>();
		for (IMethodFilterInfo defFilter : allMethodFilters) {
			if ( defFilter.isDefaultFilter() ) {
				defaultFilters.add(defFilter);
			}
		}
		return defaultFilters.toArray(new IMethodFilterInfo[0]);		
	}

	/**
	 * A system user is shown every filter as selected. The page becomes read-only for a system
	 * user, or when the logged-in admin lacks user management. If the user is not found, the page
	 * stays editable with an empty selection.
	 */
	public AUserMethodFiltersPage getUserMethodFiltersPage(INodeId userId) {
		IDatabaseContext dbContext = userId.getDatabaseContext();
		IMethodFilterInfo[] allMethodFilters = new IMethodFilterInfo[0];
		IMethodFilterInfo[] selectedMethodFilters = new IMethodFilterInfo[0];
		IUserGroup[] selectedGroups = new IUserGroup[0];
		boolean isEditable = true;
		try {
			allMethodFilters = getAllMethodFilters(dbContext);
			IUser u = getUser(userId);
			if ( u != null ) {
				if ( u.isSystemUser() )
					selectedMethodFilters = allMethodFilters;
				else
					selectedMethodFilters = getSelectedMethodFilters(u);
				selectedGroups = u.getUserGroups();
				
				if ( u.isSystemUser() 
						|| !AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege( dbContext, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT ) )
					isEditable = false;
			}
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return new AUserMethodFiltersPage(this, dbContext, 
					allMethodFilters, selectedMethodFilters, selectedGroups, isEditable,
					"HID_USER_PROPERTIES_METHODFILTER_PAGE.HLP");
	}
	
	/**
	 * The string parameter is passed through as the last constructor argument, the slot the other
	 * getters fill with a help id.
	 */
	public AUserPrefixesPage getUserPrefixesPage(INodeId userId, String string) {
		IPrefix[] allPrefixes = new IPrefix[0];
		IPrefix[] selectedPrefixes = new IPrefix[0];
		IPrefix[] privilegesFromLoggedInUser = new IPrefix[0];
		IUserGroup[] selectedGroups = new IUserGroup[0];
		IDatabaseContext context = userId.getDatabaseContext();
		try {
			allPrefixes = getAllPrefixes(context);
			IUser u = getUser(userId);
			if ( u != null ) {
				selectedPrefixes = getSelectedPrefixes(u);
				selectedGroups = u.getUserGroups();
			}
			// Not restricted, so the grantable prefixes follow getPrefixesForLoggedInUser's rules
			// for system users, prefix managers and others.
			privilegesFromLoggedInUser = getPrefixesForLoggedInUser(false, context, allPrefixes);
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return new AUserPrefixesPage(this, context, allPrefixes,
				selectedPrefixes, selectedGroups, privilegesFromLoggedInUser,
				string);
	}

	
	/**
	 * Three outcomes: restricted gives an empty array, a system user gets the full catalog as
	 * passed, and anyone else gets their absolute privileges mapped through
	 * AFunctionPrivilegeHelper.
	 */
	private IFunctionPrivilegeInfo[] getFunctionPrivilegesForLoggedInUser(boolean isRestricted, IDatabaseContext context, IFunctionPrivilegeInfo[] allFunctionPrivileges) throws AAdminException {
		IFunctionPrivilegeInfo[] ret;
		if ( isRestricted )
			ret = new IFunctionPrivilegeInfo[0];
		else {
			IUser loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(context);
			if ( loggedInUser.isSystemUser() ) {
				ret = allFunctionPrivileges;
			}
			else {
				ret = AFunctionPrivilegeHelper.mapFunctionPrivileg(context, loggedInUser.getAbsoluteFunctionPrivileges());
			}
		}
		return ret;
	}
	
	/**
	 * The allFunctionPrivileges parameter holds the prefix catalog here. Unlike the privilege
	 * variant, holding the prefix-management privilege also unlocks the full catalog.
	 */
	private IPrefix[] getPrefixesForLoggedInUser(boolean isRestricted, IDatabaseContext context, IPrefix[] allFunctionPrivileges) throws AAdminException {
		IPrefix[] ret;
		if ( isRestricted ) {
			ret = new IPrefix[0];
		}
		else {
			IUser loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(context);
			if ( loggedInUser.isSystemUser() || 
					AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(context, 
							AFunctionPrivilegeHelper.ARIS_PREFIXMANAGEMENT) ) {
				ret = allFunctionPrivileges;
			}
			else {
				// Passing the user adds their directly assigned prefixes to the union collected
				// from their groups.
				ret = getPrefixesFromUserGroups(loggedInUser.getUserGroups(), loggedInUser);
			}
		}
		return ret;
	}

	/**
	 * Non-system users are limited to the groups they belong to, even when they hold user
	 * management.
	 */
	private IUserGroup[] getGroupsForLoggedInUser(boolean isRestricted, IDatabaseContext context, IUserGroup[] allGroups) throws AAdminException {
		IUserGroup[] ret;
		if ( isRestricted )
			ret = new IUserGroup[0];
		else {
			IUser loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(context);
			if ( loggedInUser.isSystemUser() ) {
				ret = allGroups;
			}
			else {
				ret = loggedInUser.getUserGroups();
			}
		}
		return ret;
	}
	
	/**
	 * Non-system users without user management get an empty array rather than a partial list.
	 */
	private IUser[] getUsersForLoggedInUser(boolean isRestricted, IDatabaseContext context, IUser[] allUsers) throws AAdminException {
		IUser[] ret;
		if ( isRestricted )
			ret = new IUser[0];
		else {
			IUser loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(context);
			if ( loggedInUser.isSystemUser() ||
					AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(context,
							AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT) ) {
				ret = allUsers;
			}
			else {
				ret = new IUser[0];
			}
		}
		return ret;
	}
	/**
	 * Finds the user object in a fresh list of all users, edits it, then re-reads it by the name
	 * passed in, since that name may have been changed. If the edit throws, the pre-edit object is
	 * returned; if loading the list throws, null is returned.
	 */
	public IUser updateUser(INodeId userId, String name, String displayName, boolean activated, 
			String description, IUserGroup[] groups, IFunctionPrivilegeInfo[] f) {
		IUserAccessHandler api = getAdminProxy(userId.getServerContext())
				.getUserAccessHandler();
		IDatabaseContext dbContext = userId.getDatabaseContext();
		IUser usr = null;
		try {
			usr = getUser(userId, getAllUsers(dbContext));
			api.editUser(usr, dbContext, name, displayName, description, activated, groups, f);
			usr = api.getUserByName(dbContext, name);
			// Tells listeners that the node changed, so the explorer can show the edited values.
			notifyNodesChanged(userId);
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return usr;
	}

	/**
	 * Creates the user, refreshes the handler before the lookup by name, and announces the new
	 * node to the explorer. Any AAdminException leaves the result null and skips the notification.
	 */
	public IUser createUser(IDatabaseContext context, String name, String displayName, boolean activated, 
			String description, IUserGroup[] groups, IFunctionPrivilegeInfo[] f) {
		IUserAccessHandler api = getAdminProxy(context.getServerContext())
				.getUserAccessHandler();
		IUser usr = null;
		try {
			api.createUser(context, name, displayName, description, activated, groups, f);
			api.refresh(context);
			usr = api.getUserByName(context, name);
			notifyExplorerNodeInserted(usr);
		} catch (AAdminException e) {
			e.printStackTrace();
		}
		return usr;
	}
	
	/**
	 * Same sequence as createUser, with the identifier passed to the handler's
	 * createIdentifiedUser.
	 */
	public IUser createIdentifiedUser(IDatabaseContext context, String name, String displayName, boolean activated, 
			String description, IUserGroup[] groups, IFunctionPrivilegeInfo[] f, String identifier) {
		IUserAccessHandler api = getAdminProxy(context.getServerContext())
				.getUserAccessHandler();
		IUser usr = null;
		try {
			api.createIdentifiedUser(context, name, displayName, description, activated, groups, f, identifier);
			api.refresh(context);
			usr = api.getUserByName(context, name);
			notifyExplorerNodeInserted(usr);
		} catch (AAdminException e) {
			e.printStackTrace();
		}
		return usr;
	}
	
	/**
	 * Unlike most methods here, failures propagate to the caller as AAdminException.
	 */
	public void setUserIdentifier(IServerContext context, IUser user, String identifier) throws AAdminException {
		IUserAccessHandler api = getAdminProxy(context).getUserAccessHandler();
		api.setIdentifier(user, identifier);
	}

	/**
	 * Resolves the group object from a fresh group list, edits it, and re-reads it by the new
	 * name. If the edit throws, the pre-edit object is returned; if loading the list throws, null
	 * is returned.
	 */
	public IUserGroup updateUserGroup(INodeId groupId, String name,
			IUser[] users, IFunctionPrivilegeInfo[] f) {
		IUserAccessHandler api = getAdminProxy(groupId.getServerContext())
				.getUserAccessHandler();
		IDatabaseContext dbContext = groupId.getDatabaseContext();
		IUserGroup grp = null;
		try {
			grp = getUserGroup(groupId, getAllUserGroups(dbContext));
			api.editUserGroup(grp, dbContext, name, users, f);
			grp = api.getUserGroupByName(dbContext, name);
		} catch (AAdminException e) {
			e.printStackTrace();
		}
		return grp;
	}

	/**
	 * Creates the group, reads it back by name and inserts its node into the explorer. The result
	 * is null if creation or lookup throws.
	 */
	public IUserGroup createUserGroup(IDatabaseContext context, String name, IUser[] users, IFunctionPrivilegeInfo[] f) {
		IUserAccessHandler api = getAdminProxy(context.getServerContext())
				.getUserAccessHandler();
		IUserGroup group = null;
		try {
			api.createUserGroup(context, name, users, f);
			group = api.getUserGroupByName(context, name);
			notifyExplorerNodeInserted(group);
		} catch (AAdminException e) {
			e.printStackTrace();
		}
		return group;
	}
	
	private void notifyExplorerNodeInserted(IUserBase user) {
		// Both users and groups are inserted under the ADMIN_META_USER node of the entity's own
		// database, identified by the entity's node id.
		AExplorerHelper.notifyNodesInserted(getConfig().getAdminComponent(), ANodeIdFactory.createNodeId(
				ANodeKind.ADMIN_META_USER, user.getId().getDatabaseContext()), new INodeId[] { user.getId() });
	}
	
	public IUser updateUserExtended(IUser user, IPrefix[] selectedPrefixes, IMethodFilterInfo[] selectedMethodFilters) {
		// The cast holds because updateUserBaseExtended returns the very object it was given.
		return (IUser) updateUserBaseExtended(user, selectedPrefixes, selectedMethodFilters);
	}

	public IUserGroup updateUserGroupExtended(IUserGroup user, IPrefix[] selectedPrefixes, IMethodFilterInfo[] selectedMethodFilters) {
		// The cast holds because the argument is returned unchanged.
		return (IUserGroup) updateUserBaseExtended(user, selectedPrefixes, selectedMethodFilters);
	}
	
	//prefix und filter rechte für die übergebene entity setzen
	private IUserBase updateUserBaseExtended(IUserBase user, IPrefix[] selectedPrefixes, IMethodFilterInfo[] selectedMethodFilters) {
		// Method filters are written before prefixes, so if the filter call throws, the prefixes
		// are not written. The returned entity is the argument itself, not a re-read copy.
		IServerContext serverContext = user.getId().getServerContext();
		IMethodFilterAccessHandler methodFilterAccessHandler = getAdminProxyArchitect(serverContext).getMethodFilterAccessHandler();
		IPrefixAccessHandler prefixAccessHandler = getAdminProxyArchitect(serverContext).getPrefixAccessHandler();
		try {
			methodFilterAccessHandler.setUserMethodFilter(user, selectedMethodFilters);
			prefixAccessHandler.setUserIdentifier(user, selectedPrefixes);
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return user;
	}
	
	/**
	 * Linear search by node-id equality; returns null if the id is absent.
	 */
	private IUser getUser(INodeId userId, IUser[] allUsers) {
		for (IUser user : allUsers) {
			if (user.getId().equals(userId))
				return user;
		}
		return null;
	}
	
	/**
	 * Same linear search over groups; returns null when no group has the id.
	 */
	private IUserGroup getUserGroup(INodeId groupId, IUserGroup[] allUserGroups) {
		for (IUserGroup userGroup : allUserGroups) {
			if (userGroup.getId().equals(groupId))
				return userGroup;
		}
		return null;
	}

	/**
	 * Users and groups come from getAdminProxy, while prefixes and method filters below come from
	 * getAdminProxyArchitect.
	 */
	private IUser[] getAllUsers(IDatabaseContext dbContext) throws AAdminException {
		return getAdminProxy( dbContext.getServerContext() ).getUserAccessHandler().getAllUsers(dbContext);
	}
	
	private IUserGroup[] getAllUserGroups(IDatabaseContext dbContext) throws AAdminException {
		return getAdminProxy( dbContext.getServerContext() ).getUserAccessHandler().getAllUserGroups(dbContext);
	}
	
	private IPrefix[] getAllPrefixes(IDatabaseContext dbContext) throws AAdminException {
		return getAdminProxyArchitect( dbContext.getServerContext() ).getPrefixAccessHandler().getPrefixes(dbContext);
	}
	
	private IMethodFilterInfo[] getAllMethodFilters(IDatabaseContext dbContext) throws AAdminException {
		return getAdminProxyArchitect( dbContext.getServerContext() ).getMethodFilterAccessHandler().getAllFilters(dbContext);
	}
	
	/**
	 * Declares no AAdminException, so the callers' catch blocks do not cover this call.
	 */
	private IFunctionPrivilegeInfo[] getAllFunctionPrivileges(IDatabaseContext dbContext)  {
		return AFunctionPrivilegeHelper.getAllFunctionPrivileges(dbContext);
	}
	
	private IPrefix[] getSelectedPrefixes(IUserBase user) throws AAdminException {
		return getAdminProxyArchitect( user.getId().getServerContext() ).getPrefixAccessHandler().getUserIdentifier(user);
	}
	
	private IMethodFilterInfo[] getSelectedMethodFilters(IUserBase user) throws AAdminException {
		return getAdminProxyArchitect( user.getId().getServerContext() ).getMethodFilterAccessHandler().getUserMethodFilters(user);
	}
	
	/**
	 * Works for users and groups alike. It maps the entity's raw privileges in the entity's own
	 * database context.
	 */
	private IFunctionPrivilegeInfo[] getSelectedFunctionPrivileges(IUserBase user) throws AAdminException { 
		return AFunctionPrivilegeHelper.mapFunctionPrivileg(user.getDbContext(), user.getFunctionPrivileges()) ;
	}
	
	private IUserGroup[] getSelectedUserGroups(IUser user) throws AAdminException {
		return user.getUserGroups();
	}

	/**
	 * Loads every group of the database and searches it. This returns null when the group is not
	 * found but throws on server failure, unlike getUserGroupByNodeId.
	 */
	private IUserGroup getUserGroup(INodeId userGroupId) throws AAdminException {
		return getUserGroup(userGroupId, getAllUserGroups(userGroupId.getDatabaseContext()));
	}
	
	public IMethodFilterInfo[] getFiltersFromUserGroups(IUserGroup[] ugs) {
		// Public overload that merges filters of the groups only, without any user's own filters.
		return getFiltersFromUserGroups(ugs, null);
	}

	/**
	 * Union through a HashSet, so filters shared by several groups appear once and order is lost.
	 * Example: groups {F1,F2} and {F2,F3} give {F1,F2,F3}. The server context is taken from the
	 * first group. On failure, whatever was collected so far is returned.
	 */
	private IMethodFilterInfo[] getFiltersFromUserGroups(IUserGroup[] ugs, IUser user) {
		Set<IMethodFilterInfo> aFilters = new HashSet<>();
		if ( ugs == null || ugs.length == 0 )
			return  new IMethodFilterInfo[0];
		IServerContext serverContext = ugs[0].getDbContext().getServerContext();
		IMethodFilterAccessHandler methodFilterAccessHandler = getAdminProxyArchitect(serverContext).getMethodFilterAccessHandler();
		try {
			for (IUserGroup userGroup : ugs) {
				IMethodFilterInfo[] selectedFilters = methodFilterAccessHandler.getUserMethodFilters(userGroup);
				aFilters.addAll(Arrays.asList(selectedFilters));
			}
			if ( user != null )
				aFilters.addAll( Arrays.asList( methodFilterAccessHandler.getUserMethodFilters(user) ) );
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return aFilters.toArray(new IMethodFilterInfo[aFilters.size()]);
	}
	
	
	/**
	 * Returns the first prefix flagged as default, in server order, or null if none is flagged.
	 */
	public IPrefix getDatabaseDefaultPrefix(IDatabaseContext dbContext) throws AAdminException {
		IPrefix[] allPrefixes = getAdminProxyArchitect( dbContext.getServerContext() ).getPrefixAccessHandler().getPrefixes(dbContext);
		for (IPrefix iPrefix : allPrefixes) {
			if ( iPrefix.isDefaultPrefix() )
				return iPrefix;
		}
		return null;
	}

	public IPrefix[] getPrefixesFromUserGroups(IUserGroup[] ugs) {
		// Public overload that unions prefixes of the groups only.
		return getPrefixesFromUserGroups(ugs, null);
	}
	
	/**
	 * Same union pattern as the filter variant: duplicates collapse, the server context comes from
	 * the first group, and a failure returns the partial set.
	 */
	private IPrefix[] getPrefixesFromUserGroups(IUserGroup[] ugs, IUser user) {
		Set<IPrefix> aFilters = new HashSet<>();
		if ( ugs == null || ugs.length == 0 )
			return  new IPrefix[0];
		IServerContext serverContext = ugs[0].getDbContext().getServerContext();
		IPrefixAccessHandler prefixAccessHandler = getAdminProxyArchitect(serverContext).getPrefixAccessHandler();
		
		try {
			for (IUserGroup userGroup : ugs) {
				IPrefix[] selectedFilters = null;
				selectedFilters = prefixAccessHandler.getUserIdentifier(userGroup);
				aFilters.addAll( Arrays.asList( selectedFilters ) );
			}
			if ( user != null )
				aFilters.addAll( Arrays.asList(
						prefixAccessHandler.getUserIdentifier(user) ) );
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return aFilters.toArray(new IPrefix[aFilters.size()]);
	}

	/**
	 * Null entries in the array are skipped. Each group's privileges are mapped in that group's
	 * own database context before the union.
	 */
	public IFunctionPrivilegeInfo[] getPrivilegesFromUserGroups(
			IUserGroup[] ugs) {
		Set<IFunctionPrivilegeInfo> result = new HashSet<>();
		if ( ugs == null || ugs.length == 0 )
			return  new IFunctionPrivilegeInfo[0];
		try {
				for (IUserGroup userGroup : ugs) {
					if ( userGroup != null ) {
						IFunctionPrivilegeInfo[] sp = getSelectedFunctionPrivileges(userGroup);
						result.addAll( Arrays.asList( sp ) );
					}
				}
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
		}
		return result.toArray(new IFunctionPrivilegeInfo[result.size()]);
	}

	/**
	 * Returns null both when the group is not found and when loading the group list fails, so
	 * callers cannot tell the two apart.
	 */
	public IUserGroup getUserGroupByNodeId(INodeId groupId) {
		try {
			return getUserGroup(groupId, getAllUserGroups(groupId.getDatabaseContext()));
		} catch (AAdminException e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}

}

package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.externalidentityservice.AExternalIdentityServiceRegistrar;
import com.quadetro.aris.client.common.externalidentityservice.IExternalIdentityServiceHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExternalUserGroupAssignmentPage;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupFunctionPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupMethodFiltersPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupPrefixesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AGroupUsersAssociationPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserEditFunctionPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserFunctionPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserGroupsAssociationPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserMethodFiltersPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserPrefixesPage;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IEISObjectInfo;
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
import com.quadetro.framework.gui.AOptionPane;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Builds the user and group property pages of the admin component and applies user and group edits
 * through the admin proxy. Most server errors are traced and yield empty lists or null, not
 * exceptions.
 */
public class AUserManagement extends AFunctionBlock
{
    /**
     * Constructor.
     *
     * @param config AAdminConfigurationBase reference.
     */
    public AUserManagement(AAdminConfigurationBase config) {
        super(config);
    }

    /**
     * Get external user group assignment property page handler.
     *
     * @param groupID the user group id
     * @return the external user group assignment property page handler instance
     */
    public IExternalUserGroupAssignmentPage getExternalUserGroupAssignmentPage(INodeId groupID) {
        // The result stays null when there is no id, or the id is not a user group, or the
        // logged-in user lacks ARIS_USERMANAGEMENT, or the system id is 0, or no handler is
        // registered for it, or an admin error occurs.
        IExternalUserGroupAssignmentPage handler = null;
        if (null != groupID) {
            if (ANodeKind.USERGROUP == groupID.getKind()) {
                IAdminProxy adminInstance = getAdminProxy(groupID.getServerContext());
                IDatabaseContext databaseContext = groupID.getDatabaseContext();

                try {
                    //Users without ARIS_USERMANAGEMENT are not allowed to change group assignments
                    if (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext,
                            AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)) {
                        short eisID = adminInstance.getUserAccessHandler().getExternalIdentitySystemID(databaseContext);
                        // A system id of 0 means no external identity service is used, so no
                        // external page is offered.
                        if (0 != eisID) {
                            IExternalIdentityServiceHandler serviceHandler = AExternalIdentityServiceRegistrar.getRegisteredExternalService(eisID);
                            if (null != serviceHandler) {
                                handler = serviceHandler.getUserGroupAssignmentPropPageHandler(groupID);
                            }
                        }
                    }
                }
                catch (AAdminException ex) {
                    // Only this error code gets a warning dialog with the bundle's text. Every
                    // other admin error is only traced, and null is returned.
                    if (40164L == ex.getErrorCode()) {
                        AMessageDialog.showWarningDialog(m_container.getParentFrame(), m_bundle.
                                getString("ID_ERROR_CORBA_BAD_OPERATION.ERR"));
                    } else {
                        ADebug.printStackTrace(ex);
                    }
                }
            }
        }
        return handler;
    }

    /**
     * Creates a user group function privileges property page.
     * 
     * @param groupID id of the user group.
     * @param helpFileName name of the help file.
     * 
     * @return a user group function privileges property page.
     */
    public AGroupFunctionPrivilegesPage getGroupFunctionPrivilegesPage(INodeId groupID, String helpFileName) {
        IDatabaseContext databaseContext = groupID.getDatabaseContext();
        // All arrays start empty so that a failed server call still yields a page, just with empty
        // lists.
        IFunctionPrivilegeInfo[] allFunctionPrivileges = new IFunctionPrivilegeInfo[0];
        IFunctionPrivilegeInfo[] selectedFunctionPrivileges = new IFunctionPrivilegeInfo[0];
        IFunctionPrivilegeInfo[] functionPrivilegesForLoggedInUser = new IFunctionPrivilegeInfo[0];

        try {
            allFunctionPrivileges = getAllFunctionPrivileges(databaseContext);

            IUserGroup userGroup = getUserGroup(groupID);
            if (userGroup != null) {
                selectedFunctionPrivileges = getSelectedFunctionPrivileges(userGroup);
            }

            // Restricted by default. Holding ARIS_USERMANAGEMENT or being a system user lifts the
            // restriction.
            boolean restrictToLoggedInUserPrivileges = true;
            if (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext,
                    AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)) {
                restrictToLoggedInUserPrivileges = false;
            }
            // never restrict for system users
            if (AFunctionPrivilegeHelper.getLoggedInUser(databaseContext).isSystemUser()) {
                restrictToLoggedInUserPrivileges = false;
            }
            functionPrivilegesForLoggedInUser = getFunctionPrivilegesForLoggedInUser(restrictToLoggedInUserPrivileges,
                    databaseContext, allFunctionPrivileges);
        }
        catch (AAdminException ex) {
            ex.printStackTrace();
        }

        return new AGroupFunctionPrivilegesPage(this, databaseContext, allFunctionPrivileges,
                selectedFunctionPrivileges, functionPrivilegesForLoggedInUser, helpFileName);
    }

    /**
     * Creates a group method filter page for a new group.
     * 
     * @param databaseContext the internal database context.
     * 
     * @return a group method filter page for a new group.
     */
    public AGroupMethodFiltersPage getNewGroupMethodFiltersPage(IDatabaseContext databaseContext) {
        IMethodFilterInfo[] allFilters = new IMethodFilterInfo[0];
        IMethodFilterInfo[] selectedFilters = new IMethodFilterInfo[0];

        try {
            allFilters = getAllMethodFilters(databaseContext);
            // New groups start with every filter flagged as default, which may be none or several.
            selectedFilters = getDefaultFilter(allFilters); // select default filter for new groups
        }
        catch (AAdminException ex) {
            ex.printStackTrace();
        }

        return new AGroupMethodFiltersPage(this, databaseContext, allFilters, selectedFilters, true,
                "HID_USERGROUP_WIZZ_METHODFILTER_PAGE.HLP");
    }

    /**
     * Creates a group method filter page.
     * 
     * @param groupID id of the user group.
     * 
     * @return a group method filter page.
     */
    public AGroupMethodFiltersPage getGroupMethodFiltersPage(INodeId groupID) {
        IDatabaseContext databaseContext = groupID.getDatabaseContext();
        IMethodFilterInfo[] allFilters = new IMethodFilterInfo[0];
        IMethodFilterInfo[] selectedFilters = new IMethodFilterInfo[0];

        try {
            allFilters = getAllMethodFilters(databaseContext);
            IUserGroup userGroup = getUserGroup(groupID);
            selectedFilters = getSelectedMethodFilters(userGroup);
        }
        catch (AAdminException ex) {
            ex.printStackTrace();
        }

        return new AGroupMethodFiltersPage(this, databaseContext, allFilters, selectedFilters,
                true, "HID_USERGROUP_PROPERTIES_METHODFILTER_PAGE.HLP");
    }

    /**
     * Creates a group prefix page for a new group.
     * 
     * @param groupID id of the user group.
     * 
     * @return a group prefix page for a new group.
     */
    public AGroupPrefixesPage getNewGroupPrefixesPage(INodeId groupID) {
        IPrefix[] allPrefixes = new IPrefix[0];
        IPrefix[] prefixesForLoggedInUser = new IPrefix[0];
        IDatabaseContext databaseContext = groupID.getDatabaseContext();

        try {
            allPrefixes = getAllPrefixes(databaseContext);
            // The flag is false, so the page always gets the prefixes the logged-in user may hand
            // out.
            prefixesForLoggedInUser = 
                    getPrefixesForLoggedInUser(false, databaseContext, allPrefixes);
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return new AGroupPrefixesPage(this, databaseContext, allPrefixes, 
                new IPrefix[0], prefixesForLoggedInUser, "HID_USERGROUP_WIZZ_IDENTIFIER_PAGE.HLP");
    }

    /**
     * Creates a group prefix page.
     * 
     * @param groupID id of the user group.
     * 
     * @return a group prefix page.
     */
    public AGroupPrefixesPage getGroupPrefixesPage(INodeId groupID) {
        IPrefix[] allPrefixes = new IPrefix[0];
        IPrefix[] selectedPrefixes = new IPrefix[0];
        IPrefix[] prefixesForLoggedInUser = new IPrefix[0];
        IDatabaseContext databaseContext = groupID.getDatabaseContext();

        try {
            allPrefixes = getAllPrefixes(databaseContext);
            IUserGroup userGroup = getUserGroup(groupID);
            selectedPrefixes = getSelectedPrefixes(userGroup);
            prefixesForLoggedInUser = getPrefixesForLoggedInUser(false, databaseContext, allPrefixes);
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return new AGroupPrefixesPage(this, databaseContext, allPrefixes, 
                selectedPrefixes, prefixesForLoggedInUser, "HID_USERGROUP_PROPERTIES_IDENTIFIER_PAGE.HLP");
    }

    /**
     * Creates a group users association page for a new group.
     * 
     * @param groupID id of the user group.
     * 
     * @return a group users association page for a new group.
     */
    public AGroupUsersAssociationPage getNewGroupUsersPage(INodeId groupID) {
        IUser[] allUsers = new IUser[0];
        IUser[] currentLoggedInUser = new IUser[0];
        IUser[] usersForLoggedInUser = new IUser[0];
        IDatabaseContext databaseContext = groupID.getDatabaseContext();

        try {
            allUsers = getAllUsers(databaseContext);
            // The creator is preselected as the only member of the new group.
            currentLoggedInUser = getLoggedInUser(groupID.getDatabaseContext());
            usersForLoggedInUser = getUsersForLoggedInUser(false, databaseContext, allUsers);
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return new AGroupUsersAssociationPage(this, databaseContext, allUsers,
                currentLoggedInUser, usersForLoggedInUser, "HID_USERGROUP_WIZZ_GROUP_USERS_ASSOCIATION_PAGE.HLP");
    }

    private IUser[] getLoggedInUser(IDatabaseContext databaseContext) throws AAdminException {
        // Wraps the single logged-in user in an array so it can serve as a page's preselection.
        IUser[] loggedInUser = {AFunctionPrivilegeHelper.getLoggedInUser(databaseContext)};
        return loggedInUser;
    }

    /**
     * Creates a group users association page.
     * 
     * @param groupID id of the user group.
     * 
     * @return a group users association page.
     */
    public AGroupUsersAssociationPage getGroupUsersPage(INodeId groupID) {
        IUser[] allUsers = new IUser[0];
        IUser[] selectedUsers = new IUser[0];
        IUser[] visibleUsers = new IUser[0];
        IUserGroup userGroup = getUserGroupByNodeId(groupID);
        IDatabaseContext databaseContext = groupID.getDatabaseContext();

        try {
            allUsers = getAllUsers(databaseContext);
            if (userGroup != null)
                selectedUsers = userGroup.getUsers();
            // System users see every user. Others see users only if the group itself is among
            // their visible groups. Even then getUsersForLoggedInUser returns all users only with
            // ARIS_USERMANAGEMENT.
            if (!AFunctionPrivilegeHelper.getLoggedInUser(databaseContext).isSystemUser()) {
                // right manager can only manage users whose group is visible in right manager
                IUserGroup[] visibleGroups 
                        = getGroupsForLoggedInUser(false, databaseContext, getAllUserGroups(databaseContext));
                boolean groupVisible = false;
                // The loop keeps going after a match. groupVisible only ever turns true.
                for (IUserGroup visibleGroup : visibleGroups) {
                    if (visibleGroup.equals(userGroup)) {
                        groupVisible = true;
                    }
                }
                // A group outside the logged-in user's own groups gets no visible users, so its
                // members are not shown as editable.
                visibleUsers = groupVisible ? getUsersForLoggedInUser(false, databaseContext, allUsers) : new IUser[0];
            }
            else {
                visibleUsers = getUsersForLoggedInUser(false, databaseContext, allUsers);
            }
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return new AGroupUsersAssociationPage(this, databaseContext, allUsers, 
                selectedUsers, visibleUsers, "HID_USERGROUP_PROPERTIES_GROUP_USERS_ASSOCIATION_PAGE.HLP");
    }

    /**
     * Creates a new user function privileges page.
     * 
     * @param userID id of the user.
     * @param markAll true, iff all privileges are marked.
     * 
     * @return a new user function privileges property page.
     */
    public AUserFunctionPrivilegesPage getNewUserFunctionPrivilegesPage(INodeId userID, boolean markAll) {
        IFunctionPrivilegeInfo[] allFunctionPrivileges = new IFunctionPrivilegeInfo[0];
        IFunctionPrivilegeInfo[] selectedFunctionPrivileges = new IFunctionPrivilegeInfo[0];
        IFunctionPrivilegeInfo[] functionPrivilegesForLoggedInUser = new IFunctionPrivilegeInfo[0];
        // groups stays empty because a user being created has no memberships yet.
        IUserGroup[] groups = new IUserGroup[0];
        IDatabaseContext databaseContext = userID.getDatabaseContext();

        try {
            allFunctionPrivileges = getAllFunctionPrivileges(databaseContext);

            boolean restrictToLoggedInUserPrivileges = true;
            if (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext,
                    AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)) {
                restrictToLoggedInUserPrivileges = false;
            }

            // markAll overrides the privilege check: everything is selected and the restrict flag
            // is forced back to true.
            if (markAll) {
                // all privileges are marked as selected
                restrictToLoggedInUserPrivileges = true;
                selectedFunctionPrivileges = allFunctionPrivileges;
            }

            functionPrivilegesForLoggedInUser = getFunctionPrivilegesForLoggedInUser(
                    restrictToLoggedInUserPrivileges, databaseContext, allFunctionPrivileges);
        }
        catch (AAdminException ex) {
            ex.printStackTrace();
        }

        // determine HID
        String helpFileName = "";
        // The help id depends on whether the configuration is the architect variant.
        if (getConfig().isArchitect()) {
            helpFileName = "HID_USER_WIZZ_FUNCTION_PRIVILEGES_PAGE.HLP";
        } else {
            helpFileName = "HID_USER_PROP_FUNKTIONSRECHTE.HLP";
        }
        return new AUserFunctionPrivilegesPage(this, databaseContext, allFunctionPrivileges,
                selectedFunctionPrivileges, groups, functionPrivilegesForLoggedInUser, helpFileName);
    }

    /**
     * Creates a user function privileges page.
     * 
     * @param userID id of the user.
     * 
     * @return a user function privileges property page.
     */
    public AUserEditFunctionPrivilegesPage getUserFunctionPrivilegesPage(INodeId userID) {
        IFunctionPrivilegeInfo[] allFunctionPrivileges = new IFunctionPrivilegeInfo[0];
        IFunctionPrivilegeInfo[] selectedFunctionPrivileges = new IFunctionPrivilegeInfo[0];
        IFunctionPrivilegeInfo[] functionPrivilegesForLoggedInUser = new IFunctionPrivilegeInfo[0];
        IUserGroup[] groups = new IUserGroup[0];
        IDatabaseContext databaseContext = userID.getDatabaseContext();
        IUser user = null;
        try {
            allFunctionPrivileges = getAllFunctionPrivileges(databaseContext);

            user = getUser(userID);
            // If the user cannot be found, restriction stays on and no privileges are selected.
            boolean restrictToLoggedInUserPrivileges = true;
            if (user != null) {
                selectedFunctionPrivileges = getSelectedFunctionPrivileges(user);
                groups = user.getUserGroups();
                if (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext,
                        AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)) {
                    restrictToLoggedInUserPrivileges = false;
                }

                // A system user is shown with every privilege selected and with the restriction
                // forced on, whatever the logged-in user holds.
                if (user.isSystemUser()) {
                    restrictToLoggedInUserPrivileges = true;
                    selectedFunctionPrivileges = allFunctionPrivileges;
                }
            }
            functionPrivilegesForLoggedInUser = getFunctionPrivilegesForLoggedInUser(
                    restrictToLoggedInUserPrivileges, databaseContext, allFunctionPrivileges);
        }
        catch (AAdminException ex) {
            // Unlike the other page builders, an admin error here is not swallowed. It propagates
            // unchecked and no page is built.
            throw new IllegalStateException(ex);
        }
        // determine HID
        String helpFileName;
        if (getConfig().isArchitect()) {
            helpFileName = "HID_USER_EDIT_PROPERTIES_FUNCTION_PRIVILEGES_PAGE.HLP";
        } else {
            helpFileName = "HID_USER_EDIT_PROP_FUNKTIONSRECHTE.HLP";
        }
        return new AUserEditFunctionPrivilegesPage(this, databaseContext, allFunctionPrivileges,
                selectedFunctionPrivileges, groups, functionPrivilegesForLoggedInUser, helpFileName, user);
    }

    /**
     * Creates a new user groups association page.
     * 
     * @param userID id of the user.
     * 
     * @return a new user groups association page.
     */
    public AUserGroupsAssociationPage getNewUserGroupsAssociationPage(INodeId userID) {
        IUserGroup[] allUserGroups = new IUserGroup[0];
        IUserGroup[] groupsForLoggedInUser = new IUserGroup[0];
        IDatabaseContext databaseContext = userID.getDatabaseContext();

        try {
            allUserGroups = getAllUserGroups(databaseContext);
            groupsForLoggedInUser = getGroupsForLoggedInUser(false, databaseContext, allUserGroups);
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return new AUserGroupsAssociationPage(this, databaseContext, allUserGroups,
                new IUserGroup[0] , groupsForLoggedInUser, "HID_USER_WIZZ_USER_GROUPS_ASSOCIATION_PAGE.HLP");
    }

    /**
     * Creates a user groups association page.
     * 
     * @param userID id of the user.
     * 
     * @return a user groups association page.
     */
    public AUserGroupsAssociationPage getUserGroupsAssociationPage(INodeId userID) {
        IUserGroup[] allUserGroups = new IUserGroup[0];
        IUserGroup[] selectedUserGroups = new IUserGroup[0];
        IUserGroup[] groupsForLoggedInUser = new IUserGroup[0];
        IDatabaseContext databaseContext = userID.getDatabaseContext();

        try {
            allUserGroups = getAllUserGroups(databaseContext);
            IUser user = getUser(userID);
            if (user != null) {
                selectedUserGroups = getSelectedUserGroups(user);
            }

            boolean restrictToLoggedInUserGroups = true;
            // Groups are unrestricted for holders of ARIS_USERMANAGEMENT and for a system user.
            // Otherwise only the logged-in user's own groups are offered.
            if (AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext,
                    AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)
                    || AFunctionPrivilegeHelper.getLoggedInUser(databaseContext).isSystemUser()) {
                restrictToLoggedInUserGroups = false;
            }

            groupsForLoggedInUser = getGroupsForLoggedInUser(restrictToLoggedInUserGroups,
                    databaseContext, allUserGroups);
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return new AUserGroupsAssociationPage(this, databaseContext, allUserGroups,
                selectedUserGroups, groupsForLoggedInUser, "HID_USER_PROPERTIES_USER_GROUPS_ASSOCIATION_PAGE.HLP");
    }

    /**
     * Creates a user method filter page for a new user.
     * 
     * @param databaseContext the internal database context.
     * 
     * @return a user method filter page for a new user.
     */
    public AUserMethodFiltersPage getNewUserMethodFiltersPage(IDatabaseContext databaseContext) {
        IMethodFilterInfo[] allMethodFilters = new IMethodFilterInfo[0];
        IMethodFilterInfo[] selectedFilters = new IMethodFilterInfo[0];

        try {
            allMethodFilters = getAllMethodFilters(databaseContext);
            // select default filter for new user
            selectedFilters = getDefaultFilter(allMethodFilters);
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return new AUserMethodFiltersPage(this, databaseContext, allMethodFilters, selectedFilters,
                    new IUserGroup[0], true, "HID_USER_WIZZ_METHODFILTER_PAGE.HLP");
    }
    
    /**
     * Returns default filter.
     * @return default filter.
     */
    private IMethodFilterInfo[] getDefaultFilter(IMethodFilterInfo[] allMethodFilters) {
        // Collects every filter flagged as default. The result may be empty or hold several
        // entries, in the order of the input.
        List<IMethodFilterInfo> defaultFilters = new ArrayList<>();
        for (IMethodFilterInfo methodFilter : allMethodFilters) {
            if (methodFilter.isDefaultFilter()) {
                defaultFilters.add(methodFilter);
            }
        }
        return defaultFilters.toArray(new IMethodFilterInfo[defaultFilters.size()]);
    }

    /**
     * Creates a user method filter page.
     * 
     * @param userID id of the user.
     * 
     * @return a user method filter page.
     */
    public AUserMethodFiltersPage getUserMethodFiltersPage(INodeId userID) {
        IDatabaseContext databaseContext = userID.getDatabaseContext();
        IMethodFilterInfo[] allFilters = new IMethodFilterInfo[0];
        IMethodFilterInfo[] assignedFilters = new IMethodFilterInfo[0];
        IUserGroup[] inheritingGroups = new IUserGroup[0];
        // Editing stays allowed when the user cannot be found or loading fails. Only a found user
        // can switch it off.
        boolean canEdit = true;

        try {
            allFilters = getAllMethodFilters(databaseContext);
            IUser user = getUser(userID);
            if (user != null) {
                inheritingGroups = user.getUserGroups();
                // A system user is shown with every filter assigned, whether or not filters are
                // stored for them.
                assignedFilters = user.isSystemUser() ? allFilters : getSelectedMethodFilters(user); 
                // Read-only for system users, and for anyone lacking ARIS_USERMANAGEMENT.
                canEdit = !user.isSystemUser() && AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
                        databaseContext, AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT);
            }
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return new AUserMethodFiltersPage(this, databaseContext, allFilters, assignedFilters,
                inheritingGroups, canEdit, "HID_USER_PROPERTIES_METHODFILTER_PAGE.HLP");
    }

    /**
     * Creates a user prefix page.
     * 
     * @param userID id of the user.
     * @param helpFileName name of the help file.
     * 
     * @return a user prefix page.
     */
    public AUserPrefixesPage getUserPrefixesPage(INodeId userID, String helpFileName) {
        IPrefix[] allPrefixes = new IPrefix[0];
        IPrefix[] selectedPrefixes = new IPrefix[0];
        IPrefix[] prefixesForLoggedInUser = new IPrefix[0];
        IUserGroup[] groups = new IUserGroup[0];
        IDatabaseContext databaseContext = userID.getDatabaseContext();

        try {
            allPrefixes = getAllPrefixes(databaseContext);
            IUser user = getUser(userID);
            if (user != null) {
                selectedPrefixes = getSelectedPrefixes(user);
                groups = user.getUserGroups();
            }
            // The flag is false, so this is the set the logged-in user may hand out.
            prefixesForLoggedInUser = getPrefixesForLoggedInUser(false, databaseContext, allPrefixes);
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return new AUserPrefixesPage(this, databaseContext, allPrefixes, selectedPrefixes,
                groups, prefixesForLoggedInUser, helpFileName);
    }

    /**
     * Returns all function privileges for the logged in user.
     * 
     * @param functionPrivileges the function privileges.
     * @param databaseContext the internal database context.
     * 
     * @return the function privileges for the logged in user.
     * @exception AAdminException error dealing with a logic server function privilege handler.
     */
    private IFunctionPrivilegeInfo[] getFunctionPrivilegesForLoggedInUser(boolean getAllFunctionPrivileges, IDatabaseContext databaseContext,
            IFunctionPrivilegeInfo[] functionPrivileges) throws AAdminException {

        // A true flag yields an empty array, not the full list. With false, a system user gets
        // every privilege passed in, and anyone else gets their own absolute privileges mapped to
        // info objects. Callers pass their "restrict" decision straight into this flag.
        if (getAllFunctionPrivileges) {
            return new IFunctionPrivilegeInfo[0];
        } else {
            IUser loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(databaseContext);
            if (loggedInUser.isSystemUser()) {
                return functionPrivileges;
            }
            return AFunctionPrivilegeHelper.mapFunctionPrivileg(databaseContext, loggedInUser.getAbsoluteFunctionPrivileges());
        }
    }

    /**
     * Returns all prefixes for the logged in user, if the user does not have the
     * prefix management privilege.
     * 
     * @param databaseContext the internal database context.
     * @return the prefixes for the logged in user.
     * @exception AAdminException error dealing with a logic server prefix handler.
     */
    private IPrefix[] getPrefixesForLoggedInUser(boolean getAllPrefixes, IDatabaseContext databaseContext,
            IPrefix[] prefixes) throws AAdminException {
        
        // Same flag convention as the privilege variant: true gives an empty array. With false,
        // system users and holders of ARIS_PREFIXMANAGEMENT get every prefix passed in. Everyone
        // else gets the union of their own prefixes and their groups' prefixes.
        if (getAllPrefixes) {
            return new IPrefix[0];
        } else {
            IUser loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(databaseContext);
            if (!loggedInUser.isSystemUser()) {
                // without prefix management only the prefixes of the user and his groups are available
                if (!AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(
                        databaseContext, AFunctionPrivilegeHelper.ARIS_PREFIXMANAGEMENT)) {
                    return getPrefixesFromUserGroups(loggedInUser.getUserGroups(), loggedInUser);
                }
            }
        }
        return prefixes;
    }

    /**
     * Returns all user groups for the logged in user.
     * 
     * @param databaseContext the internal database context.
     * @return the user groups for the logged in user.
     * @exception AAdminException error dealing with a logic server user group handler.
     */
    private IUserGroup[] getGroupsForLoggedInUser(boolean getAllGroups, IDatabaseContext databaseContext,
            IUserGroup[] allUserGroups) throws AAdminException {

        // A true flag yields an empty array. With false, a system user gets all groups passed in,
        // and anyone else only the groups they belong to themselves.
        if (getAllGroups) {
            return new IUserGroup[0];
        } else {
            IUser loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(databaseContext);
            if (loggedInUser.isSystemUser()) {
                return allUserGroups;
            }
            return loggedInUser.getUserGroups();
        }
    }

    /**
     * Returns all users for the logged in user.
     * 
     * @param databaseContext the internal database context.
     * @return the user for the logged in user.
     * @exception AAdminException error dealing with a logic server user handler.
     */
    private IUser[] getUsersForLoggedInUser(boolean getAllUsers, IDatabaseContext databaseContext,
            IUser[] allUsers) throws AAdminException {
        // A true flag yields an empty array. With false, the full user list is returned only to a
        // system user or a holder of ARIS_USERMANAGEMENT. Anyone else gets an empty array.
        if (getAllUsers) {
            return new IUser[0];
        } else {
            IUser loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(databaseContext);
            if (loggedInUser.isSystemUser() ||
                    AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext,
                    AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT)) {
                return allUsers;
            }
            return new IUser[0];
        }
    }

    /**
     * Updates the user with the given name, fullname, groups and
     * function privileges.
     * 
     * @param userID the user's node id.
     * @param userName the user name.
     * @param fullName the user fullname.
     * @param isEnabled true, iff the user is enabled.
     * @param password the user password.
     * @param userGroups the user groups.
     * @param functionPrivileges the function privileges.
     * 
     * @return the updated user or null.
     */
    public IUser updateUser(INodeId userID, String userName, String fullName, boolean isEnabled,
            String password, IUserGroup[] userGroups, IFunctionPrivilegeInfo[] functionPrivileges) {
    
        IServerContext serverContext = userID.getServerContext();
        IUserAccessHandler accessHandler = getAdminProxy(serverContext).getUserAccessHandler();
        IDatabaseContext databaseContext = userID.getDatabaseContext();
        IUser user = null;
        try {
            // If the user id is not among the loaded users this is null. Everything in the try
            // then depends on it being found.
            user = getUser(userID, getAllUsers(databaseContext));

            // update assignments
            ArrayList<IUserGroup> unassigned = new ArrayList<>(user.getUserGroups().length);
            unassigned.addAll(Arrays.asList(user.getUserGroups()));
            ArrayList<IUserGroup> assigned = new ArrayList<>(userGroups.length);
            assigned.addAll(Arrays.asList(userGroups));
            // What is left are the groups the user belongs to now but not in the new selection.
            // Those are unlinked before the full new selection is linked.
            unassigned.removeAll(assigned);
            removeAssignments(user, unassigned.toArray(new IUserGroup[unassigned.size()]));
            // Every selected group is linked again, including ones the user already had. Only the
            // difference above is removed.
            addAssignments(user, assigned.toArray(new IUserGroup[assigned.size()]));

            // apply changes
            accessHandler.editUser(user, databaseContext, userName, fullName, password,
                    isEnabled, userGroups, functionPrivileges);

            // notify explorer of update
            AUpdateEvent event = new AUpdateEvent();
            event.notifyNodesChanged(new INodeId[] {userID});
            // Tells the update controller that this user node changed, as a cache-type owner with
            // id 0, so views holding the node can refresh.
            m_container.getUpdateController().notifyUpdate(new IUpdateHandler.IOwner() {
                    public IUpdateHandler.AOwnerType getOwnerType() {
                        return IUpdateHandler.AOwnerType.CACHE;
                    }
                    public int getOwnerId() {
                        return 0;
                    }
                }, event);
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
            user = null;
        }
        return user;
    }

    /**
     * Creates the user with the given name, fullname, groups and
     * function privileges.
     * 
     * @param databaseContext the internal database context.
     * @param userName the user name.
     * @param fullName the user fullname.
     * @param enabled true, iff the user is enabled.
     * @param password the user password.
     * @param userGroups the user groups.
     * @param functionPrivileges the function privileges.
     * 
     * @return the updated user or null.
     */
    public IUser createUser(IDatabaseContext databaseContext, String userName, String fullName,
            boolean enabled, String password, IUserGroup[] userGroups,
            IFunctionPrivilegeInfo[] functionPrivileges) {
        
        IServerContext serverContext = databaseContext.getServerContext();
        IUserAccessHandler accessHandler = getAdminProxy(serverContext).getUserAccessHandler();
        IUser user = null;
        try {
            // The server call returns nothing usable, so the new user is looked up by name
            // afterwards. This relies on user names being unique within the database.
            accessHandler.createUser(databaseContext, userName, fullName, password, 
                    enabled, userGroups, functionPrivileges);

            user = accessHandler.getUserByName(databaseContext, userName);
            // Mirrors the new memberships on the local user and group objects. The server already
            // received the groups in the create call.
            addAssignments(user, userGroups);
            notifyExplorerNodeInserted(user);
        }
        catch (AAdminException ex) {
            ex.printStackTrace();
        }
        return user;
    }
    
    /**  
     * Creates the user with the given name, fullname, groups and function privileges. 
     * The optional identifier is added. 
     *
     * @param databaseContext the internal database context.
     * @param userName the user name.
     * @param fullName the user fullname.
     * @param enabled true, iff the user is enabled.
     * @param password the user password.
     * @param userGroups the user groups.<br/>
     * @param functionPrivileges the function privileges.
     * @param identifier the identifier of the user.
     * @return the updated user or null.
     */
    public IUser createIdentifiedUser(IDatabaseContext databaseContext, String userName,
            String fullName, boolean enabled, String password, IUserGroup[] userGroups,
            IFunctionPrivilegeInfo[] functionPrivileges, String identifier) {

        IServerContext serverContext = databaseContext.getServerContext();
        IUserAccessHandler accessHandler = getAdminProxy(serverContext).getUserAccessHandler();
        IUser user = null;
        try {
            // Unlike createUser, the handler is refreshed before the lookup by name, so the new
            // user is found in the reloaded list.
            accessHandler.createIdentifiedUser(databaseContext, userName, fullName, password,
                    enabled, userGroups, functionPrivileges, identifier);
            accessHandler.refresh(databaseContext);
            user = accessHandler.getUserByName(databaseContext, userName);
            notifyExplorerNodeInserted(user);
        }
        catch (AAdminException ex) {
            ex.printStackTrace();
        }
        return user;
    }

    /**
     * Updates the identifier of the given user.
     * 
     * @param serverContext the server context.
     * @param user the user.
     * @param identifier the identifier.
     * @throws AAdminException error while setting identifier.
     */
    public void setUserIdentifier(IServerContext serverContext, IUser user, String identifier)
            throws AAdminException {
        
        IUserAccessHandler accessHandler = getAdminProxy(serverContext).getUserAccessHandler();
        accessHandler.setIdentifier(user, identifier);
    }

    /**
     * Reloads the user node and creates a new node.
     * 
     * @param userID id of the user node.
     * 
     * @return the newly created user node or null.
     */
    public IUser reloadUser(INodeId userID) {
        IServerContext serverContext = userID.getServerContext();
        IUserAccessHandler accessHandler = getAdminProxy(serverContext).getUserAccessHandler();
        IDatabaseContext databaseContext = userID.getDatabaseContext();
        IUser user = null;

        // refresh sits outside the try, so it declares no AAdminException. Only the lookup can
        // fail here.
        accessHandler.refresh(databaseContext);
        try {
            user = getUser(userID, accessHandler.getAllUsers(databaseContext));
        }
        catch (AAdminException ex) {
            ex.printStackTrace();
        }
        return user;
    }

    /**
     * Reloads the user group node and creates a new node.
     * 
     * @param groupID id of the user group node.
     * 
     * @return the newly created user group node.
     */
    public IUserGroup reloadUserGroup(INodeId groupID) {
        IServerContext serverContext = groupID.getServerContext();
        IUserAccessHandler accessHandler = getAdminProxy(serverContext).getUserAccessHandler();
        IDatabaseContext databaseContext = groupID.getDatabaseContext();
        IUserGroup group = null;

        // Reloads the handler's group list so the returned object reflects the server state, not a
        // cached one.
        accessHandler.refresh(databaseContext);
        try {
            group = getUserGroup(groupID, accessHandler.getAllUserGroups(databaseContext));
        }
        catch (AAdminException ex) {
            ex.printStackTrace();
        }
        return group;
    }

    /**
     * Updates the user group with the given name, users and
     * function privileges.
     * 
     * @param groupID the user group id.
     * @param name the user group name.
     * @param users the users of the group.
     * @param privileges the function privileges to assign to that group.
     * @param objects EIS objects to assign to that group.
     * 
     * @return the updated user group or null.
     */
    public IUserGroup updateUserGroup(INodeId groupID, String name, IUser[] users,
            IFunctionPrivilegeInfo[] privileges, IEISObjectInfo[] objects) {
        
        IServerContext serverContext = groupID.getServerContext();
        IDatabaseContext databaseContext = groupID.getDatabaseContext();
        IUserGroup userGroup = null;
        IUserAccessHandler accessHandler = getAdminProxy(serverContext).getUserAccessHandler();
        try {
            userGroup = getUserGroup(groupID, getAllUserGroups(databaseContext));

            // update assignments
            ArrayList<IUser> unassigned = new ArrayList<>(userGroup.getUsers().length);
            unassigned.addAll(Arrays.asList(userGroup.getUsers()));
            ArrayList<IUser> assigned = new ArrayList<>(users.length);
            assigned.addAll(Arrays.asList(users));
            // Leaves only the users who are members now but are missing from the new selection.
            // They are unlinked first, then all selected users are linked, including existing
            // members.
            unassigned.removeAll(assigned);
            removeAssignments(userGroup, unassigned.toArray(new IUser[unassigned.size()]));
            addAssignments(userGroup, assigned.toArray(new IUser[assigned.size()]));

            // apply changes
            accessHandler.editUserGroup(userGroup, databaseContext, name, users, privileges, objects);
        }
        catch (AAdminException ex) {
            IClientLogger.Logger.severe("ServerException " + ex.getErrorCode() + ":\n" + ex.getMessage());
            AOptionPane.showMessageDialog(m_container.getParentFrame(), m_bundle.getString(
                    "ID_ADMIN_USERGROUP_PROPERTIES_APPLY_USER_GROUP_CHANGES.ERROR.MESSAGE.ERR"),
                    m_bundle.getString("ID_ADMIN_USERGROUP_PROPERTIES_APPLY_USER_GROUP_CHANGES.ERROR.TITLE.DBT"),
                    0
            );

        }
        return userGroup;
    }

    /**
     * Creates the user group with the given name, users and
     * function privileges.
     * 
     * @param databaseContext the database context.
     * @param groupName the user group name.
     * @param users the users of the group.
     * @param privileges the function privileges.
     * 
     * @return the updated user group or null.
     */
    public IUserGroup createUserGroup(IDatabaseContext databaseContext, String groupName, IUser[] users, 
            IFunctionPrivilegeInfo[] privileges) {
        
        IServerContext serverContext = databaseContext.getServerContext();
        IUserAccessHandler accessHandler = getAdminProxy(serverContext).getUserAccessHandler();
        IUserGroup userGroup = null;

        // create group
        try {
            accessHandler.createUserGroup(databaseContext, groupName, users, privileges);

            // update assignments
            userGroup = accessHandler.getUserGroupByName(databaseContext, groupName);
            addAssignments(userGroup, users);

            notifyExplorerNodeInserted(userGroup);
        }
        catch (AAdminException ex) {
            ex.printStackTrace();
        }
        return userGroup;
    }

    /**
     * Removes an user group membership assignment from some users.
     * 
     * @param userGroup the user group.
     * @param users the users.
     * @throws AAdminException error while removing assignments.
     */
    private void removeAssignments(IUserGroup userGroup, IUser[] users)
            throws AAdminException {

        // Both sides of the membership are unlinked so the user and the group objects stay
        // consistent with each other.
        for (IUser user : users) {
            user.removeAssignment(userGroup);
            userGroup.removeAssignments(user);
        }
    }

    /**
     * Removes an user group membership assignment.
     * 
     * @param user the user.
     * @param userGroups the user groups.
     * @throws AAdminException error while removing assignments.
     */
    private void removeAssignments(IUser user, IUserGroup[] userGroups)
            throws AAdminException {

        // Both sides of the membership are unlinked so the group and the user objects stay
        // consistent with each other.
        for (IUserGroup group : userGroups) {
            group.removeAssignments(user);
            user.removeAssignment(group);
        }
    }

    /**
     * Adds an user group membership assignment from some users.
     * 
     * @param userGroup the user group.
     * @param users the users.
     * @throws AAdminException error while adding assignments.
     */
    private void addAssignments(IUserGroup userGroup, IUser[] users)
            throws AAdminException {

        // Both sides are linked so that each object lists the other. Existing members are passed
        // through again by callers.
        for (IUser user : users) {
            // update assignments
            user.addAssignment(userGroup);
            userGroup.addAssignments(user);
        }
    }

    /**
     * Adds an user group membership assignment.
     * 
     * @param user the user.
     * @param userGroups the user groups.
     * @throws AAdminException error while adding assignments.
     */
    private void addAssignments(IUser user, IUserGroup[] userGroups)
            throws AAdminException {

        // Both sides are linked so that each object lists the other. Already held groups are
        // passed through again by updateUser.
        for (IUserGroup group : userGroups) {
            // update assignments
            group.addAssignments(user);
            user.addAssignment(group);
        }
    }

    /**
     * Announces the new user or group as a child of the admin meta-user folder of its own
     * database, so the explorer can show it.
     */
    private void notifyExplorerNodeInserted(IUserBase userBase) {
        INodeId metaFolderID = ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_USER,
                userBase.getId().getDatabaseContext());
        AExplorerHelper.notifyNodesInserted(getConfig().getAdminComponent(), metaFolderID,
                new INodeId[] { userBase.getId() });
    }

    /**
     * Updates the user with the given prefixes and method filter .
     * 
     * @param user user to update.
     * @param prefixes to be assigned to the user.
     * @param methodFilters to be assigned to the user.
     * 
     * @return the updated user.
     */
    public IUser updateUserExtended(IUser user, IPrefix[] prefixes,
            IMethodFilterInfo[] methodFilters) {
        // The cast holds because updateUserBaseExtended always returns the object it was given.
        return (IUser) updateUserBaseExtended(user, prefixes, methodFilters);
    }

    /**
     * Updates the user group with the given prefixes and method filter .
     * 
     * @param group user group to update.
     * @param prefixes to be assigned to the user group.
     * @param methodFilters to be assigned to the user group.
     * 
     * @return the updated user group.
     */
    public IUserGroup updateUserGroupExtended(IUserGroup group, IPrefix[] prefixes,
            IMethodFilterInfo[] methodFilters) {
        // The cast holds because updateUserBaseExtended always returns the object it was given.
        return (IUserGroup) updateUserBaseExtended(group, prefixes, methodFilters);
    }

    /**
     * Updates the user base with the given prefixes and method filter .
     * 
     * @param userBase user base to update.
     * @param prefixes to be assigned to the user base.
     * @param methodFilters to be assigned to the user base.
     * 
     * @return the updated user base.
     */
    private IUserBase updateUserBaseExtended(IUserBase userBase, IPrefix[] prefixes,
            IMethodFilterInfo[] methodFilters) {
        
        IServerContext serverContext = userBase.getId().getServerContext();
        IMethodFilterAccessHandler methodFilterAccessHandler =
                getAdminProxyArchitect(serverContext).getMethodFilterAccessHandler();
        IPrefixAccessHandler prefixAccessHandler =
                getAdminProxyArchitect(serverContext).getPrefixAccessHandler();
        try {
            // Method filters are written before prefixes. If the filter call fails, the prefixes
            // are not written either, and the same object is returned anyway.
            methodFilterAccessHandler.setUserMethodFilter(userBase, methodFilters);
            prefixAccessHandler.setUserIdentifier(userBase, prefixes);
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }
        return userBase;
    }

    /**
     * Linear search by node id equality. Returns null when no user matches.
     */
    private IUser getUser(INodeId userID, IUser[] users) {
        for (IUser user : users) {
            if (user.getId().equals(userID)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Linear search by node id equality. Returns null when no group matches.
     */
    private IUserGroup getUserGroup(INodeId userGroupID, IUserGroup[] userGroups) {
        for (IUserGroup group : userGroups) {
            if (group.getId().equals(userGroupID)) {
                return group;
            }
        }
        return null;
    }

    private IUser[] getAllUsers(IDatabaseContext databaseContext) throws AAdminException {
        IServerContext serverContext = databaseContext.getServerContext();
        IUserAccessHandler accessHandler = getAdminProxy(serverContext).getUserAccessHandler();
        return accessHandler.getAllUsers(databaseContext);
    }

    private IUserGroup[] getAllUserGroups(IDatabaseContext databaseContext) throws AAdminException {
        IServerContext serverContext = databaseContext.getServerContext();
        IUserAccessHandler accessHandler = getAdminProxy(serverContext).getUserAccessHandler();
        return accessHandler.getAllUserGroups(databaseContext);
    }

    private IPrefix[] getAllPrefixes(IDatabaseContext databaseContext) throws AAdminException {
        IServerContext serverContext = databaseContext.getServerContext();
        IPrefixAccessHandler prefixAccessHandler =
                getAdminProxyArchitect(serverContext).getPrefixAccessHandler();
        return prefixAccessHandler.getPrefixes(databaseContext);
    }

    private IMethodFilterInfo[] getAllMethodFilters(IDatabaseContext databaseContext)
            throws AAdminException {
        
        IServerContext serverContext = databaseContext.getServerContext();
        IMethodFilterAccessHandler methodFilterAccessHandler =
                getAdminProxyArchitect(serverContext).getMethodFilterAccessHandler();
        return methodFilterAccessHandler.getAllFilters(databaseContext);
    }

    private IFunctionPrivilegeInfo[] getAllFunctionPrivileges(IDatabaseContext databaseContext) {
        return AFunctionPrivilegeHelper.getAllFunctionPrivileges(databaseContext);
    }

    private IPrefix[] getSelectedPrefixes(IUserBase userGroup) throws AAdminException {
        IServerContext serverContext = userGroup.getId().getServerContext();
        IPrefixAccessHandler prefixAccessHandler =
                getAdminProxyArchitect(serverContext).getPrefixAccessHandler();
        return prefixAccessHandler.getUserIdentifier(userGroup);
    }

    private IMethodFilterInfo[] getSelectedMethodFilters(IUserBase userGroup)
            throws AAdminException {
        
        IServerContext serverContext = userGroup.getId().getServerContext();
        IMethodFilterAccessHandler methodFilterAccessHandler =
                getAdminProxyArchitect(serverContext).getMethodFilterAccessHandler();
        // All filters are fetched on every call because the handler maps assignments against that
        // full list.
        IMethodFilterInfo[] allFilters =
                methodFilterAccessHandler.getAllFilters(userGroup.getId().getDatabaseContext());
        return methodFilterAccessHandler.getUserMethodFilters(userGroup, allFilters);
    }

    private IFunctionPrivilegeInfo[] getSelectedFunctionPrivileges(IUserBase userBase)
            throws AAdminException {

        return AFunctionPrivilegeHelper.mapFunctionPrivileg(userBase.getDbContext(), userBase.getFunctionPrivileges());
    }

    private IUserGroup[] getSelectedUserGroups(IUser userGroup) throws AAdminException {
        return userGroup.getUserGroups();
    }

    /**
     * Loads every group of the database on each call just to pick one out. Returns null when the
     * id is unknown.
     */
    private IUserGroup getUserGroup(INodeId userGroupID) throws AAdminException {
        return getUserGroup(userGroupID, getAllUserGroups(userGroupID.getDatabaseContext()));
    }

    /**
     * Returns filters assigned to user groups.
     * @param userGroups user groups to be used
     * @return an array of filters assigned to the user groups
     */
    public IMethodFilterInfo[] getFiltersFromUserGroups(IUserGroup[] userGroups) {
        // Groups only. The user's own filters are not included.
        return getFiltersFromUserGroups(userGroups, null);
    }

    /**
     * Returns filters assigned to user and user groups.
     * If user is null then only assigned user groups are requested.
     * @param userGroups user groups to be used
     * @param user user to be used
     * @return an array of filters assigned to the user/user groups
     */
    private IMethodFilterInfo[] getFiltersFromUserGroups(IUserGroup[] userGroups,
            IUser user) {
        
        HashSet<IMethodFilterInfo> methods1 = new HashSet<>();
        // A null or empty group list returns an empty array, even when a user is given. The user's
        // own filters are then not looked up.
        if (userGroups == null || userGroups.length == 0) {
            // no group memberships
            return new IMethodFilterInfo[0];
        }
        // The database and server are taken from the first group, so all groups passed in are
        // expected to belong to the same database.
        IDatabaseContext databaseContext = userGroups[0].getDbContext();
        IServerContext serverContext = databaseContext.getServerContext();
        IMethodFilterAccessHandler methodFilterAccessHandler =
                getAdminProxyArchitect(serverContext).getMethodFilterAccessHandler();
        
        try {
            IMethodFilterInfo[] allFilters = methodFilterAccessHandler.getAllFilters(databaseContext);
            IMethodFilterInfo[] filters = null;
            // try the extended call for all groups and the user at once
            try {
                IUserBase[] bases = null;
                if (user != null) {
                    // The user is appended after the groups, e.g. 2 groups give a 3-slot array
                    // with the user at index 2. With no user, the groups array is passed as is.
                    bases = new IUserBase[userGroups.length + 1];
                    System.arraycopy(userGroups, 0, bases, 0, userGroups.length);
                    bases[userGroups.length] = user;
                }
                return methodFilterAccessHandler.getUserMethodFiltersExt(
                        user != null ? bases : userGroups, allFilters);
            }
            catch (AAdminException aex) {
                // fallback: simply collect all assigned filters
                for (IUserGroup userGroup : userGroups) {
                    filters = methodFilterAccessHandler.getUserMethodFilters(userGroup, allFilters);
                    methods1.addAll(Arrays.asList(filters));
                }
                if (user != null) {
                    methods1.addAll(Arrays.asList(
                            methodFilterAccessHandler.getUserMethodFilters(user, allFilters)));
                }
            }
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return methods1.
                toArray(new IMethodFilterInfo[methods1.size()]);
    }

    /**
     * Returns the default prefix of the given database.
     * @param databaseContext the database context.
     * @return default prefix of the database or null.
     * @throws AAdminException error while getting prefix from server proxy.
     */
    public IPrefix getDatabaseDefaultPrefix(IDatabaseContext databaseContext)
            throws AAdminException {
        
        IServerContext serverContext = databaseContext.getServerContext();
        IPrefixAccessHandler prefixAccessHandler =
                getAdminProxyArchitect(serverContext).getPrefixAccessHandler();
        IPrefix[] allPrefixes =
                prefixAccessHandler.getPrefixes(databaseContext);
        // The first prefix flagged as default wins. Null is returned when none is flagged.
        for (IPrefix prefix : allPrefixes) {
            if (prefix.isDefaultPrefix()) {
                return prefix;
            }
        }
        return null;
    }

    /**
     * Returns prefixes assigned to user groups.
     * @param userGroups user groups to be used
     * @return an array of prefixes assigned to the user groups
     */
    public IPrefix[] getPrefixesFromUserGroups(IUserGroup[] userGroups) {
    	// Groups only. The user's own prefixes are not included.
    	return getPrefixesFromUserGroups(userGroups, null);
    }

    /**
     * Returns prefixes assigned to user and user groups.
     * If user is null then only assigned user groups are requested.
     * @param userGroups user groups to be used
     * @param user user to be used
     * @return an array of prefixes assigned to the user/user groups
     */
    private IPrefix[] getPrefixesFromUserGroups(IUserGroup[] userGroups, IUser user) {
        HashSet<IPrefix> prefixes = new HashSet<>();
        // A null or empty group list returns an empty array, so a user without groups gets no
        // prefixes here, not even their own.
        if (userGroups == null || userGroups.length == 0) {
            return new IPrefix[0];
        }

        // The server is taken from the first group, so all groups are expected to come from the
        // same server.
        IServerContext serverContext = userGroups[0].getDbContext().getServerContext();
        IPrefixAccessHandler prefixAccessHandler =
                getAdminProxyArchitect(serverContext).getPrefixAccessHandler();
        
        try {
            for (IUserGroup userGroup : userGroups) {
                prefixes.addAll(Arrays.asList(prefixAccessHandler.getUserIdentifier(userGroup)));
            }
            if (user != null) {
                prefixes.addAll(Arrays.asList(prefixAccessHandler.getUserIdentifier(user)));
            }
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return prefixes.toArray(new IPrefix[prefixes.size()]);
    }

    /**
     * Returns privileges assigned to user groups.
     * 
     * @param userGroups user groups to be used.
     * 
     * @return an array of privileges assigned to the user groups.
     */
    public IFunctionPrivilegeInfo[] getPrivilegesFromUserGroups(IUserGroup[] userGroups) {
        HashSet<IFunctionPrivilegeInfo> privileges = new HashSet<>();
        if (userGroups == null || userGroups.length == 0) {
            // no group memberships
            return new IFunctionPrivilegeInfo[0];
        }

        try {
            for (IUserGroup userGroup : userGroups) {
                // Null entries in the array are skipped. Privileges shared by several groups are
                // kept once by the set.
                if (userGroup != null) {
                    privileges.addAll(Arrays.asList(getSelectedFunctionPrivileges(userGroup)));
                }
            }
        }
        catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }

        return privileges.
                toArray(new IFunctionPrivilegeInfo[privileges.size()]);
    }

    /**
     * Admin errors are traced and give null, the same as an unknown id.
     */
    public IUserGroup getUserGroupByNodeId(INodeId nodeID) {
        IUserGroup group = null;
        try {
            group = getUserGroup(nodeID, getAllUserGroups(nodeID.getDatabaseContext()));
        } catch (AAdminException ex) {
            ADebug.printStackTrace(ex);
        }
        return group;
    }
}

package com.quadetro.aris.client.common.externalidentityservice.importing.actioninput;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.externalidentityservice.importing.AImportProgressHelper;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.IEISServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.aris.common.ANameHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Specific action input object for the "Import users" dialogs.<br>
 * Contains specific users and user groups fields and methods and other
 * dialog specific methods.
 */
public class AUserImportActionInput extends AObjectImportActionInput {

    // cache "all" users and user groups used for determining whether
    // a user which is about to be imported already exists or not and
    // which user groups the user belongs to
    private Collection<VUser> m_allUsers;
    /**
     * Loaded by getDetailedUserGroups(); stays null until then and after a failed load.
     */
    private Collection<VUserGroup> m_allDetailedUserGroups;

    // mapping of the valid external LDAP users to the user groups
    // they belong to
    private Map<VLDAPInfo, Collection<VUserGroup>> m_userToUserGroupMap =
        new HashMap<VLDAPInfo, Collection<VUserGroup>>();

    public AUserImportActionInput(
            IEISServerProxy extServerProxy,
            IClientComponent component,
            INodeId selNode,
            IResourceBundle resBundle) {

        super(extServerProxy, component, selNode, resBundle);
    }

    @Override
    public boolean hasValidArisName(VLDAPInfo user) {
        // The base non-empty check runs first, so the name handed to ANameHelper is non-null.
        return super.hasValidArisName(user) &&
            ANameHelper.isValidUserName(user.m_ARISName);
    }

    /**
     * Returns a map with all entries of the user import to user group mapping
     * where the external users are contained in the given collection.
     *
     * @param selectedUsersToImport the import users
     * @return the import to user group mapping containing only entries with
     *         the import users
     */
    public Map<VLDAPInfo, Collection<VUserGroup>> getSelectedUserToUserGroupMap(
            Collection<VLDAPInfo> selectedUsersToImport) {

        Map<VLDAPInfo, Collection<VUserGroup>> selectedMap =
            new HashMap<VLDAPInfo, Collection<VUserGroup>>();

        // Users are matched with the given collection's contains(); a user that never went through
        // handleValidObject has no entry and is not returned.
        for (Map.Entry<VLDAPInfo, Collection<VUserGroup>> entry : m_userToUserGroupMap.entrySet()) {

            if (selectedUsersToImport.contains(entry.getKey())) {
                selectedMap.put(entry.getKey(), entry.getValue());
            }
        }
        return selectedMap;
    }

    /**
     * Removes the given user group everywhere from the mapping of EIS users
     * and their user group.
     *
     * @param userImportMapping the user to user group mapping
     * @param userGroup the user group to remove from the mapping
     */
    public void removeUserGroupFromMapping(
            Map<VLDAPInfo, Collection<VUserGroup>> userImportMapping,
            VUserGroup userGroup) {

        // The collections changed are those in m_userToUserGroupMap. A map from
        // getSelectedUserToUserGroupMap holds these same collection objects as values, so it sees
        // the change too.
        for (Map.Entry<VLDAPInfo, Collection<VUserGroup>> entry : m_userToUserGroupMap.entrySet()) {

            if (userImportMapping.containsKey(entry.getKey())) {

                Collection<VUserGroup> userGroups = entry.getValue();
                if (null != userGroups) {
                    userGroups.remove(userGroup);
                }
            }
        }
    }

    /**
     * Adds the given user group everywhere to the mapping of EIS users
     * and their user group.
     *
     * @param userImportMapping the user to user group mapping
     * @param userGroup the user group to add to the mapping
     */
    public void addUserGroupFromMapping(
            Map<VLDAPInfo, Collection<VUserGroup>> userImportMapping,
            VUserGroup userGroup) {

        for (Map.Entry<VLDAPInfo, Collection<VUserGroup>> entry : m_userToUserGroupMap.entrySet()) {

            if (userImportMapping.containsKey(entry.getKey())) {

                Collection<VUserGroup> userGroups = entry.getValue();
                if (null == userGroups) {
                    userGroups = new HashSet<VUserGroup>();
                    // Replacing the value of an existing key is not a structural change, so this
                    // put inside the entrySet loop does not throw ConcurrentModificationException.
                    // The new set goes only into this class's map, not into userImportMapping.
                    m_userToUserGroupMap.put(entry.getKey(), userGroups);
                }
                // Lists from handleValidObject are ArrayLists and accept the same group twice; the
                // HashSet created above does not.
                userGroups.add(userGroup);
            }
        }
    }

    /**
     * Returns all ARIS users.
     */
    private Collection<VUser> getAllUsers() {
        // Loaded once and cached. On a ServerException the error is only logged, this call returns
        // null and the next call tries again.
        if (null == m_allUsers) {
            try {
                m_allUsers = getProxy().getAllUsers(getDatabaseContext());
            } catch (ServerException e) {
                IClientLogger.Logger.severe(
                        "ServerException " +
                                e.m_shErrorCode + ":\n" +
                                e.m_sErrorMessage);
            }
        }
        return m_allUsers;
    }

    /**
     * On first call gets all detailed user group information
     * and after that always returns the cached result.
     */
    public Collection<VUserGroup> getDetailedUserGroups() {

        if (null == m_allDetailedUserGroups) {

            // One-element array so the Runnable can pass the exception out.
            final ServerException[] caughtException = new ServerException[1];
            AProgressDialog progressDlg = AImportProgressHelper.createProgressDlg(
                getParentFrame(),
                getString("DLG.IMPORT_EIS_USER.PROGRESS.DBT"),
                getString("DLG.IMPORT_EIS_USER.PROGRESS_LOAD_USER_GROUP_INFO.PGR"));

            AImportProgressHelper.showProgress(
                    progressDlg,
                    new Runnable() {

                        @Override
                        public void run() {

                            try {
                                m_allDetailedUserGroups =
                                    getProxy()
                                        .getAllDetailedUserGroups(getDatabaseContext());
                            } catch (ServerException e) {
                                caughtException[0] = e;
                            }
                        }
                    });
            // On failure the message is shown and the cache stays null, so the next call loads
            // again and this call returns null.
            if (null != caughtException[0]) {
                AOptionPane.showMessageDialog(
                    getParentFrame(),
                    getString("DLG.IMPORT_EIS_USERS.SEARCH_ERROR.MESSAGE.ERR"),
                    getString("DLG.IMPORT_EIS_USER.PROGRESS.DBT"),
                    0);
            }
        }
        return m_allDetailedUserGroups;
    }

    @Override
    protected VLDAPInfo[] getObjectsFromEIS(
            String searchMask,
            AProgressDialog progressDlg)
            throws ServerException {

        // The EIS search runs first; if it throws, the ARIS user cache is not filled here. Filling
        // it here, under the progress dialog, means the checks that follow in the same search find
        // it loaded.
        VLDAPInfo[] allObjectInfos =
            getProxy().searchUsers(getDatabaseContext(), searchMask);

        // this also gets all ARIS users for later access
        if (null == m_allUsers) {
            m_allUsers = getProxy().getAllUsers(getDatabaseContext());
        }

        return allObjectInfos;
    }

    @Override
    protected boolean isAlreadyImported(VLDAPInfo eisObjectInfo) {

        for (VUser arisUser : getAllUsers()) {

            // A user counts as imported only if it belongs to this proxy's system and its stored
            // unique value matches ignoring case; users with an empty stored value never match.
            if (getProxy().getSystemID() == arisUser.m_isLDAP &&
                null != arisUser.m_LDAPUniqueVal &&
                0 != arisUser.m_LDAPUniqueVal.length() &&
                arisUser.m_LDAPUniqueVal.equalsIgnoreCase(eisObjectInfo.m_UniqueVal)) {

                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean handleAlreadyExisting(
            Collection<IEISImportInfo> validObjectInfos,
            VLDAPInfo eisObjectInfo) {

        // This runs after the imported check, so a user already imported from this system is
        // reported as imported, not as existing.
        if (!isAlreadyExisting(eisObjectInfo)) {
            return false;
        }
        // Returning true tells the caller the object has already been added here as not
        // importable.
        handleInvalidObject(
            validObjectInfos,
            eisObjectInfo,
            getString("DLG.IMPORT_EIS_USERS.REASON.ALREADY_EXISTING.INF"));
        return true;
    }

    /**
     * Tests if a user with the given name already exists
     * in the currently selected database.
     */
    protected boolean isAlreadyExisting(VLDAPInfo eisObjectInfo) {

        for (VUser arisUser : getAllUsers()) {

            // Names are compared ignoring case, so "ABC" and "abc" clash.
            if (null != arisUser.m_Name &&
                0 != arisUser.m_Name.length() &&
                arisUser.m_Name.equalsIgnoreCase(eisObjectInfo.m_ARISName)) {

                return true;
            }
        }
        return false;
    }

    @Override
    protected void handleValidObject(
            Collection<IEISImportInfo> eisObjects,
            VLDAPInfo eisObjectInfo) {

        super.handleValidObject(eisObjects, eisObjectInfo);
        // Uses the cached groups without loading them; if getDetailedUserGroups() has not
        // succeeded yet, the user maps to an empty list.
        Collection<VUserGroup> userGroups =
            getAllUserGroupsTheUserIsMemberOf(eisObjectInfo, m_allDetailedUserGroups);
        // Only importable users are added to the group map here.
        m_userToUserGroupMap.put(eisObjectInfo, userGroups);
    }

    @Override
    protected AProgressDialog createProgressDlg() {
        return createProgressDlg(
            "DLG.IMPORT_EIS_USER.PROGRESS.DBT",
            "DLG.IMPORT_EIS_USER.PROGRESS.LOAD_EIS_USER.PGR");
    }

    @Override
    protected void showExceptionMessage(ServerException e) {
        // A null exception still shows the message; only the log entry is skipped.
        if (e != null) {
            IClientLogger.Logger.severe(
                    "ServerException " +
                            e.m_shErrorCode + ":\n" +
                            (e.m_sErrorMessage != null ?
                            e.m_sErrorMessage : ""));
        }
        AOptionPane.showMessageDialog(
                getParentFrame(),
                getString("DLG.IMPORT_EIS_USERS.SEARCH_ERROR.MESSAGE.ERR"),
                getString("DLG.IMPORT_EIS_USER.PROGRESS.DBT"),
                0);
    }

    /**
     * Finds all user groups an user is member of.
     */
    private Collection<VUserGroup> getAllUserGroupsTheUserIsMemberOf(
            VLDAPInfo user,
            Collection<VUserGroup> allDetailedUserGroups) {

        Collection<VUserGroup> userGroups = new ArrayList<VUserGroup>();
        // Null or no groups give an empty, modifiable list, so groups can still be added to it
        // later.
        if (null == allDetailedUserGroups || 0 == allDetailedUserGroups.size()) {
            return userGroups;
        }
        for (VUserGroup group : allDetailedUserGroups) {
            if (isUserMemberOfGroup(user, group)) {
                userGroups.add(group);
            }
        }
        return userGroups;
    }

    /**
     * Tests if a user is member of a user group.
     * Membership is currently never assumed.
     */
    private boolean isUserMemberOfGroup(
            VLDAPInfo user,
            VUserGroup userGroup) {

        return false;
    }

}

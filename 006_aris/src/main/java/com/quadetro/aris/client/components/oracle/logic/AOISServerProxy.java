/*
 * Gives client code access to the server-side Oracle Identity Service and web user administrator
 * components for one database session. createProxy returns a proxy only when the node id carries
 * both a database and a server context. The constructor reads the session id and looks up both
 * components once. Every call except testConnection(hostname, port) passes m_dBSessionId, and the
 * user administrator calls switch on the wait cursor of the first client container's frame while
 * they run. importOISUsers turns LDAP entries into users assigned to groups; its map values are
 * VDetailedUserGroup objects, the same type that getAllDetailedUserGroups returns.
 */
package com.quadetro.aris.client.components.oracle.logic;

import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHelper;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHelper;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Proxy implementation to Oracle Identity Service.
 *
 */
public final class AOISServerProxy implements IOISServerProxy {

    /**
     * Database session id.
     */
    private final long m_dBSessionId;

    /**
     * User administrator.
     */
    private final IWebUserAdministratorBI m_userAdmin;

    /**
     * The oracle connector.
     */
    private final IOracleIdentityServiceBI m_oisService;

    /**
     * Constructor.
     *
     * @param nodeId
     *        The node id providing the database and server context.
     */
    private AOISServerProxy(INodeId nodeId) {

        // The casts assume the node's contexts are these handler types; createProxy has already
        // checked that they are not null.
        IServerAccessHandler saHandler = (IServerAccessHandler) nodeId.getServerContext();
        IDatabaseAccessHandler dbHandler = (IDatabaseAccessHandler) nodeId.getDatabaseContext();
        m_dBSessionId = dbHandler.getDBSessionId();

        IWebUserAdministratorBI curUserAdmin = null;
        try {
            // If the lookup throws a ServerException, the stack trace is printed and the field
            // stays null while construction continues.
            curUserAdmin = IWebUserAdministratorHelper.narrow(
                    saHandler.getBLComponent(AServerProxyType.ARCHITECT_WEBUSERADMIN));
        } catch (ServerException se) {
            ADebug.printStackTrace(se);
        }
        m_userAdmin = curUserAdmin;

        IOracleIdentityServiceBI curOisService = null;
        try {
            curOisService = IOracleIdentityServiceHelper.narrow(
                    saHandler.getBLComponent(AServerProxyType.OIS));
        } catch (ServerException se) {
            ADebug.printStackTrace(se);
        }
        m_oisService = curOisService;
    }

    /**
     * Creates the proxy.
     *
     * @param nodeId
     *        An <code>INodeId</code> describing the actual OIS proxy.
     * @return The <code>IOISServerProxy</code>.
     */
    public static IOISServerProxy createProxy(INodeId nodeId) {

        IOISServerProxy proxy = null;
        // Returns null rather than throwing when the node id or either context is missing, so
        // callers must check the result.
        if (null != nodeId && null != nodeId.getDatabaseContext() && null != nodeId.getServerContext()) {
            proxy = new AOISServerProxy(nodeId);
        }
        return proxy;
    }

    /**
     * Set wait cursor.
     */
    private void setWaitCursor(boolean flag) {

        // The cursor always goes on the frame of container 0, whichever window started the call.
        AGuiHelper.setWaitCursor(AARISClientContainer.getContainer(0).getParentFrame(), flag);
    }

    public AServerProxyType getProxyType() {

        return AServerProxyType.OIS;
    }

    public boolean testConnection(String hostname, int port) throws ServerException {

        return m_oisService.testConnection(hostname, port);
    }

    public boolean testConnection() throws ServerException {

        return m_oisService.testActualConnection(m_dBSessionId);
    }

    public VOISSettings getSettings() throws ServerException {

        return m_oisService.getOISSettings(m_dBSessionId);
    }

    public void editOISSettings(VOISSettings settings) throws ServerException {

        m_oisService.editOISSettings(m_dBSessionId, settings);
    }

    public VLDAPInfo[] searchRoles(String roleNameFilter) throws ServerException {

        return m_oisService.searchRoles(m_dBSessionId, roleNameFilter);
    }

    public VRoleInfo[] getRolesImportedFromOIS() throws ServerException {

        return m_oisService.getRolesImportedFromOIS(m_dBSessionId);
    }

    public Collection<VUserGroup> getAllUserGroups() throws ServerException {

        this.setWaitCursor(true);
        try {
            // The finally block resets the cursor whether the call returns or throws; the list is
            // a fixed-size view over the returned array.
            List<VUserGroup> result = Arrays.asList(m_userAdmin.getAllUserGroups(m_dBSessionId));
            return result;
        } finally {
            this.setWaitCursor(false);
        }
    }

    public Collection<VDetailedUserGroup> getAllDetailedUserGroups() throws ServerException {

        Collection<VDetailedUserGroup> result = new ArrayList<VDetailedUserGroup>();

        // One detail request is made per group, in the order getAllUserGroups returns them; the
        // cursor briefly turns off between requests because each step resets it.
        for (VUserGroup group : this.getAllUserGroups()) {
            this.setWaitCursor(true);
            try {
                result.add(m_userAdmin.getDetailedUserGroup(m_dBSessionId, group.m_ID));
            } finally {
                this.setWaitCursor(false);
            }
        }

        return result;
    }

    public Collection<VLDAPInfo> getOISUsers(String filter) throws ServerException {

        this.setWaitCursor(true);
        try {
            return Arrays.asList(m_userAdmin.searchLDAPUser(m_dBSessionId, filter));
        } finally {
            this.setWaitCursor(false);
        }
    }

    public void importOISUsers(Map<VLDAPInfo, Collection<VDetailedUserGroup>> user2GroupsMap)
        throws ServerException {

        // prepare detailed user
        VDetailedUser detailedUser = new VDetailedUser();

        // The cursor stays on for the whole import and is reset once at the end, or just before a
        // ServerException is rethrown.
        this.setWaitCursor(true);

        Collection<VNodeId> groupIds = new ArrayList<VNodeId>();
        for (Map.Entry<VLDAPInfo, Collection<VDetailedUserGroup>> entry : user2GroupsMap.entrySet()) {
            // One VDetailedUser instance is reused for every entry, so each field written here
            // overwrites the previous user's value before createUser sends it.
            detailedUser.m_Identifier = detailedUser.m_LDAPUniqueVal = entry.getKey().m_UniqueVal;
            detailedUser.m_Name = entry.getKey().m_ARISName;
            detailedUser.m_FullName = entry.getKey().m_DistinguishedName;
            // use the value of the first RDN as full name
            int pos1 = detailedUser.m_FullName.indexOf(',');
            int pos2 = detailedUser.m_FullName.indexOf('=');
            // Example: "cn=admin,ou=it" gives pos2 2 and pos1 8, so substring(3, 8) is "admin".
            // Without a comma, or with a comma before the first '=', the whole distinguished name
            // is kept.
            if (pos1 > 0 && pos2 > 0 && pos1 > pos2) {
                detailedUser.m_FullName = detailedUser.m_FullName.substring(pos2 + 1, pos1);
            }

            // Imported users get no function privileges, are not system users and are flagged as
            // LDAP users.
            detailedUser.m_FunctionPrivileges = 0;
            detailedUser.m_isSystem = false;
            detailedUser.m_isLDAP = 1;

            // Clearing the list for each entry keeps one user's groups out of the next, and
            // toArray gives each user a separate array, which is empty for an empty group
            // collection.
            groupIds.clear();
            for (VDetailedUserGroup group : entry.getValue()) {
                groupIds.add(group.m_ID);
            }
            detailedUser.m_UserGroups = groupIds.toArray(new VNodeId[groupIds.size()]);

            try {
                m_userAdmin.createUser(m_dBSessionId, detailedUser);
            } catch (ServerException se) {
                // Users created for earlier entries remain; the exception ends the loop, so later
                // entries are not imported.
                this.setWaitCursor(false);
                throw se;
            }

        }

        // Also reached for an empty map, in which case no users are created.
        this.setWaitCursor(false);
    }
}

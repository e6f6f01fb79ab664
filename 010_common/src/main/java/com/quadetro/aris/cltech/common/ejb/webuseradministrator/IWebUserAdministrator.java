/*
 * Declares the remote operations for administering users, user groups, access rights and directory
 * settings, on top of IArisWebComponent. Every method declared here takes a session key, and all
 * but the two global LDAP settings methods also take a client id. Every one of them may throw
 * ServerException or the RMI RemoteException. Settings come in get and edit pairs, where each edit
 * method takes the same type its matching get method returns, so an object from a get call can be
 * passed back to the edit call.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

public interface IWebUserAdministrator extends IArisWebComponent {
    VUser[] getAllUsers(String sessionKey, long clientId) throws ServerException, RemoteException;

    VUserGroup[] getAllUserGroups(String sessionKey, long clientId) throws ServerException, RemoteException;

    /**
     * Returns the VNodeId of the new user, the same id type that getDetailedUser, setUserPassword
     * and overwriteUserPassword take.
     */
    VNodeId createUser(String sessionKey, long clientId, VDetailedUser user) throws ServerException, RemoteException;

    VNodeId createUserGroup(String sessionKey, long clientId, VDetailedUserGroup userGroup)
        throws ServerException, RemoteException;

    VDetailedUser getDetailedUser(String sessionKey, long clientId, VNodeId nodeId)
        throws ServerException, RemoteException;

    VDetailedUserGroup getDetailedUserGroup(String sessionKey, long clientId, VNodeId nodeId)
        throws ServerException, RemoteException;

    /**
     * Takes no separate id, unlike getDetailedUser, so the user to change is given only by the
     * VDetailedUser argument.
     */
    void editUser(String sessionKey, long clientId, VDetailedUser user) throws ServerException, RemoteException;

    void editUserGroup(String sessionKey, long clientId, VDetailedUserGroup userGroup)
        throws ServerException, RemoteException;

    /**
     * Needs the old password as well as the new one; overwriteUserPassword below sets a password
     * without it.
     */
    void setUserPassword(String sessionKey, long clientId, VNodeId userId, String oldPassword, String password)
        throws ServerException, RemoteException;

    void overwriteUserPassword(String sessionKey, long clientId, VNodeId userId, String password)
        throws ServerException, RemoteException;

    /**
     * Queries one object id against a list of database ids, whereas the Ext variant takes arrays
     * of both.
     */
    VAccessRight[] getAccessRightsForObjects(String sessionKey, long clientId, VNodeId objectId,
        VNodeId[] databaseIdList) throws ServerException, RemoteException;

    VAccessRight[] getAccessRightsForObjectsExt(String sessionKey, long clientId, VNodeId[] databaseId,
        VNodeId[] objectId) throws ServerException, RemoteException;

    void setAccessRightsForObjects(String sessionKey, long clientId, VNodeId userOrGroupId, VAccessRight[] objects,
        boolean transferDownward) throws ServerException, RemoteException;

    /**
     * Unlike setAccessRightsForObjects, this variant returns an array of node ids and takes a
     * removeExistingRights flag instead of transferDownward.
     */
    VNodeId[] setAccessRightsForObjectsExt(String sessionKey, long clientId, VNodeId userOrGroupId,
        VAccessRight[] objects, boolean removeExistingRights) throws ServerException, RemoteException;

    /**
     * Accepts several ids in one call.
     */
    void removeObject(String sessionKey, long clientId, VNodeId[] idList) throws ServerException, RemoteException;

    VLDAPSettings getLDAPSettings(String sessionKey, long clientId) throws ServerException, RemoteException;

    VUMCSettings getUMCSettings(String sessionKey, long clientId) throws ServerException, RemoteException;

    void editLDAPSettings(String sessionKey, long clientId, VLDAPSettings settings)
        throws ServerException, RemoteException;

    void editUMCSettings(String sessionKey, long clientId, VUMCSettings settings)
        throws ServerException, RemoteException;

    VLDAPSettingsExt getLDAPSettingsExt(String sessionKey, long clientId) throws ServerException, RemoteException;

    void editLDAPSettingsExt(String sessionKey, long clientId, VLDAPSettingsExt settingsExt)
        throws ServerException, RemoteException;

    VLDAPSettingsExt2 getLDAPSettingsExt2(String sessionKey, long clientId) throws ServerException, RemoteException;

    void editLDAPSettingsExt2(String sessionKey, long clientId, VLDAPSettingsExt2 settingsExt2)
        throws ServerException, RemoteException;

    VLDAPInfo[] browseLDAPUser(String sessionKey, long clientId) throws ServerException, RemoteException;

    VLDAPInfo[] browseLDAPUserGroups(String sessionKey, long clientId) throws ServerException, RemoteException;

    /**
     * Global settings take no client id, unlike getLDAPSettings, while using the same
     * VLDAPSettings type.
     */
    VLDAPSettings getGlobalLDAPSettings(String sessionKey) throws ServerException, RemoteException;

    void editGlobalLDAPSettings(String sessionKey, VLDAPSettings settings) throws ServerException, RemoteException;

    /**
     * Takes a search string, whereas browseLDAPUser takes none.
     */
    VLDAPInfo[] searchLDAPUser(String sessionKey, long clientId, String searchString)
        throws ServerException, RemoteException;

    VLDAPInfo[] searchLDAPUserGroups(String sessionKey, long clientId, String searchString)
        throws ServerException, RemoteException;

    short getActiveExternalIdentitySystem(String sessionKey, long clientId) throws ServerException, RemoteException;
}

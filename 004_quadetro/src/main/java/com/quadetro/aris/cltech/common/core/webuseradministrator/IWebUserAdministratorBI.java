/*
 * Declares the user administration operations of a web component: listing, creating, reading and
 * editing users and groups, setting passwords, reading and writing access rights, removing
 * objects, and reading, editing, browsing and searching LDAP settings and entries. Every method
 * except getGlobalLDAPSettings and editGlobalLDAPSettings takes a long session value as its first
 * argument, and every method declares ServerException. Users, groups and other objects are
 * addressed by VNodeId, and both create methods return the new object's VNodeId.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public interface IWebUserAdministratorBI extends IArisWebComponentBI {
    public abstract VUser[] getAllUsers(long aSAML_session)
        throws ServerException;

    public abstract VUserGroup[] getAllUserGroups(long aSAML_Session)
        throws ServerException;

    public abstract VNodeId createUser(long aSAML_session, VDetailedUser aNewUser)
        throws ServerException;

    public abstract VNodeId createUserGroup(long aSAML_Session, VDetailedUserGroup aNewUserGroup)
        throws ServerException;

    /**
     * Returns VDetailedUser, which adds group membership ids to VUser; editUser takes the same
     * type back.
     */
    public abstract VDetailedUser getDetailedUser(long aSAML_session, VNodeId aUserID)
        throws ServerException;

    public abstract VDetailedUserGroup getDetailedUserGroup(long aSAML_Session, VNodeId aUserGroupID)
        throws ServerException;

    public abstract void editUser(long aSAML_session, VDetailedUser aChangedUser)
        throws ServerException;

    public abstract void editUserGroup(long aSAML_Session, VDetailedUserGroup aChangedUserGroup)
        throws ServerException;
    
    public abstract void setUserPassword(long aSAML_session ,VNodeId aUserID, String aOldPW, String aNewPW)
            throws ServerException;
    
    /**
     * Unlike setUserPassword, this takes no old password argument.
     */
    public abstract void overwriteUserPassword(long aSAML_session ,VNodeId aUserID, String aNewPW)
            throws ServerException;

    public abstract VAccessRight[] getAccessRightsForObjects(long aSAML_session, VNodeId aUserBase, VNodeId[] aObjectId)
        throws ServerException;

    /**
     * The Ext variant accepts several user bases as an array instead of a single VNodeId.
     */
    public abstract VAccessRight[] getAccessRightsForObjectsExt(long aSAML_Session, VNodeId[] aUserBase, VNodeId[] aObjectId)
        throws ServerException;

    public abstract void setAccessRightsForObjects(long aSAML_session, VNodeId aReferenceObject, VAccessRight[] aAccessRights, boolean aChangePermissionForUser)
        throws ServerException;

    /**
     * Takes the same arguments as setAccessRightsForObjects but returns a VNodeId array instead of
     * nothing.
     */
    public abstract VNodeId[] setAccessRightsForObjectsExt(long aSAML_Session, VNodeId aReferenceObject, VAccessRight[] aAccessRights, boolean aChangePermissionForUser)
        throws ServerException;

    public abstract void removeObject(long aSAML_session, VNodeId[] aRemoveObjectList)
        throws ServerException;

    public abstract VLDAPSettings getLDAPSettings(long aSAML_Session)
        throws ServerException;

    public abstract void editLDAPSettings(long aSAML_Session, VLDAPSettings aLDAPSettings)
        throws ServerException;

    /**
     * VLDAPSettingsExt wraps a VLDAPSettings and adds a backup URL, separate search bases and a
     * group-mapping switch.
     */
    public abstract VLDAPSettingsExt getLDAPSettingsExt(long aSAML_Session)
        throws ServerException;

    public abstract void editLDAPSettingsExt(long aSAML_Session, VLDAPSettingsExt aLDAPSettingsExt)
        throws ServerException;

    public abstract VLDAPInfo[] browseLDAPUser(long aSAML_Session)
        throws ServerException;
    
    public abstract VLDAPInfo[] browseLDAPUserGroups(long aSAML_Session)
        throws ServerException;

    /**
     * Neither this method nor editGlobalLDAPSettings takes a session argument.
     */
    public abstract VLDAPSettings getGlobalLDAPSettings()
        throws ServerException;

    public abstract void editGlobalLDAPSettings(VLDAPSettings aSettings)
        throws ServerException;
    
    /**
     * The search methods take a filter string; the browse methods above take none.
     */
    public abstract VLDAPInfo[] searchLDAPUser(long aSAML_Session, String aFilter)
        throws ServerException;
    
    public abstract VLDAPInfo[] searchLDAPUserGroups(long aSAML_Session, String aFilter)
        throws ServerException;
    
    public abstract short getActiveExternalIdentitySystem(long aSAML_Session)
        throws ServerException;
}

/*
 * Package-private contract for the LDAP server proxy used by the group assignment page: reading
 * user groups, LDAP groups and users, LDAP settings, saving groups and settings, and importing
 * LDAP users with their group assignments. Every operation can fail with ServerException.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

//package protected
interface ILdapClientServerProxy extends IServerProxy
{
    Collection<VDetailedUserGroup> getAllDetailedUserGroups() throws ServerException;
    Collection<VUserGroup> getAllUserGroups() throws ServerException;
    Collection<VLDAPInfo> getLdapUserGroups() throws ServerException;
    Collection<VLDAPInfo> getLdapUsers() throws ServerException;
    /**
     * Returns the detailed group for each node id, in argument order.
     */
    ArrayList<VDetailedUserGroup> getUserGroups( INodeId... _userGroupNodeId ) throws ServerException;

    VLDAPSettings loadLdapSettings() throws ServerException;
    /**
     * Returns false when the settings were null and nothing was sent.
     */
    boolean saveLdapSettings( VLDAPSettings _ldapSetting ) throws ServerException;

    void saveUserGroups( VDetailedUserGroup... _userGroup ) throws ServerException;
    /**
     * Each map key is an LDAP user to create, and its value lists the user groups it is assigned
     * to.
     */
    void importUsers( Map<VLDAPInfo, Collection<VDetailedUserGroup>> userMap) throws ServerException;
}

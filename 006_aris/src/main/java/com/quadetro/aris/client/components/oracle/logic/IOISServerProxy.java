/*
 * Server proxy for the Oracle identity service, with calls to test the connection, read and edit
 * its settings, search roles and users, list user groups and import users. Each method declares
 * ServerException for a server-side failure.
 */
package com.quadetro.aris.client.components.oracle.logic;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;

import java.util.Collection;
import java.util.Map;

public interface IOISServerProxy extends IServerProxy {

    /**
     * Overload that tests the connection for a given user name and system id; the no-argument form
     * takes no such inputs.
     */
    public boolean testConnection(String userName, int mySapSystemId)
            throws ServerException;

    public boolean testConnection() throws ServerException;

    public VOISSettings getSettings() throws ServerException;

    public void editOISSettings(VOISSettings settings) throws ServerException;

    public VLDAPInfo[] searchRoles(String filter) throws ServerException;

    public VRoleInfo[] getRolesImportedFromOIS() throws ServerException;

    public Collection<VLDAPInfo> getOISUsers(String filter) throws ServerException;

    public Collection<VDetailedUserGroup> getAllDetailedUserGroups() throws ServerException;

    public Collection<VUserGroup> getAllUserGroups() throws ServerException;

    /**
     * Each key is one user's LDAP info, and its value is the collection of detailed user groups
     * given for that user in the import.
     */
    public void importOISUsers(Map<VLDAPInfo, Collection<VDetailedUserGroup>> users) throws ServerException;
}

package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.PortableServer.POA;

/**
 <code>IWebUserAdministratorPOATie</code> implements <code>IWebUserAdministratorOperations</code> by delegating to a <code>IWebUserAdministratorOperations</code> instance
 */
public class IWebUserAdministratorPOATie
        extends IWebUserAdministratorPOA {

    /**
     * This is the target of every forwarded operation. No method checks it for null, so a null
     * delegate shows up only when an operation is invoked, as a NullPointerException. It does not
     * fail at construction or when set.
     */
    private IWebUserAdministratorOperations delegate;
    /**
     * Stays null when the one-argument constructor is used, and _default_POA then falls back to
     * the inherited default.
     */
    private POA poa;

    /** 
     * Create <code>IWebUserAdministratorPOATie</code> with implementing <code>IWebUserAdministratorOperations</code> object
     */
    public IWebUserAdministratorPOATie(IWebUserAdministratorOperations delegate) {
        // Leaves poa null, so the skeleton reports the inherited default POA.
        this.delegate = delegate;
    }

    /** 
     * Create <code>IWebUserAdministratorPOATie</code> with implementing <code>IWebUserAdministratorOperations</code> object and <code>POA</code>
     */
    public IWebUserAdministratorPOATie(IWebUserAdministratorOperations delegate, POA poa) {
        this.delegate = delegate;
        this.poa = poa;
    }

    /** 
     * Returns the <code>IWebUserAdministratorOperations</code> implementing object
     */
    public IWebUserAdministratorOperations _delegate() {
        return delegate;
    }

    /** 
     * Sets the <code>IWebUserAdministratorOperations</code> implementing object
     */
    public void _delegate(IWebUserAdministratorOperations delegate) {
        // Replaces the target for all operations invoked afterwards. Each operation reads the
        // field at call time and nothing is cached here.
        this.delegate = delegate;
    }

    /** 
     * Returns the <code>POA</code> this skeleton is associated with
     */
    @Override
    public POA _default_POA() {
        // When the two-argument constructor supplied a POA, that POA is returned. Otherwise the
        // inherited default is used, so passing null as poa behaves like the one-argument
        // constructor.
        if (poa != null) {
            return poa;
        } else {
            return super._default_POA();
        }
    }

    /** 
     * Returns all VUser for server
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VUser[] getAllUsers(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        // Every operation forwards its arguments and result unchanged. The delegate works with the
        // same CORBA value types and the CORBA ServerException, so no conversion takes place in
        // this class and exceptions pass through as thrown.
        return delegate.getAllUsers(sessionId);
    }

    /** 
     * Returns all VUserGroup for server
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroup[] getAllUserGroups(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.getAllUserGroups(sessionId);
    }

    /** 
     * Creates a user with given data
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId createUser(long sessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser userValue) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.createUser(sessionId, userValue);
    }

    /** 
     * Creates a user group with given data
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId createUserGroup(long sessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup userGroup) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.createUserGroup(sessionId, userGroup);
    }

    /** 
     * Returns detailed user data
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser getDetailedUser(long sessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId userId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.getDetailedUser(sessionId, userId);
    }

    /** 
     * Returns detailed user group data
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup getDetailedUserGroup(long sessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId userGroupId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.getDetailedUserGroup(sessionId, userGroupId);
    }

    /** 
     * Edit a user
     */
    @Override
    public void editUser(long sessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser userValue) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        delegate.editUser(sessionId, userValue);
    }

    /** 
     * Edit a user group
     */
    @Override
    public void editUserGroup(long sessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup userGroupValue) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        delegate.editUserGroup(sessionId, userGroupValue);
    }

    /** 
     * Sets the password of the given user, given the old and the new one
     */
    @Override
    public void setUserPassword(long sessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId userId, String oldPassword, String newPassword) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        delegate.setUserPassword(sessionId, userId, oldPassword, newPassword);
    }

    /** 
     * Overwrites the given users password with the given one
     */
    @Override
    public void overwriteUserPassword(long sessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId userId, String newPassword) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        delegate.overwriteUserPassword(sessionId, userId, newPassword);
    }

    /** 
     * Returns the access rights of the given objects
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VAccessRight[] getAccessRightsForObjects(long sessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parentId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] objectIds) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.getAccessRightsForObjects(sessionId, parentId, objectIds);
    }

    /** 
     * Get access right for every entry of objectIds using filter which can be set by targetSubjectIds
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VAccessRight[] getAccessRightsForObjectsExt(long sessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] objectIds, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] targetSubjectIds) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        // The Ext form drops parentId and takes targetSubjectIds as an extra filter argument.
        return delegate.getAccessRightsForObjectsExt(sessionId, objectIds, targetSubjectIds);
    }

    /** 
     * Sets the access rights of the given subject
     */
    @Override
    public void setAccessRightsForObjects(long sessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parentId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VAccessRight[] accessRight, boolean accessList) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        // The boolean is forwarded in the same position. Its effect is decided entirely by the
        // delegate.
        delegate.setAccessRightsForObjects(sessionId, parentId, accessRight, accessList);
    }

    /** 
     * Same as setAccessRightsForObjects, but returns a list of node ids
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] setAccessRightsForObjectsExt(long sessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId parentId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VAccessRight[] accessRight, boolean accessList) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        // Takes the same arguments as setAccessRightsForObjects and differs only in returning node
        // ids.
        return delegate.setAccessRightsForObjectsExt(sessionId, parentId, accessRight, accessList);
    }

    /** 
     * Removes the given user/user grups
     */
    @Override
    public void removeObject(long sessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] objectIds) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        delegate.removeObject(sessionId, objectIds);
    }

    /** 
     * Returns LDAP settings
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings getLDAPSettings(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.getLDAPSettings(sessionId);
    }

    /** 
     * Returns UMC settings
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VUMCSettings getUMCSettings(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.getUMCSettings(sessionId);
    }

    /** 
     * Set LDAP settings
     */
    @Override
    public void editLDAPSettings(long sessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings ldapSettings) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        delegate.editLDAPSettings(sessionId, ldapSettings);
    }

    /** 
     * Set UMC settings
     */
    @Override
    public void editUMCSettings(long sessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VUMCSettings umcSettings) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        delegate.editUMCSettings(sessionId, umcSettings);
    }

    /** 
     * Returns LDAP settings extended
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt getLDAPSettingsExt(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.getLDAPSettingsExt(sessionId);
    }

    /** 
     * Set LDAP settings extended
     */
    @Override
    public void editLDAPSettingsExt(long sessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt ldapSettingsExt) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        delegate.editLDAPSettingsExt(sessionId, ldapSettingsExt);
    }

    /** 
     * Returns LDAP settings extended
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt2 getLDAPSettingsExt2(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.getLDAPSettingsExt2(sessionId);
    }

    /** 
     * Set LDAP settings extended
     */
    @Override
    public void editLDAPSettingsExt2(long sessionId, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettingsExt2 ldapSettingsExt) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        delegate.editLDAPSettingsExt2(sessionId, ldapSettingsExt);
    }

    /** 
     * Returns LDAP user data
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[] browseLDAPUser(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.browseLDAPUser(sessionId);
    }

    /** 
     * Returns LDAP user group data
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[] browseLDAPUserGroups(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.browseLDAPUserGroups(sessionId);
    }

    /** 
     * Get global defined LDAP settings
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings getGlobalLDAPSettings() throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        // Unlike every other operation here, the global LDAP pair takes no session id.
        return delegate.getGlobalLDAPSettings();
    }

    /** 
     * Set global defined LDAP settings
     */
    @Override
    public void editGlobalLDAPSettings(com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPSettings ldapSettings) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        delegate.editGlobalLDAPSettings(ldapSettings);
    }

    /** 
     * Search LDAP user for pattern
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[] searchLDAPUser(long sessionId, String searchCondition) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.searchLDAPUser(sessionId, searchCondition);
    }

    /** 
     * Search LDAP user groups for pattern
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo[] searchLDAPUserGroups(long sessionId, String searchCondition) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        return delegate.searchLDAPUserGroups(sessionId, searchCondition);
    }

    /** 
     * Returns the activated IdentitySystem external to ARIS
     */
    @Override
    public short getActiveExternalIdentitySystem(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        // The short value is returned exactly as the delegate produces it.
        return delegate.getActiveExternalIdentitySystem(sessionId);
    }

    /** 
     * Returns an IArisComponent object to handle the server part CORBA object 
     @param name the name of the Corba component the caller wants to call on the server
     @return the requested CORBA Server implementation to perform the called method
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String name) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
        // No lookup happens here. The component resolved by the delegate for this name is returned
        // as is.
        return delegate.getArisComponent(name);
    }

    /** 
     * Returns the version number of the interface
     @return the version number
     */
    @Override
    public int getVersionNr() {
        // Declares no ServerException, so only unchecked exceptions from the delegate can leave
        // this method.
        return delegate.getVersionNr();
    }
}

/*
 * Serves the web user administration calls made through CORBA by handing each one to an
 * IWebUserAdministratorBI delegate, which the AServant base class holds. Every method follows one
 * path: it converts CORBA value types to their core form with the matching Convertor, calls the
 * delegate, and converts the core result back. A core ServerException thrown by the delegate is
 * rethrown as the CORBA ServerException that the operations interface declares. Each method pairs
 * an _entering call with an _exiting call, so logging brackets every request, whether it returns
 * or fails.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * CORBA Servant for {@link IWebUserAdministratorBI}.
 */
public class IWebUserAdministratorServant extends AServant implements IWebUserAdministratorOperations {

    /**
     * The IDelegate is stored by AServant. Every call reaches it through _delegate(), which casts
     * it to IWebUserAdministratorBI, so an object that does not implement that interface fails
     * with ClassCastException on the first call, not here.
     */
    public IWebUserAdministratorServant(IDelegate delegate) {
        super(delegate);
    }

    /**
     * Sets the pattern that every method below repeats: log entry, convert and delegate, map the
     * core exception, log exit.
     */
    @Override
    public VUser[] getAllUsers(long sessionId) throws ServerException {
        // The ILogInfo handle returned here is the token that _exiting needs, so it is taken
        // before the try and is in scope in the finally block.
        ILogInfo logInfo = _entering("getAllUsers");
        try {
            // The core user array is turned into a VUser array by VUserConvertor only after the
            // delegate returns, so a delegate failure leaves nothing to convert.
            return VUserConvertor.convert(_delegate().getAllUsers(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            // Only the core ServerException is translated. Any other runtime exception from the
            // delegate or a convertor passes to the caller unchanged, though the finally block
            // still logs the exit.
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            // Runs on normal return and on every exception, so each _entering gets exactly one
            // matching _exiting.
            _exiting(logInfo);
        }
    }

    @Override
    public VUserGroup[] getAllUserGroups(long sessionId) throws ServerException {
        ILogInfo logInfo = _entering("getAllUserGroups");
        try {
            // Same flow as getAllUsers, with VUserGroupConvertor mapping the core group array to
            // VUserGroup values.
            return VUserGroupConvertor.convert(_delegate().getAllUserGroups(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VNodeId createUser(long sessionId, VDetailedUser newUserData) throws ServerException {
        ILogInfo logInfo = _entering("createUser");
        try {
            // Conversion runs both ways in one expression: the incoming VDetailedUser is converted
            // before the delegate call, and the core node id it returns becomes a VNodeId. A
            // failure in either conversion happens inside the try.
            return VNodeIdConvertor.convert(_delegate().createUser(sessionId, VDetailedUserConvertor.convert(newUserData)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VNodeId createUserGroup(long sessionId, VDetailedUserGroup userGroup) throws ServerException {
        ILogInfo logInfo = _entering("createUserGroup");
        try {
            // Mirrors createUser for groups, with VDetailedUserGroupConvertor on the input and
            // VNodeIdConvertor on the returned id.
            return VNodeIdConvertor.convert(_delegate().createUserGroup(sessionId, VDetailedUserGroupConvertor.convert(userGroup)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VDetailedUser getDetailedUser(long sessionId, VNodeId userId) throws ServerException {
        ILogInfo logInfo = _entering("getDetailedUser");
        try {
            // The userId is converted to its core form before the call, and the detailed core user
            // is converted back for the CORBA caller.
            return VDetailedUserConvertor.convert(_delegate().getDetailedUser(sessionId, VNodeIdConvertor.convert(userId)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VDetailedUserGroup getDetailedUserGroup(long sessionId, VNodeId userGroupId) throws ServerException {
        ILogInfo logInfo = _entering("getDetailedUserGroup");
        try {
            // Same two-way conversion as getDetailedUser, using the group convertor for the
            // result.
            return VDetailedUserGroupConvertor.convert(_delegate().getDetailedUserGroup(sessionId, VNodeIdConvertor.convert(userGroupId)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void editUser(long sessionId, VDetailedUser newUserData) throws ServerException {
        ILogInfo logInfo = _entering("editUser");
        try {
            // Nothing is returned, so only the input is converted. A core ServerException raised
            // by the edit still reaches the caller as the CORBA exception.
            _delegate().editUser(sessionId, VDetailedUserConvertor.convert(newUserData));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void editUserGroup(long sessionId, VDetailedUserGroup userGroup) throws ServerException {
        ILogInfo logInfo = _entering("editUserGroup");
        try {
            // Group counterpart of editUser, with only the input converted.
            _delegate().editUserGroup(sessionId, VDetailedUserGroupConvertor.convert(userGroup));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void setUserPassword(long sessionId, VNodeId userId, String oldPassword, String newPassword) throws ServerException {
        ILogInfo logInfo = _entering("setUserPassword");
        try {
            // Only the user id needs converting. Both password strings pass to the delegate as
            // they are, with no conversion step.
            _delegate().setUserPassword(sessionId, VNodeIdConvertor.convert(userId), oldPassword, newPassword);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void overwriteUserPassword(long sessionId, VNodeId userId, String newPassword) throws ServerException {
        ILogInfo logInfo = _entering("overwriteUserPassword");
        try {
            // Unlike setUserPassword, no old password is passed, just the id and the new password.
            _delegate().overwriteUserPassword(sessionId, VNodeIdConvertor.convert(userId), newPassword);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VAccessRight[] getAccessRightsForObjects(long sessionId, VNodeId parentId, VNodeId[] objectIds) throws ServerException {
        ILogInfo logInfo = _entering("getAccessRightsForObjects");
        try {
            // VNodeIdConvertor.convert is used for both a single id (parentId) and an id array
            // (objectIds), so it handles both shapes. The returned core rights become a
            // VAccessRight array.
            return VAccessRightConvertor.convert(_delegate().getAccessRightsForObjects(sessionId, VNodeIdConvertor.convert(parentId), VNodeIdConvertor.convert(objectIds)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VAccessRight[] getAccessRightsForObjectsExt(long sessionId, VNodeId[] objectIds, VNodeId[] targetSubjectIds) throws ServerException {
        ILogInfo logInfo = _entering("getAccessRightsForObjectsExt");
        try {
            // Has no parentId. Both id arrays are converted separately and passed in the same
            // order they arrived.
            return VAccessRightConvertor.convert(_delegate().getAccessRightsForObjectsExt(sessionId, VNodeIdConvertor.convert(objectIds), VNodeIdConvertor.convert(targetSubjectIds)));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void setAccessRightsForObjects(long sessionId, VNodeId parentId, VAccessRight[] accessRights, boolean includeSubjectsFromGroups)
            throws ServerException {
        ILogInfo logInfo = _entering("setAccessRightsForObjects");
        try {
            // The access-right array is converted to core form. The boolean is a primitive and
            // goes to the delegate unchanged.
            _delegate().setAccessRightsForObjects(sessionId, VNodeIdConvertor.convert(parentId), VAccessRightConvertor.convert(accessRights),
                    includeSubjectsFromGroups);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VNodeId[] setAccessRightsForObjectsExt(long sessionId, VNodeId parentId, VAccessRight[] accessRights, boolean includeSubjectsFromGroups)
            throws ServerException {
        ILogInfo logInfo = _entering("setAccessRightsForObjectsExt");
        try {
            // Same inputs as setAccessRightsForObjects, but the array of core node ids returned by
            // the delegate is converted back to VNodeId values.
            return VNodeIdConvertor.convert(_delegate().setAccessRightsForObjectsExt(sessionId, VNodeIdConvertor.convert(parentId),
                    VAccessRightConvertor.convert(accessRights), includeSubjectsFromGroups));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void removeObject(long sessionId, VNodeId[] objectIds) throws ServerException {
        ILogInfo logInfo = _entering("removeObject");
        try {
            // The whole id array is converted and handed over in a single delegate call.
            _delegate().removeObject(sessionId, VNodeIdConvertor.convert(objectIds));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VLDAPSettings getLDAPSettings(long sessionId) throws ServerException {
        ILogInfo logInfo = _entering("getLDAPSettings");
        try {
            // The core LDAP settings returned for the session are converted to VLDAPSettings.
            return VLDAPSettingsConvertor.convert(_delegate().getLDAPSettings(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VUMCSettings getUMCSettings(long sessionId) throws ServerException {
        ILogInfo logInfo = _entering("getUMCSettings");
        try {
            // UMC settings follow the same read path as the LDAP settings, through
            // VUMCSettingsConvertor.
            return VUMCSettingsConvertor.convert(_delegate().getUMCSettings(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void editLDAPSettings(long sessionId, VLDAPSettings ldapSettings) throws ServerException {
        ILogInfo logInfo = _entering("editLDAPSettings");
        try {
            // Write counterpart of getLDAPSettings. It converts through the same
            // VLDAPSettingsConvertor in the opposite direction.
            _delegate().editLDAPSettings(sessionId, VLDAPSettingsConvertor.convert(ldapSettings));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void editUMCSettings(long sessionId, VUMCSettings umcSettings) throws ServerException {
        ILogInfo logInfo = _entering("editUMCSettings");
        try {
            // Converts the UMC settings to core form and returns nothing.
            _delegate().editUMCSettings(sessionId, VUMCSettingsConvertor.convert(umcSettings));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VLDAPSettingsExt getLDAPSettingsExt(long sessionId) throws ServerException {
        ILogInfo logInfo = _entering("getLDAPSettingsExt");
        try {
            // The Ext settings have their own type and convertor, separate from the basic
            // VLDAPSettings.
            return VLDAPSettingsExtConvertor.convert(_delegate().getLDAPSettingsExt(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void editLDAPSettingsExt(long sessionId, VLDAPSettingsExt ldapSettingsExt) throws ServerException {
        ILogInfo logInfo = _entering("editLDAPSettingsExt");
        try {
            // Uses VLDAPSettingsExtConvertor, the counterpart of getLDAPSettingsExt.
            _delegate().editLDAPSettingsExt(sessionId, VLDAPSettingsExtConvertor.convert(ldapSettingsExt));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VLDAPSettingsExt2 getLDAPSettingsExt2(long sessionId) throws ServerException {
        ILogInfo logInfo = _entering("getLDAPSettingsExt2");
        try {
            // Ext2 is a third settings shape with its own convertor, VLDAPSettingsExt2Convertor.
            return VLDAPSettingsExt2Convertor.convert(_delegate().getLDAPSettingsExt2(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void editLDAPSettingsExt2(long sessionId, VLDAPSettingsExt2 ldapSettingsExt) throws ServerException {
        ILogInfo logInfo = _entering("editLDAPSettingsExt2");
        try {
            // Input conversion only, through the Ext2 convertor.
            _delegate().editLDAPSettingsExt2(sessionId, VLDAPSettingsExt2Convertor.convert(ldapSettingsExt));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VLDAPInfo[] browseLDAPUser(long sessionId) throws ServerException {
        ILogInfo logInfo = _entering("browseLDAPUser");
        try {
            // Returns the delegate's LDAP user entries as an array converted by
            // VLDAPInfoConvertor.
            return VLDAPInfoConvertor.convert(_delegate().browseLDAPUser(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VLDAPInfo[] browseLDAPUserGroups(long sessionId) throws ServerException {
        ILogInfo logInfo = _entering("browseLDAPUserGroups");
        try {
            // Uses the same VLDAPInfo type and convertor as browseLDAPUser, for groups.
            return VLDAPInfoConvertor.convert(_delegate().browseLDAPUserGroups(sessionId));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VLDAPSettings getGlobalLDAPSettings() throws ServerException {
        ILogInfo logInfo = _entering("getGlobalLDAPSettings");
        try {
            // Passes no session id to the delegate, unlike the per-session getLDAPSettings, yet it
            // shares the same VLDAPSettingsConvertor.
            return VLDAPSettingsConvertor.convert(_delegate().getGlobalLDAPSettings());
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public void editGlobalLDAPSettings(VLDAPSettings ldapSettings) throws ServerException {
        ILogInfo logInfo = _entering("editGlobalLDAPSettings");
        try {
            // Also takes no session id; the converted settings are the only argument.
            _delegate().editGlobalLDAPSettings(VLDAPSettingsConvertor.convert(ldapSettings));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VLDAPInfo[] searchLDAPUser(long sessionId, String searchCondition) throws ServerException {
        ILogInfo logInfo = _entering("searchLDAPUser");
        try {
            // The search condition string is forwarded untouched, and the matches are converted as
            // in browseLDAPUser.
            return VLDAPInfoConvertor.convert(_delegate().searchLDAPUser(sessionId, searchCondition));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public VLDAPInfo[] searchLDAPUserGroups(long sessionId, String searchCondition) throws ServerException {
        ILogInfo logInfo = _entering("searchLDAPUserGroups");
        try {
            // Group search, forwarding the condition string the same way searchLDAPUser does.
            return VLDAPInfoConvertor.convert(_delegate().searchLDAPUserGroups(sessionId, searchCondition));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public short getActiveExternalIdentitySystem(long sessionId) throws ServerException {
        ILogInfo logInfo = _entering("getActiveExternalIdentitySystem");
        try {
            // The short result is a primitive, so it is returned directly without a convertor.
            // Only the exception mapping and logging apply.
            return _delegate().getActiveExternalIdentitySystem(sessionId);
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    @Override
    public IArisComponent getArisComponent(String serverComponent) throws ServerException {
        ILogInfo logInfo = _entering("getArisComponent");
        try {
            // The core component found under the given name is converted by
            // IArisComponentConvertor into the CORBA IArisComponent returned to the caller.
            return IArisComponentConvertor.convert(_delegate().getArisComponent(serverComponent));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException serverException) {
            throw ServerExceptionConvertor.convert(serverException);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The operation declares no ServerException, so there is no catch block. The try and finally
     * exist only to keep the entry and exit logging paired.
     */
    @Override
    public int getVersionNr() {
        ILogInfo logInfo = _entering("getVersionNr");
        try {
            return _delegate().getVersionNr();
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the fully qualified name of the IWebUserAdministrator interface in this package, as
     * a fixed string.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.webuseradministrator.IWebUserAdministrator";
    }

    /**
     * The cast runs on every call rather than once, because the delegate is kept by AServant as a
     * plain IDelegate.
     */
    private IWebUserAdministratorBI _delegate() {
        return (IWebUserAdministratorBI) _getDelegate();
    }
}

/*
 * Exposes the web user administration operations of a remote IWebUserAdministrator through the
 * client-side IWebUserAdministratorBI interface. Each public method follows one sequence. It opens
 * a log record with _entering and converts core-side value arguments to their EJB-side form with
 * the matching convertor. It then calls the remote stub with the adapter key prepended, converts
 * the result back, and closes the log record in a finally block. Failures leave in two forms: a
 * server-reported ServerException is mapped to the core ServerException, and a RemoteException is
 * replaced by what _createCLException returns. The class declares no fields; all it holds is what
 * it passes to AAdapter in its constructor.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * IWebUserAdministratorConvertor builds instances when it turns a StubHolder into the client
 * interface and no user-defined convertor is registered. The reverse conversion casts back to
 * AAdapter to read the key and stub out again.
 */
public class IWebUserAdministratorAdapter extends AAdapter implements IWebUserAdministratorBI {
    
    /**
     * The key and wrapped stub are passed to AAdapter. The methods below read the key through
     * _getKey and the remote object through _getStub, and they send the key as the first argument
     * of every remote call.
     */
    public IWebUserAdministratorAdapter(java.lang.String a_key, IWebUserAdministrator a_wrappedObject){
        super(a_key, a_wrappedObject);
    }


    // Methods
    public com.quadetro.aris.cltech.common.core.webuseradministrator.VUser[] getAllUsers(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        // The ILogInfo returned here is the object handed to _exiting in the finally block, so
        // entry and exit are paired even when the stub throws. In every method of this class the
        // name passed is that method's own name.
        ILogInfo logInfo = _entering("getAllUsers");
        try{
            // The stub returns EJB-side user values, and VUserConvertor maps that array into the
            // core VUser array the interface declares, so callers never see the remote types.
            return VUserConvertor.convert( _stub().getAllUsers(_getKey(), a_sessionHandle));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            // The remote side raises the EJB-package ServerException, which the interface does not
            // declare. ServerExceptionConvertor maps it to the core ServerException before it is
            // rethrown.
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            // The interface does not declare the transport-level RemoteException, so the exception
            // built by _createCLException is thrown in its place. getVersionNr declares no checked
            // exceptions yet uses the same call, so what this returns must be unchecked.
            throw _createCLException(e);
        }finally{
            // Runs on success and on both failure paths, so every _entering is matched by exactly
            // one _exiting.
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup[] getAllUserGroups(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getAllUserGroups");
        try{
            // Same shape as getAllUsers, but the group array is mapped through
            // VUserGroupConvertor.
            return VUserGroupConvertor.convert( _stub().getAllUserGroups(_getKey(), a_sessionHandle));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public VNodeId createUser(long a_sessionHandle, com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser a_userData) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("createUser");
        try{
            // Conversion runs in both directions. The core VDetailedUser is converted before the
            // call and the returned node id is converted back with VNodeIdConvertor. Arguments are
            // evaluated first, so a failure converting a_userData happens before any remote call
            // is made.
            return VNodeIdConvertor.convert( _stub().createUser(_getKey(), a_sessionHandle, VDetailedUserConvertor.convert(a_userData)));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public VNodeId createUserGroup(long a_sessionHandle, com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup a_userGroupData) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("createUserGroup");
        try{
            // Mirrors createUser for groups: VDetailedUserGroupConvertor converts the argument and
            // VNodeIdConvertor converts the returned id.
            return VNodeIdConvertor.convert( _stub().createUserGroup(_getKey(), a_sessionHandle, VDetailedUserGroupConvertor.convert(a_userGroupData)));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser getDetailedUser(long a_sessionHandle, VNodeId a_nodeId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getDetailedUser");
        try{
            // The node id goes out through VNodeIdConvertor and the detailed user comes back
            // through VDetailedUserConvertor. createUser and editUser use that same convertor in
            // the opposite direction.
            return VDetailedUserConvertor.convert( _stub().getDetailedUser(_getKey(), a_sessionHandle, VNodeIdConvertor.convert(a_nodeId)));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup getDetailedUserGroup(long a_sessionHandle, VNodeId a_nodeId) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getDetailedUserGroup");
        try{
            // Group counterpart of getDetailedUser, with the group and node id convertors used in
            // both directions.
            return VDetailedUserGroupConvertor.convert( _stub().getDetailedUserGroup(_getKey(), a_sessionHandle, VNodeIdConvertor.convert(a_nodeId)));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public void editUser(long a_sessionHandle, com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser a_modifiedUserData) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("editUser");
        try{
            // Nothing is returned, so only the argument is converted; the whole modified
            // VDetailedUser is converted and sent in one call.
            _stub().editUser(_getKey(), a_sessionHandle, VDetailedUserConvertor.convert(a_modifiedUserData));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public void editUserGroup(long a_sessionHandle, com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup a_modifiedUserGroupData) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("editUserGroup");
        try{
            // Group counterpart of editUser, converting the modified data with
            // VDetailedUserGroupConvertor.
            _stub().editUserGroup(_getKey(), a_sessionHandle, VDetailedUserGroupConvertor.convert(a_modifiedUserGroupData));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public void setUserPassword(long a_sessionHandle, VNodeId a_nodeId, java.lang.String a_oldPassword, java.lang.String a_newPassword) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("setUserPassword");
        try{
            // Only the node id is converted. Both password strings reach the stub exactly as
            // received, null included.
            _stub().setUserPassword(_getKey(), a_sessionHandle, VNodeIdConvertor.convert(a_nodeId), 
                                    a_oldPassword, a_newPassword);
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public void overwriteUserPassword(long a_sessionHandle, VNodeId a_userId, java.lang.String a_newPassword) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("overwriteUserPassword");
        try{
            // Unlike setUserPassword, no old password is sent, only the target user id and the new
            // password.
            _stub().overwriteUserPassword(_getKey(), a_sessionHandle, VNodeIdConvertor.convert(a_userId),
                                          a_newPassword);
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] getAccessRightsForObjects(long a_sessionHandle, VNodeId a_nodeIdsToAsk, VNodeId[] a_nodeIdsToAskFor) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getAccessRightsForObjects");
        try{
            // The first id argument is a single node and the second an array, and each uses the
            // matching VNodeIdConvertor overload. VAccessRightConvertor maps the resulting access
            // rights array back.
            return VAccessRightConvertor.convert( _stub().getAccessRightsForObjects(_getKey(), a_sessionHandle, VNodeIdConvertor.convert(a_nodeIdsToAsk), 
                                                                                    VNodeIdConvertor.convert(a_nodeIdsToAskFor)));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] getAccessRightsForObjectsExt(long a_sessionHandle, VNodeId[] a_nodeIdsToAsk, VNodeId[] a_nodeIdsToAskFor) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getAccessRightsForObjectsExt");
        try{
            // Differs from getAccessRightsForObjects only in taking an array as the first argument
            // too, so both id arguments use the array overload of VNodeIdConvertor.
            return VAccessRightConvertor.convert( _stub().getAccessRightsForObjectsExt(_getKey(), a_sessionHandle, VNodeIdConvertor.convert(a_nodeIdsToAsk), 
                                                                                       VNodeIdConvertor.convert(a_nodeIdsToAskFor)));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public void setAccessRightsForObjects(long a_sessionHandle, VNodeId a_nodeIdsToChange, com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] a_accessRights, boolean a_cascadeToSubNodes) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("setAccessRightsForObjects");
        try{
            // The cascade flag is forwarded to the stub unchanged; only the node id and the access
            // rights array are converted.
            _stub().setAccessRightsForObjects(_getKey(), a_sessionHandle, VNodeIdConvertor.convert(a_nodeIdsToChange), 
                                              VAccessRightConvertor.convert(a_accessRights), a_cascadeToSubNodes);
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public VNodeId[] setAccessRightsForObjectsExt(long a_sessionHandle, VNodeId a_nodeIdsToChange, com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight[] a_accessRights, boolean a_cascadeToSubNodes) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("setAccessRightsForObjectsExt");
        try{
            // Takes the same arguments as setAccessRightsForObjects, but the stub returns node
            // ids, which are converted back to a core VNodeId array for the caller.
            return VNodeIdConvertor.convert( _stub().setAccessRightsForObjectsExt(_getKey(), a_sessionHandle, VNodeIdConvertor.convert(a_nodeIdsToChange), 
                                                                                  VAccessRightConvertor.convert(a_accessRights), a_cascadeToSubNodes));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public void removeObject(long a_sessionHandle, VNodeId[] a_nodeIds) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("removeObject");
        try{
            // The array of node ids is converted as one array and sent in a single call, and
            // nothing comes back to say which nodes were affected.
            _stub().removeObject(_getKey(), a_sessionHandle, VNodeIdConvertor.convert(a_nodeIds));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings getLDAPSettings(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getLDAPSettings");
        try{
            // The EJB settings object is mapped to the core VLDAPSettings through
            // VLDAPSettingsConvertor.
            return VLDAPSettingsConvertor.convert( _stub().getLDAPSettings(_getKey(), a_sessionHandle));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings getUMCSettings(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getUMCSettings");
        try{
            // Same shape as getLDAPSettings, using VUMCSettingsConvertor.
            return VUMCSettingsConvertor.convert( _stub().getUMCSettings(_getKey(), a_sessionHandle));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public void editLDAPSettings(long a_sessionHandle, com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings a_modifiedSettings) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("editLDAPSettings");
        try{
            // Uses the VLDAPSettingsConvertor that getLDAPSettings uses, here in the core-to-EJB
            // direction.
            _stub().editLDAPSettings(_getKey(), a_sessionHandle, VLDAPSettingsConvertor.convert(a_modifiedSettings));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public void editUMCSettings(long a_sessionHandle, com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings a_modifiedSettings) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("editUMCSettings");
        try{
            // UMC counterpart of editLDAPSettings, converting with VUMCSettingsConvertor.
            _stub().editUMCSettings(_getKey(), a_sessionHandle, VUMCSettingsConvertor.convert(a_modifiedSettings));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt getLDAPSettingsExt(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getLDAPSettingsExt");
        try{
            // Each LDAP settings variant has its own value class and convertor. This one pairs
            // with editLDAPSettingsExt, which uses the same VLDAPSettingsExtConvertor in reverse.
            return VLDAPSettingsExtConvertor.convert( _stub().getLDAPSettingsExt(_getKey(), a_sessionHandle));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public void editLDAPSettingsExt(long a_sessionHandle, com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt a_modifiedSettings) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("editLDAPSettingsExt");
        try{
            // Converts the extended settings with VLDAPSettingsExtConvertor before the call;
            // nothing is returned.
            _stub().editLDAPSettingsExt(_getKey(), a_sessionHandle, VLDAPSettingsExtConvertor.convert(a_modifiedSettings));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2 getLDAPSettingsExt2(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getLDAPSettingsExt2");
        try{
            // Second extended variant, paired with editLDAPSettingsExt2 through
            // VLDAPSettingsExt2Convertor.
            return VLDAPSettingsExt2Convertor.convert( _stub().getLDAPSettingsExt2(_getKey(), a_sessionHandle));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public void editLDAPSettingsExt2(long a_sessionHandle, com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2 a_modifiedSettings) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("editLDAPSettingsExt2");
        try{
            // Converts with VLDAPSettingsExt2Convertor, the counterpart of getLDAPSettingsExt2.
            _stub().editLDAPSettingsExt2(_getKey(), a_sessionHandle, VLDAPSettingsExt2Convertor.convert(a_modifiedSettings));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] browseLDAPUser(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("browseLDAPUser");
        try{
            // Takes no filter argument. VLDAPInfoConvertor maps the returned LDAP entries, and all
            // four browse and search methods share it.
            return VLDAPInfoConvertor.convert( _stub().browseLDAPUser(_getKey(), a_sessionHandle));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] browseLDAPUserGroups(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("browseLDAPUserGroups");
        try{
            // Group counterpart of browseLDAPUser.
            return VLDAPInfoConvertor.convert( _stub().browseLDAPUserGroups(_getKey(), a_sessionHandle));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings getGlobalLDAPSettings() throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getGlobalLDAPSettings");
        try{
            // Sends only the adapter key and no session handle, unlike getLDAPSettings, although
            // both return the same value type.
            return VLDAPSettingsConvertor.convert( _stub().getGlobalLDAPSettings(_getKey()));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public void editGlobalLDAPSettings(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings a_modifiedSettings) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("editGlobalLDAPSettings");
        try{
            // Like getGlobalLDAPSettings, this sends no session handle, only the key and the
            // converted settings.
            _stub().editGlobalLDAPSettings(_getKey(), VLDAPSettingsConvertor.convert(a_modifiedSettings));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] searchLDAPUser(long a_sessionHandle, java.lang.String a_searchFilter) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("searchLDAPUser");
        try{
            // The filter string is passed through unconverted, null or empty included.
            return VLDAPInfoConvertor.convert( _stub().searchLDAPUser(_getKey(), a_sessionHandle, a_searchFilter));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] searchLDAPUserGroups(long a_sessionHandle, java.lang.String a_searchFilter) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("searchLDAPUserGroups");
        try{
            // Group counterpart of searchLDAPUser; the filter is again passed through unconverted.
            return VLDAPInfoConvertor.convert( _stub().searchLDAPUserGroups(_getKey(), a_sessionHandle, a_searchFilter));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public short getActiveExternalIdentitySystem(long a_sessionHandle) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getActiveExternalIdentitySystem");
        try{
            // The short returned by the stub is passed straight through with no conversion.
            return _stub().getActiveExternalIdentitySystem(_getKey(), a_sessionHandle);
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(java.lang.String a_componentName) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException{

        ILogInfo logInfo = _entering("getArisComponent");
        try{
            // The component name is passed unconverted and no session handle is sent.
            // IArisComponentConvertor wraps the returned remote component for the client.
            return IArisComponentConvertor.convert( _stub().getArisComponent(_getKey(), a_componentName));
        }catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
            throw ServerExceptionConvertor.convert(e);
        }catch (RemoteException e){
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }

    public int getVersionNr(){

        ILogInfo logInfo = _entering("getVersionNr");
        try{
            // Only RemoteException is caught, because this method declares no ServerException. The
            // int is returned unconverted.
            return _stub().getVersionNr(_getKey());
        }catch (RemoteException e) {
            throw _createCLException(e);
        }finally{
            _exiting(logInfo);
        }

    }


    /**
     * Every remote call goes through this cast of the AAdapter stub; the constructor only accepts
     * an IWebUserAdministrator as the wrapped object.
     */
    private IWebUserAdministrator _stub(){
        return (IWebUserAdministrator) _getStub();
    }

}

/*
 * Server-side user administration that lists, creates, edits and deletes users and user groups,
 * changes passwords, and reads and writes access rights on objects. Each public operation builds
 * an anonymous ABOExecuter bound to the caller's session, loads an object net through a numbered
 * use case, and works on its items: kind 14 is cast to IUser and kind 104 to IUserGroup.
 * Operations that change data end with saveAndCommit on that net. Private helpers copy business
 * objects into V* transfer objects and find items by OID in the loaded net. The use cases are
 * registered from bousecases.xml when the class is loaded, and the LDAP and UMC methods only
 * return fixed defaults.
 */
package com.quadetro.aris.server.tl.webuseradministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.aris.common.ANameHelper;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.boadmin.ABODbSession;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAccessPermission;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBOProject;
import com.quadetro.aris.server.ul.bo.ISetDef;
import com.quadetro.aris.server.ul.bo.ISubjectFolder;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserBase;
import com.quadetro.aris.server.ul.bo.IUserGroup;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class ABOUserAdministrator
        implements IUserAdministrator {
    /**
     * Item kinds scanned when reading and writing access rights; their order sets the order of
     * results in getAccessRightsForObjects, and only objects of these kinds can get rights in
     * setAccessRightsForObjects.
     */
    private static int[] m_rightobjecttypes = new int[]{86, 84, 59, 40, 62, 13, 20, 25};
    /**
     * Sixteen zero bytes used to build the GUID of every VUserBase filled here, so no stored GUID
     * is returned.
     */
    public static final byte[] EMPTY = new byte[16];

    public ABOUserAdministrator() {
    }

    /**
     * Returns one VUser per item of kind 14 in the net loaded by use case 4221, each with its
     * email added from a single DOM that is built once up front rather than per user.
     */
    public VUser[] getAllUsers(long p_session) throws ServerException {
        return (VUser[])new ABOExecuter(p_session){

            protected Object execute() throws AULException {
                // The value returned by execute is what run() hands back here, so the cast on
                // run() must match the type returned below.
                IBOObjectNet objNet = this.loadObjectNet(1, 4221, new AUCParam[0]);
                // The email DOM is built once from the whole net and then looked up per user by
                // ABOHelper.addEmail, which also fills m_Identifier that fillUserBasePart left
                // empty.
                ABODom doc = ABOHelper.getAllEmailForUsers(objNet);
                IBOObject[] users = objNet.getBOItemKind(14);
                VUser[] allUsers = new VUser[users.length];
                for (int i = 0; i < users.length; ++i) {
                    IUser usr = (IUser)users[i];
                    allUsers[i] = ABOUserAdministrator.this.createVUser(usr);
                    ABOHelper.addEmail(allUsers[i], usr, doc);
                }
                return allUsers;
            }
        }.run();
    }

    /**
     * Same load as getAllUsers but returns groups of kind 104 without member lists; use
     * getDetailedUserGroup for members.
     */
    public VUserGroup[] getAllUserGroups(long p_session) throws ServerException {
        return (VUserGroup[])new ABOExecuter(p_session){

            protected Object execute() throws AULException {
                IBOObjectNet objNet = this.loadObjectNet(1, 4221, new AUCParam[0]);
                IBOObject[] groups = objNet.getBOItemKind(104);
                VUserGroup[] allGroups = new VUserGroup[groups.length];
                for (int i = 0; i < groups.length; ++i) {
                    IUserGroup grp = (IUserGroup)groups[i];
                    allGroups[i] = ABOUserAdministrator.this.createVUserGroup(grp);
                }
                return allGroups;
            }
        }.run();
    }

    /**
     * Returns null instead of throwing when the name is null, empty or rejected by
     * ANameHelper.isValidUserName, so callers must handle a null id.
     */
    public VNodeId createUser(long p_Session, VDetailedUser p_NewUser) throws ServerException {
        return (VNodeId)new ABOExecuter(p_Session){

            protected Object execute() throws ServerException, AULException {
                if (p_NewUser.m_Name == null || p_NewUser.m_Name.length() == 0 || !ANameHelper.isValidUserName(p_NewUser.m_Name)) {
                    return null;
                }
                IBOObjectNet objNet = this.loadObjectNet(1, 4221, new AUCParam[0]);
                // Throws the error for code 41600 in the session locale if any existing user
                // already has exactly this name; the check is case-sensitive because it uses
                // String.equals.
                ABOUserAdministrator.this.checkNameUnique(p_NewUser.m_Name, objNet, this.getBODbSession(), 14, 41600, "WEBUSERADM.UserNameNotUnique.ERR");
                IBOProject project = objNet.getBOProject();
                // The user is created with an empty password; a password has to be set afterwards
                // through setUserPassword or overwriteUserPassword.
                IUser newUser = project.createUser(p_NewUser.m_Name, "");
                // The system flag is only ever switched on here; a false value leaves the new
                // user's default unchanged.
                if (p_NewUser.m_isSystem) {
                    newUser.isSystem(true);
                }
                VNodeId[] groupIds = p_NewUser.m_UserGroups;
                // Group ids that do not match a group in the loaded net are skipped silently, so
                // an unknown id neither fails the call nor assigns anything.
                for (VNodeId groupId : groupIds) {
                    IUserGroup group = ABOUserAdministrator.this.findUserGroup(objNet, ABLHelper.createOID(groupId));
                    if (group == null) continue;
                    group.assignUser(newUser);
                }
                // Function rights and the email from m_Identifier are written before the single
                // saveAndCommit, so they are stored together with the user and its group links.
                newUser.setFunctionRight(p_NewUser.m_FunctionPrivileges);
                ABOHelper.updateEmail(project, newUser, p_NewUser.m_Identifier);
                this.saveAndCommit(objNet);
                // The OID is read after the commit and converted back to a VNodeId for the client.
                return ABLHelper.createNodeId(newUser.getOID());
            }
        }.run();
    }

    /**
     * Scans all items of the given kind and throws on the first name match; with no match it
     * returns normally, and with an empty kind it never throws.
     */
    protected void checkNameUnique(String nodeName, IBOObjectNet objNet, ABODbSession session, int networkItemKindID, int errorCode, String errorKey) throws AULException, ServerException {
        IBOObject[] users = objNet.getBOItemKind(networkItemKindID);
        for (IBOObject obj : users) {
            IUserBase br = (IUserBase)obj;
            // Names are compared with equals on the stored name, so "Admin" and "admin" count as
            // different.
            if (!nodeName.equals(br.getName())) continue;
            throw AServerExceptionFactory.createException(errorCode, session.getSession().getLocale(), null, false);
        }
    }

    /**
     * Mirrors createUser for groups: invalid names give null, the uniqueness check uses kind 104
     * and error code 41601, and unknown user ids are skipped.
     */
    public VNodeId createUserGroup(long p_Session, VDetailedUserGroup p_NewUserGroup) throws ServerException {
        return (VNodeId)new ABOExecuter(p_Session){

            protected Object execute() throws ServerException, AULException {
                if (p_NewUserGroup.m_Name == null || p_NewUserGroup.m_Name.length() == 0 || !ANameHelper.isValidUserName(p_NewUserGroup.m_Name)) {
                    return null;
                }
                IBOObjectNet objNet = this.loadObjectNet(1, 4221, new AUCParam[0]);
                ABOUserAdministrator.this.checkNameUnique(p_NewUserGroup.m_Name, objNet, this.getBODbSession(), 104, 41601, "WEBUSERADM.UserGroupNameNotUnique.ERR");
                IUserGroup group = objNet.getBOProject().createUserGroup(p_NewUserGroup.m_Name);
                VNodeId[] userIds = p_NewUserGroup.m_Users;
                for (VNodeId userId : userIds) {
                    IUser user = ABOUserAdministrator.this.findUser(objNet, ABLHelper.createOID(userId));
                    if (user == null) continue;
                    group.assignUser(user);
                }
                group.setFunctionRight(p_NewUserGroup.m_FunctionPrivileges);
                this.saveAndCommit(objNet);
                return ABLHelper.createNodeId(group.getOID());
            }
        }.run();
    }

    /**
     * Loads only the requested user through use case 4229 and returns it with its group ids;
     * m_Identifier stays empty because no email lookup is done here.
     */
    public VDetailedUser getDetailedUser(long p_Session, VNodeId p_id) throws ServerException {
        return (VDetailedUser)new ABOExecuter(p_Session){

            protected Object execute() throws AULException {
                IBOObjectNet objNet = this.loadObjectNet(1, 4229, new AUCParam[]{new AUCParamOID(ABLHelper.createOID(p_id))});
                // Takes the first item of kind 14; if the load yields no user, indexing [0] throws
                // ArrayIndexOutOfBoundsException.
                IUser usr = (IUser)objNet.getBOItemKind(14)[0];
                return ABOUserAdministrator.this.createVDetailedUser(usr);
            }
        }.run();
    }

    /**
     * Same pattern as getDetailedUser with use case 4230 and kind 104, returning the group with
     * its member ids; an empty result also throws on [0].
     */
    public VDetailedUserGroup getDetailedUserGroup(long p_Session, VNodeId p_id) throws ServerException {
        return (VDetailedUserGroup)new ABOExecuter(p_Session){

            protected Object execute() throws AULException {
                IBOObjectNet objNet = this.loadObjectNet(1, 4230, new AUCParam[]{new AUCParamOID(ABLHelper.createOID(p_id))});
                IUserGroup group = (IUserGroup)objNet.getBOItemKind(104)[0];
                return ABOUserAdministrator.this.createVDetailedUserGroup(group);
            }
        }.run();
    }

    /**
     * Applies name, function rights, system flag, group membership and email to an existing user
     * in one commit; an unknown id or invalid name returns without changes.
     */
    public void editUser(long p_Session, VDetailedUser p_NewUser) throws ServerException {
        new ABOExecuter(p_Session){

            protected Object execute() throws AULException {
                IBOObjectNet objNet = this.loadObjectNet(1, 4221, new AUCParam[0]);
                IUser user = ABOUserAdministrator.this.findUser(objNet, ABLHelper.createOID(p_NewUser.m_ID));
                if (user == null || !ANameHelper.isValidUserName(p_NewUser.m_Name)) {
                    return null;
                }
                ABOUserAdministrator.this.modifyUserBasePart(p_NewUser, user);
                // The system flag can be turned on here but never off: a request with m_isSystem
                // false leaves a system user as it is.
                if (p_NewUser.m_isSystem && !user.isSystem()) {
                    user.isSystem(true);
                }
                IOID[] userGroupIDS = ABLHelper.createOIDArray(p_NewUser.m_UserGroups);
                // Requested group ids go into a set so each current group is tested in constant
                // time; groups not in the request lose this user.
                Set<IOID> groupIDS = new HashSet<IOID>(Arrays.asList(userGroupIDS));
                for (IUserGroup oldGroup : user.getUserGroups()) {
                    if (groupIDS.contains(oldGroup.getOID())) continue;
                    oldGroup.unAssignUser(user);
                }
                // Every requested group that exists is assigned again, including groups the user
                // was already in; ids with no matching group are ignored.
                for (IOID groupID : userGroupIDS) {
                    IUserGroup group = ABOUserAdministrator.this.findUserGroup(objNet, groupID);
                    if (group == null) continue;
                    group.assignUser(user);
                }
                ABOHelper.updateEmail(objNet.getBOProject(), user, p_NewUser.m_Identifier);
                this.saveAndCommit(objNet);
                return null;
            }
        }.run();
    }

    /**
     * Same steps as editUser for a group: rename and set rights, drop members not in m_Users, then
     * assign every listed user that exists, all in one commit.
     */
    public void editUserGroup(long p_Session, VDetailedUserGroup p_NewUserGroup) throws ServerException {
        new ABOExecuter(p_Session){

            protected Object execute() throws AULException {
                IBOObjectNet objNet = this.loadObjectNet(1, 4221, new AUCParam[0]);
                IUserGroup group = ABOUserAdministrator.this.findUserGroup(objNet, ABLHelper.createOID(p_NewUserGroup.m_ID));
                if (group == null || !ANameHelper.isValidUserName(p_NewUserGroup.m_Name)) {
                    return null;
                }
                ABOUserAdministrator.this.modifyUserBasePart(p_NewUserGroup, group);
                IOID[] userIds = ABLHelper.createOIDArray(p_NewUserGroup.m_Users);
                Set<IOID> userIdsSet = new HashSet<IOID>(Arrays.asList(userIds));
                // Members are removed first and added afterwards, so a user listed in the request
                // keeps its membership even while the removal loop runs.
                for (IUser user : group.getUsers()) {
                    if (userIdsSet.contains(user.getOID())) continue;
                    group.unAssignUser(user);
                }
                for (IOID id : userIds) {
                    IUser user = ABOUserAdministrator.this.findUser(objNet, id);
                    if (user == null) continue;
                    group.assignUser(user);
                }
                this.saveAndCommit(objNet);
                return null;
            }
        }.run();
    }

    /**
     * Both passwords arrive encrypted and are decrypted with APasswordHelper before use; an
     * unknown user id returns without doing anything.
     */
    public void setUserPassword(long p_Session, VNodeId p_User, String p_OldPassword, String p_NewPassword) throws ServerException {
        new ABOExecuter(p_Session){

            protected Object execute() throws AULException {
                IBOObjectNet objNet = this.loadObjectNet(1, 4221, new AUCParam[0]);
                IUser user = ABOUserAdministrator.this.findUser(objNet, ABLHelper.createOID(p_User));
                if (user == null) {
                    return null;
                }
                // If checkPassword throws, execution stops here, so the new password is only set
                // when the old one passes the check.
                user.checkPassword(APasswordHelper.decryptPassword(p_OldPassword));
                user.setPassword(APasswordHelper.decryptPassword(p_NewPassword));
                this.saveAndCommit(objNet);
                return null;
            }
        }.run();
    }

    /**
     * Sets the password without checking the old one; otherwise the same steps as setUserPassword.
     */
    public void overwriteUserPassword(long p_Session, VNodeId p_User, String p_NewPassword) throws ServerException {
        new ABOExecuter(p_Session){

            protected Object execute() throws AULException {
                IBOObjectNet objNet = this.loadObjectNet(1, 4221, new AUCParam[0]);
                IUser user = ABOUserAdministrator.this.findUser(objNet, ABLHelper.createOID(p_User));
                if (user == null) {
                    return null;
                }
                user.setPassword(APasswordHelper.decryptPassword(p_NewPassword));
                this.saveAndCommit(objNet);
                return null;
            }
        }.run();
    }

    /**
     * Loads the given users or groups and objects through use case 4223 and returns one
     * VAccessRight for each pairing of a loaded user or group with a loaded object of a kind in
     * m_rightobjecttypes.
     */
    public VAccessRight[] getAccessRightsForObjects(long p_Session, VNodeId[] p_UserBase, VNodeId[] p_Objects) throws ServerException {
        return (VAccessRight[])new ABOExecuter(p_Session){

            protected Object execute() throws AULException {
                IOID[] userBase = ABLHelper.createOIDArray(p_UserBase);
                IOID[] ids = ABLHelper.createOIDArray(p_Objects);
                AUCParam[] params = new AUCParam[]{new AUCParamOIDArray(userBase), new AUCParamOIDArray(ids)};
                IBOObjectNet objNet = this.loadObjectNet(1, 4223, params);
                IBOObject[] users = objNet.getBOItemKind(14);
                IBOObject[] groups = objNet.getBOItemKind(104);
                // With no user or group in the loaded net there is nothing to pair, so an empty
                // array is returned even when objects were found.
                if (users.length == 0 && groups.length == 0) {
                    return new VAccessRight[0];
                }
                List<VAccessRight> result = new ArrayList<VAccessRight>();
                // Outer loop over kinds, inner loops over users then groups; for example 2 users,
                // 1 group and 3 objects of kind 86 give 9 entries for that kind, ordered by kind,
                // then user or group, then object.
                for (int t : ABOUserAdministrator.m_rightobjecttypes) {
                    for (IBOObject object : users) {
                        ABOUserAdministrator.this.addRights(ABLHelper.createNodeId(object.getOID()), objNet, (IUserBase)object, result, t);
                    }
                    for (IBOObject object2 : groups) {
                        ABOUserAdministrator.this.addRights(ABLHelper.createNodeId(object2.getOID()), objNet, (IUserBase)object2, result, t);
                    }
                }
                VAccessRight[] erg = new VAccessRight[result.size()];
                erg = result.toArray(erg);
                return erg;
            }
        }.run();
    }

    /**
     * Writes the specific rights of one user or group on each listed object and optionally pushes
     * them down recursively; it always returns an empty array.
     */
    public VNodeId[] setAccessRightsForObjects(long p_Session, VNodeId p_UserBase, VAccessRight[] p_Rights, boolean p_bRecurse) throws ServerException {
        return (VNodeId[])new ABOExecuter(p_Session){

            protected Object execute() throws AULException {
                IOID userBase = ABLHelper.createOID(p_UserBase);
                // The object ids are taken from the rights in request order so that use case 4223
                // loads exactly those objects together with the user or group.
                IOID[] ids = new IOID[p_Rights.length];
                for (int i = 0; i < p_Rights.length; ++i) {
                    ids[i] = ABLHelper.createOID(p_Rights[i].m_ObjectId);
                }
                AUCParam[] params = new AUCParam[]{new AUCParamOIDArray(new IOID[]{userBase}), new AUCParamOIDArray(ids)};
                IBOObjectNet objNet = this.loadObjectNet(1, 4223, params);
                // Looks up the id first as a user, then as a group; if neither exists nothing is
                // written and an empty array is returned.
                IUserBase grp = ABOUserAdministrator.this.findUserBase(objNet, userBase);
                if (grp == null) {
                    return new VNodeId[0];
                }
                // Indexes every loaded object of the right-bearing kinds by OID, so rights for
                // objects of other kinds or objects not loaded find no entry and are skipped.
                Map<IOID, IBOObject> objects = new HashMap<IOID, IBOObject>();
                int[] nArray = ABOUserAdministrator.m_rightobjecttypes;
                int n = nArray.length;
                for (int i2 = 0; i2 < n; ++i2) {
                    int type = nArray[i2];
                    for (IBOObject o : objNet.getBOItemKind(type)) {
                        objects.put(o.getOID(), o);
                    }
                }
                // One recursive setter per object kind, all bound to the same user or group and to
                // this executer; their slot positions are used in the instanceof checks below.
                IRecursiveAccessRightSetter[] setters = new IRecursiveAccessRightSetter[]{new ATreeSubjectRecAccRightSetter(userBase, this), new ASetDefRecAccRightSetter(userBase, this), new AFolderRecAccRightSetter(userBase, this)};
                for (VAccessRight right : p_Rights) {
                    IAccessPermission ap = (IAccessPermission)objects.get(ABLHelper.createOID(right.m_ObjectId));
                    if (ap != null) {
                        // merge the requested right with the flags 16 and 32 of the current permissions
                        int currentSpecificRights = ap.getSpecificAccessPermissions(grp);
                        // A request of exactly 16 is added to the current bits: current 5 becomes
                        // 21.
                        if (right.m_SpecificRight == 16) {
                            right.m_SpecificRight = (short)(right.m_SpecificRight | currentSpecificRights);
                        } else if ((right.m_SpecificRight & 64) > 0) {
                            if ((currentSpecificRights & 16) > 0) {
                                right.m_SpecificRight = (short)(currentSpecificRights ^ 16);
                            }
                        } else if (ABOUserAdministrator.this.isRWDRight(right)) {
                            if ((currentSpecificRights & 16) > 0) {
                                right.m_SpecificRight = (short)(right.m_SpecificRight | 16);
                            }
                            if ((currentSpecificRights & 32) > 0) {
                                right.m_SpecificRight = (short)(right.m_SpecificRight | 32);
                            }
                        }
                        // The merged value is also written back into the caller's VAccessRight, so
                        // the recursive setter below receives the same merged value.
                        ap.setSpecificAccessPermissions(grp, right.m_SpecificRight);
                    }
                    // Recursion is only queued for objects that were found and had their right
                    // set.
                    if (!p_bRecurse || ap == null) continue;
                    IRecursiveAccessRightSetter setter = null;
                    // The checks do not stop at the first match: an object implementing several of
                    // these interfaces gets the setter of the last matching check, with folder
                    // over set definition over tree subject.
                    if (ap instanceof ITreeSubject) {
                        setter = setters[0];
                    }
                    if (ap instanceof ISetDef) {
                        setter = setters[1];
                    }
                    if (ap instanceof ISubjectFolder) {
                        setter = setters[2];
                    }
                    assert (ap != null);
                    IOID id = ((IBOObject)ap).getOID();
                    // Objects of kinds with no setter are updated only at their own level.
                    if (setter == null) continue;
                    setter.addRecursiveObject(id, right.m_SpecificRight);
                }
                // Direct rights are committed first; the recursive setters run only after that
                // commit, so a failure in them does not undo the direct changes already stored.
                this.saveAndCommit(objNet);
                for (IRecursiveAccessRightSetter setter2 : setters) {
                    setter2.setRightsForObjects();
                }
                return new VNodeId[0];
            }
        }.run();
    }

    /**
     * True when any bit in mask 7 is set or the value is 0; for example 4 gives true and 16 gives
     * false.
     */
    private boolean isRWDRight(VAccessRight right) {
        return (right.m_SpecificRight & 7) > 0 || right.m_SpecificRight == 0;
    }

    /**
     * Loads the given ids through use case 4222 and deletes every user of kind 14 and then every
     * group of kind 104 in that net, all in one commit.
     */
    public void removeObject(long p_Session, VNodeId[] p_UserBaseId) throws ServerException {
        new ABOExecuter(p_Session){

            protected Object execute() throws AULException {
                IOID[] ids = ABLHelper.createOIDArray(p_UserBaseId);
                AUCParamOIDArray array = new AUCParamOIDArray(ids);
                IBOObjectNet objNet = this.loadObjectNet(1, 4222, new AUCParam[]{array});
                // Users are deleted before groups; ids that match neither kind load nothing and
                // are ignored.
                this.deleteObjects(objNet.getBOItemKind(14));
                this.deleteObjects(objNet.getBOItemKind(104));
                this.saveAndCommit(objNet);
                return null;
            }

            // Local helper of this executer that deletes each passed object; its parameter is
            // named users but it is used for groups too.
            private void deleteObjects(IBOObject[] users) throws AULException {
                for (IBOObject user : users) {
                    user.delete();
                }
            }
        }.run();
    }

    static {
        // Runs once when the class is loaded, so the use cases from bousecases.xml, read next to
        // this class, exist before any executer above loads them.
        try {
            AUseCaseRegistry registry = AUseCaseManager.theInstance().getRegistry();
            registry.register(ABOUserAdministrator.class.getResourceAsStream("bousecases.xml"));
        }
        catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
        }
    }

    /**
     * Combines the fields shared by users and groups with the user-only fields.
     */
    private VUser createVUser(IUser usr) throws AULException {
        VUser vusr = new VUser();
        this.fillUserBasePart(usr, vusr);
        this.fillUserPart(vusr, usr);
        return vusr;
    }

    /**
     * Adds the ids of the user's groups to the fields filled for a plain VUser; an empty group
     * array gives an empty id array, not null.
     */
    private VDetailedUser createVDetailedUser(IUser p_Usr) throws AULException {
        VDetailedUser vusr = new VDetailedUser();
        this.fillUserBasePart(p_Usr, vusr);
        this.fillUserPart(vusr, p_Usr);
        IUserGroup[] groups = p_Usr.getUserGroups();
        VNodeId[] usergroups = new VNodeId[groups.length];
        for (int i = 0; i < groups.length; ++i) {
            usergroups[i] = ABLHelper.createNodeId(groups[i].getOID());
        }
        vusr.m_UserGroups = usergroups;
        return vusr;
    }

    /**
     * Only the system flag comes from the user; full name and LDAP fields are always returned as
     * empty or 0.
     */
    private void fillUserPart(VUser vUser, IUser usr) throws AULException {
        vUser.m_FullName = "";
        vUser.m_isSystem = usr.isSystem();
        vUser.m_isLDAP = 0;
        vUser.m_LDAPUniqueVal = "";
    }

    /**
     * Copies id, name and function rights; m_Identifier starts empty and is only filled later by
     * ABOHelper.addEmail where a caller does that.
     */
    private void fillUserBasePart(IUserBase usr, VUserBase basusr) throws AULException {
        basusr.m_ID = ABLHelper.createNodeId(usr.getOID());
        basusr.m_Name = usr.getName();
        basusr.m_Identifier = "";
        // A new VGUID is made for each object so that no two transfer objects share the same GUID
        // instance.
        basusr.m_GUID = new VGUID();
        basusr.m_GUID.m_Data = new VCommonGUID(EMPTY);
        basusr.m_FunctionPrivileges = usr.getFunctionRight();
    }

    private VUserGroup createVUserGroup(IUserGroup p_grp) throws AULException {
        VUserGroup vgroup = new VUserGroup();
        this.fillUserBasePart(p_grp, vgroup);
        return vgroup;
    }

    /**
     * Adds member ids to the base fields; a group with no users yields an empty array.
     */
    private VDetailedUserGroup createVDetailedUserGroup(IUserGroup p_grp) throws AULException {
        VDetailedUserGroup vgroup = new VDetailedUserGroup();
        this.fillUserBasePart(p_grp, vgroup);
        IUser[] users = p_grp.getUsers();
        VNodeId[] vusers = new VNodeId[users.length];
        for (int i = 0; i < users.length; ++i) {
            vusers[i] = ABLHelper.createNodeId(users[i].getOID());
        }
        vgroup.m_Users = vusers;
        return vgroup;
    }

    /**
     * Returns null when no group with this OID is in the net; the cast cannot fail because only
     * kind 104 is searched.
     */
    private IUserGroup findUserGroup(IBOObjectNet p_objNet, IOID p_id) throws AULException {
        return (IUserGroup)this.findObj(p_objNet, 104, p_id);
    }

    private IUser findUser(IBOObjectNet p_objNet, IOID p_id) throws AULException {
        return (IUser)this.findObj(p_objNet, 14, p_id);
    }

    /**
     * Users are searched before groups, so if an OID matched both kinds the user would be
     * returned.
     */
    private IUserBase findUserBase(IBOObjectNet p_objnet, IOID p_id) throws AULException {
        IUser user = this.findUser(p_objnet, p_id);
        if (user != null) {
            return user;
        }
        return this.findUserGroup(p_objnet, p_id);
    }

    /**
     * Linear scan comparing OIDs with equals; returns the first match or null, so the cost grows
     * with the number of items of that kind.
     */
    private IBOObject findObj(IBOObjectNet p_objNet, int p_type, IOID p_id) throws AULException {
        IBOObject[] objects = p_objNet.getBOItemKind(p_type);
        for (IBOObject object : objects) {
            if (!object.getOID().equals(p_id)) continue;
            return object;
        }
        return null;
    }

    /**
     * setName is only called when the name actually differs, while function rights are always
     * overwritten with the requested value.
     */
    private void modifyUserBasePart(VUserBase p_vuser, IUserBase p_user) throws AULException {
        if (!p_user.getName().equals(p_vuser.m_Name)) {
            p_user.setName(p_vuser.m_Name);
        }
        p_user.setFunctionRight(p_vuser.m_FunctionPrivileges);
    }

    /**
     * Adds one VAccessRight for each loaded object of kind tK, pairing it with the given user or
     * group.
     */
    private void addRights(VNodeId p_UserBaseId, IBOObjectNet p_objNet, IUserBase userBase, List<VAccessRight> p_result, int tK) throws AULException {
        for (IBOObject object : p_objNet.getBOItemKind(tK)) {
            IAccessPermission ap = (IAccessPermission)object;
            VAccessRight right = new VAccessRight();
            right.m_ObjectId = ABLHelper.createNodeId(object.getOID());
            right.m_UserBaseId = p_UserBaseId;
            // Absolute rights are read only for users; groups always report 0 here, while specific
            // rights are read for both.
            right.m_AbsolutRight = userBase instanceof IUser ? (short)ap.getAbsolutAccessPermissions((IUser)userBase) : 0;
            right.m_SpecificRight = (short)ap.getSpecificAccessPermissions(userBase);
            p_result.add(right);
        }
    }

    /**
     * Returns fixed settings with LDAP inactive and empty strings; the session is not used.
     */
    public VLDAPSettingsExt2 getLDAPSettings(long p_Session) throws ServerException {
        VLDAPSettings basis = new VLDAPSettings();
        basis.m_isLDAPActive = false;
        VLDAPSettingsExt ext = new VLDAPSettingsExt(basis, "", "", "", false);
        return new VLDAPSettingsExt2(ext, "", false);
    }

    /**
     * Accepts the settings and does nothing with them; the four LDAP browse and search methods
     * below likewise always return empty arrays.
     */
    public void editLDAPSettings(long p_Session, VLDAPSettingsExt2 p_LDAPSettings) throws ServerException {
    }

    public VLDAPInfo[] browseLDAPUser(long p_Session) throws ServerException {
        return new VLDAPInfo[0];
    }

    public VLDAPInfo[] browseLDAPUserGroups(long p_Session) throws ServerException {
        return new VLDAPInfo[0];
    }

    public VLDAPInfo[] searchExternalUser(long p_Session, String searchExpr) throws ServerException {
        return new VLDAPInfo[0];
    }

    public VLDAPInfo[] searchExternalUserGroups(long p_Session, String searchExpr) throws ServerException {
        return new VLDAPInfo[0];
    }

    /**
     * Returns fixed UMC settings with flags false and empty strings; editUMCSettings below ignores
     * what it is given.
     */
    public VUMCSettings getUMCSettings(long p_Session) {
        return new VUMCSettings(false, "", false, "", false);
    }

    public void editUMCSettings(long sessionId, VUMCSettings umcSettings) {
    }

}

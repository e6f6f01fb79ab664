/*
 * Provides web user administration over a database session: listing, creating, editing and
 * deleting users and user groups, changing passwords, reading and setting access rights on groups,
 * reading and writing LDAP and UMC settings, and browsing or searching an external identity
 * service. Most model operations run inside an anonymous ABLExecuter bound to the session id.
 * Inside execute() they load an IUserObjectNet through a numeric use case, find objects by item
 * kind and OID, change them, and finish with one saveAndCommit. View objects are filled from model
 * objects by the fill and create helpers, and edits are written back through modifyUserBasePart
 * and createFunctionPrivileges. Every throwable escaping an executer reaches rethrow, which throws
 * it again unchanged.
 */
package com.quadetro.aris.server.tl.webuseradministrator;

import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserBase;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.aris.common.ANameHelper;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisldap.AExternalIdentityHelper;
import com.quadetro.aris.server.arisldap.implementation.AUniqueAttrValHelper;
import com.quadetro.aris.server.arisldap.implementation.ldap.ALDAPSettings;
import com.quadetro.aris.server.arisldap.implementation.ldap.ILDAPSettings;
import com.quadetro.aris.server.arisldap.implementation.umc.AUMCSettings;
import com.quadetro.aris.server.arisldap.implementation.umc.IUMCSettings;
import com.quadetro.aris.server.bl.common.AULHelper;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.AFunctionPrivilegesHelper;
import com.quadetro.aris.server.common.externalidentityservice.ExtAuthenticationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtCommunicationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtInvalidSettingsException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IArisRoot;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserBase;
import com.quadetro.aris.server.ul.aris.IUserGroup;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no instance state. Every call gets its data from the session id and the arguments, so one
 * instance can serve any number of sessions.
 */
final class AArisUserAdministrator implements IUserAdministrator {
  static {
    try {
      AUseCaseRegistry registry = AUseCaseManager.theInstance().getRegistry();
      registry.register(AArisUserAdministrator.class.getResourceAsStream("usecases.xml"));
    } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe")
          .log(Level.SEVERE, "cannot be", ex);
    }
  }

  public AArisUserAdministrator() {}

  /**
   * Loads the net through use case 4201 and takes every item of kind 10006, cast to IUser. Each
   * becomes a VUser with base and user fields but no group list. The result follows the net's item
   * order and is empty when the net holds no users.
   */
  public VUser[] getAllUsers(long p_DBSessionId) throws ServerException {
    try {
      // run() returns Object, so the array built by execute() is cast back here. The anonymous
      // subclass sees the session through the executer it was created with.
      return (VUser[])new ABLExecuter(p_DBSessionId) {
        protected Object execute() throws AULException {

          IUserObjectNet un =
              loadObjectNet(1, 
                            4201);

          IArisObject[] users = un.getArisItemKind(10006);
          VUser[] vusers = new VUser[users.length];

          for (int i = 0; i < users.length; i++) {
            IUser mu = (IUser)users[i];
            vusers[i] = createVUser(mu);
          }

          return vusers;

        }

      }
       .run();
    } catch (Throwable t) {
      // rethrow is declared to return RuntimeException only so that this throw statement compiles.
      // It actually throws t itself, so a ServerException or AULException reaches the caller with
      // its original type.
      throw rethrow(t);
    }
  }

  /**
   * Same flow as getAllUsers, but for items of kind 10007 cast to IUserGroup. createVUserGroup
   * fills only the base part, so no member ids are returned.
   */
  public VUserGroup[] getAllUserGroups(long p_DBSessionId) throws ServerException {
    try {
      return (VUserGroup[])new ABLExecuter(p_DBSessionId) {
        protected Object execute() throws AULException {

          IUserObjectNet un =
              loadObjectNet(1, 
                            4201);
          IArisObject[] ugrps = un.getArisItemKind(10007);
          VUserGroup[] uGrps = new VUserGroup[ugrps.length];

          for (int i = 0; i < ugrps.length; i++) {
            IUserGroup mug = (IUserGroup)ugrps[i];
            uGrps[i] = createVUserGroup(mug);
          }

          return uGrps;

        }
      }
       .run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Validates the name, checks it is unique among users, and creates either an LDAP user or a
   * local user. It then sets the system flag, joins the requested groups, writes function
   * privileges and commits everything in one save. Returns the new user's node id.
   */
  public VNodeId createUser(final long p_DBSessionId, final VDetailedUser p_NewUser) throws ServerException {
    try {
      return (VNodeId)new ABLExecuter(p_DBSessionId) {
        protected Object execute() throws ServerException, AULException {

          // A null, empty or rejected name returns null before anything is loaded. It is not
          // reported as an error, so callers must test for null.
          if ((null == p_NewUser.m_Name) || (p_NewUser.m_Name.length() == 0) ||
                        (!ANameHelper.isValidUserName(p_NewUser.m_Name))) {
            return null;
          }

          IUserObjectNet un =
              loadObjectNet(1, 
                            4201);

          // Runs before any object is created. A clash with an existing user's name attribute 1000
          // throws ServerException 41600, and there is nothing to undo.
          checkNameUnique(p_NewUser.m_Name, un, p_DBSessionId, 10006, 
                          41600, "WEBUSERADM.UserNameNotUnique.ERR");

          IUser mu = null;
          IArisRoot arisRoot = un.getArisRoot();
          // Any nonzero m_isLDAP chooses the LDAP path, and the value is passed on to
          // createLDAPUser. Only the local path writes the name as attribute 1000 and the full
          // name as attribute 1007 here.
          if (p_NewUser.m_isLDAP != 0) {
            mu = arisRoot.createLDAPUser(p_NewUser.m_LDAPUniqueVal, p_NewUser.m_Name, p_NewUser.m_isLDAP);
          } else {
            mu = arisRoot.createUser();
            mu.createAttrTextDef(1000, null, p_NewUser.m_Name);

            // The full name is written only when it is non-empty. Its language is the net language
            // whose OID equals getLanguage(); if none matches, findLanguage returns null and that
            // null is passed as the language.
            if (p_NewUser.m_FullName != null && p_NewUser.m_FullName.length() > 0) {
              IOID englID = getLanguage();
              ILanguage language = findLanguage(mu, englID);
              mu.createAttrTextDef(1007, language, p_NewUser.m_FullName);
            }

          }
          mu.isSystem(p_NewUser.m_isSystem);

          // Group ids that are not found among the net's kind-10007 items are skipped silently,
          // and the user is still created.
          VNodeId[] userGroups = p_NewUser.m_UserGroups;
          for (VNodeId gId : userGroups) {
            IUserGroup mug = findUserGroup(un, ABLHelper.createOID(gId));
            if (null != mug) {
              mug.assignUser(mu);
            }
          }
          // The privilege attributes are created on the unsaved user, so they are stored by the
          // same saveAndCommit as the user and its group links.
          createFunctionPrivileges(p_NewUser, mu);

          saveAndCommit(un);
          return ABLHelper.createNodeId(mu.getOID());
        }
      }
       .run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Scans every item of the given kind and compares the candidate name with each item's attribute
   * 1000 (null language) using String.equals, so the match is exact and case-sensitive. Items
   * without that attribute are ignored, and a null candidate skips the check. Each item is cast to
   * IUserBase, so the kind must be a user or group kind.
   */
  protected void checkNameUnique(String p_NewItemName, IUserObjectNet un, long p_DBSessionId, int arisNodeKind, int errno, String errStrKey) throws AULException, ServerException {
    if (null == p_NewItemName) {
      return;
    }

    IArisObject[] ausObjects = un.getArisItemKind(arisNodeKind);

    for (IArisObject ausObject : ausObjects) {
      IAttrTextDef namedef = (IAttrTextDef)((IUserBase)ausObject).getAttrDef(1000, null);
      if ((null != namedef) && p_NewItemName.equals(namedef.getText())) {
        throw AWebExceptionFactory.createServerException(errno, errStrKey, p_DBSessionId, false);
      }
    }
  }

  /**
   * Mirrors createUser for groups. An invalid name returns null, a duplicate group name throws
   * 41601, and member ids not found among the loaded users are skipped. Privileges and the group
   * are committed together, and the new group's node id is returned.
   */
  public VNodeId createUserGroup(final long p_DBSessionId, final VDetailedUserGroup p_NewUserGroup) throws ServerException {
    try {
      return (VNodeId)new ABLExecuter(p_DBSessionId) {
        protected Object execute() throws ServerException, AULException {

          if ((null == p_NewUserGroup.m_Name) || (p_NewUserGroup.m_Name.length() == 0) ||
                        (!ANameHelper.isValidUserName(p_NewUserGroup.m_Name))) {
            return null;
          }


          IUserObjectNet un =
              loadObjectNet(1, 
                            4201);

          checkNameUnique(p_NewUserGroup.m_Name, un, p_DBSessionId, 
                          10007, 41601, "WEBUSERADM.UserGroupNameNotUnique.ERR");

          IUserGroup mu = un.getArisRoot().createUserGroup();
          mu.createAttrTextDef(1000, null, p_NewUserGroup.m_Name);
          VNodeId[] userIds = p_NewUserGroup.m_Users;
          for (VNodeId userId : userIds) {
            IUser user = findUser(un, ABLHelper.createOID(userId));
            if (user != null) {
              mu.assignUser(user);
            }

          }

          createFunctionPrivileges(p_NewUserGroup, mu);

          saveAndCommit(un);
          return ABLHelper.createNodeId(mu.getOID());
        }
      }
       .run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Use case 4208 receives the single requested OID. The first kind-10006 item in the resulting
   * net is returned with its group ids, or null when the net holds no user.
   */
  public VDetailedUser getDetailedUser(long p_DBSessionId, final VNodeId p_Id) throws ServerException {
    try {
      return (VDetailedUser)new ABLExecuter(p_DBSessionId) {
        protected Object execute() throws AULException {

          IUserObjectNet un =
              loadObjectNet(1, 
                            4208, new AUCParam[] { new AUCParamOID(ABLHelper.createOID(p_Id))
          });

          IArisObject[] users = un.getArisItemKind(10006);
          if (users.length == 0) {
            return null;
          }
          return createVDetailedUser((IUser)users[0]);
        }
      }
       .run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Uses use case 4209 with the requested OID and returns null when no group is loaded. The
   * session is looked up separately because resolving LDAP groups needs its external identity
   * service, and getDbSession throws 40220 when the id is unknown.
   */
  public VDetailedUserGroup getDetailedUserGroup(final long p_DBSessionId, final VNodeId p_Id) throws ServerException {
    try {
      return (VDetailedUserGroup)new ABLExecuter(p_DBSessionId) {
        protected Object execute() throws AULException, ServerException {

          IUserObjectNet un =
              loadObjectNet(1, 
                            4209, new AUCParam[] { new AUCParamOID(ABLHelper.createOID(p_Id))
          });

          IArisObject[] ugs = un.getArisItemKind(10007);
          if (ugs.length == 0) {
            return null;
          }
          return createVDetailedUserGroup((IUserGroup)ugs[0], getDbSession(p_DBSessionId));
        }
      }
       .run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Updates an existing user found by m_ID: name and privileges, system flag, full name, and group
   * membership, all in one commit. An unknown id or a rejected name returns before anything is
   * changed.
   */
  public void editUser(long p_DBSessionId, final VDetailedUser p_NewUser) throws ServerException {
    try {
      (new ABLExecuter(p_DBSessionId)
       {
        protected Object execute() throws AULException {

          IUserObjectNet un =
              loadObjectNet(1, 
                            4201);

          IUser mu = findUser(un, ABLHelper.createOID(p_NewUser.m_ID));
          if (null == mu) {
            return null;
          }

          if (!ANameHelper.isValidUserName(p_NewUser.m_Name)) {
            return null;
          }


          modifyUserBasePart(p_NewUser, mu);

          // check if isSystem-Flag changed
          if (p_NewUser.m_isSystem && !mu.isSystem()) {
            mu.isSystem(true);
          }
          if (!p_NewUser.m_isSystem && mu.isSystem()) {
            mu.isSystem(false);
          }

          IOID englID = getLanguage();

          ILanguage language = findLanguage(mu, englID);

          // The existing full-name attribute in the chosen language (possibly null) is passed with
          // the new value. The language is looked up again the same way and passed as the language
          // to use when the attribute has to be created.
          AULHelper.modifyTextAttr(mu, (IAttrTextDef)mu.getAttrDef(1007, language), p_NewUser.m_FullName, 1007, 
              findLanguage(mu, getLanguage()));


          // Membership is reconciled in two passes. First the user leaves every current group that
          // was not requested, then every requested group found in the net is assigned again. For
          // example, a user in {A,B} with request {B,C} leaves A, then B and C are assigned, and B
          // was already a member.
          IOID[] userGroupsIDs = ABLHelper.createOIDArray(p_NewUser.m_UserGroups);
          Set<IOID> userGroupIDs = new HashSet<IOID>(Arrays.asList(userGroupsIDs));
          for (IUserGroup mug : mu.getUserGroups()) {
            if (!userGroupIDs.contains(mug.getOID())) {
              mug.unassignUser(mu);
            }
          }
          for (IOID ugID : userGroupsIDs) {
            IUserGroup mug = findUserGroup(un, ugID);

            if (null != mug) {
              mug.assignUser(mu);
            }
          }

          saveAndCommit(un);
          return null;
        }
      }).run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Updates an existing group found by m_ID: name and privileges, member list, and the stored LDAP
   * group id notation, in one commit. An unknown id or a rejected name returns without changes.
   */
  public void editUserGroup(long p_DBSessionId, final VDetailedUserGroup p_NewUserGroup) throws ServerException {
    try {
      (new ABLExecuter(p_DBSessionId)
       {
        protected Object execute() throws AULException {

          IUserObjectNet un =
              loadObjectNet(1, 
                            4201);

          IUserGroup mu = findUserGroup(un, ABLHelper.createOID(p_NewUserGroup.m_ID));
          if (null == mu) {
            return null;
          }                                   

          if (!ANameHelper.isValidUserName(p_NewUserGroup.m_Name)) {
            return null;
          }
          modifyUserBasePart(p_NewUserGroup, mu);

          // Members are reconciled the same way as groups in editUser. Current members not in the
          // request are removed first, then every requested user found among the loaded users is
          // assigned.
          IOID[] usersToAssign = ABLHelper.createOIDArray(p_NewUserGroup.m_Users);
          Set<IOID> userIDsToAssign = new HashSet<IOID>(Arrays.asList(usersToAssign));
          for (IUser user : mu.getUsers()) {
            if (!userIDsToAssign.contains(user.getOID())) {
              mu.unassignUser(user);
            }
          }
          for (IOID userID : usersToAssign) {
            IUser user = findUser(un, userID);

            if (null != user) {
              mu.assignUser(user);
            }
          }

          // Starts from the stored LDAP ids and removes every id the external service returns for
          // them, keeping only stored ids it did not return. The requested ids are then added. For
          // example, stored {x,y}, service returns x, request {z} gives {y,z}. Without a service,
          // or after a logged service error, the stored ids are kept.
          Set<IUniqueAttrVal> ldapIDArray = new HashSet<IUniqueAttrVal>();
          String ldapUserGroupIDs = mu.getLDAPUserGroupIDs();
          if ((null != ldapUserGroupIDs) && (0 != ldapUserGroupIDs.length())) {
            IExternalIdentityService eis = un.getManager().getExternalSystemAccess();
            if (null != eis) {
              try {
                ldapIDArray.addAll(AUniqueAttrValHelper.getUniqueAttrValues(ldapUserGroupIDs));
                Set<IExternalObjectInfo> objectInfo = eis.getUserGroupHandler().getUserGroups(ldapIDArray);
                for (IExternalObjectInfo info : objectInfo) {
                  ldapIDArray.remove(info.getSearchValues().getUniqueVal());
                }
              } catch (ExtServiceException ex) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe")
                    .log(Level.SEVERE, "cannot be", ex);
              }
            }
          }
          VLDAPInfo[] inModelNeededLDAPGroups = p_NewUserGroup.m_LDAPUserGroups;
          for (VLDAPInfo vldapInfo : inModelNeededLDAPGroups) {
            ldapIDArray.add(AUniqueAttrValHelper.getUniqueAttrValue(vldapInfo.m_UniqueVal));
          }

          // The notation is always written, even for an empty set, so it replaces whatever was
          // stored before.
          mu.setLDAPUserGroupIDs(AUniqueAttrValHelper.getNotation(ldapIDArray));

          saveAndCommit(un);
          return null;
        }
      }).run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Both passwords go through APasswordHelper.decryptPassword before use. setPassword runs only if
   * checkPassword returns normally, so an exception there leaves nothing saved. An unknown user
   * returns silently.
   */
  public void setUserPassword(long p_DBSessionId, final VNodeId p_User, final String p_OldPassword, final String p_NewPassword) throws ServerException {
    try {
      (new ABLExecuter(p_DBSessionId)
       {
        protected Object execute() throws AULException {

          IUserObjectNet un =
              loadObjectNet(1, 
                            4201);


          IUser mu = findUser(un, ABLHelper.createOID(p_User));
          if (null == mu) {
            return null;
          }
          mu.checkPassword(APasswordHelper.decryptPassword(p_OldPassword));

          mu.setPassword(APasswordHelper.decryptPassword(p_NewPassword));

          saveAndCommit(un);
          return null;
        }
      }).run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Same as setUserPassword but without verifying the old password. The decrypted new password
   * replaces the stored one for any user found by the id.
   */
  public void overwriteUserPassword(long p_DBSessionId, final VNodeId p_User, final String p_NewPassword) throws ServerException {
    try {
      (new ABLExecuter(p_DBSessionId)
       {
        protected Object execute() throws AULException {

          IUserObjectNet un =
              loadObjectNet(1, 
                            4201);


          IUser mu = findUser(un, ABLHelper.createOID(p_User));
          if (null == mu) {
            return null;
          }

          mu.setPassword(APasswordHelper.decryptPassword(p_NewPassword));

          saveAndCommit(un);
          return null;
        }
      }).run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Returns one VAccessRight for each pair of requested group and requested user base, with groups
   * in the outer loop and both in input order. For example, two groups and three user bases give
   * six entries. If either array is empty, an empty result is returned before anything is loaded.
   */
  public VAccessRight[] getAccessRightsForObjects(long p_DBSessionId, final VNodeId[] p_UserBase, final VNodeId[] p_Groups) throws ServerException {
    try {
      return (VAccessRight[])new ABLExecuter(p_DBSessionId) {
        protected Object execute() throws AULException {
          if ((p_UserBase.length == 0) || (p_Groups.length == 0)) {
            return new VAccessRight[0];
          }

          IOID[] useroids = ABLHelper.createOIDArray(p_UserBase);
          
          Set<IOID> objectRepOids = new HashSet<IOID>();
          Set<IOID> atRepOids = new HashSet<IOID>();
          partitionUserBases(useroids, objectRepOids, atRepOids);
          // The first load (use case 4211) brings in the requested user bases. The OIDs of every
          // user and group it yields are then collected for the second load.
          IUserObjectNet un =
              loadObjectNet(1, 
                            4211, new AUCParam[] { new AUCParamOIDArray(objectRepOids.toArray(new IOID[objectRepOids.size()]))
          , new AUCParamOIDArray(atRepOids.toArray(new IOID[atRepOids.size()]))
          });
          IArisObject[] users = un.getArisItemKind(10006);
          IArisObject[] usergroups = un.getArisItemKind(10007);
          // The array is sized to exactly users plus groups, so the two loops fill it with no
          // gaps.
          IOID[] oids = new IOID[users.length + usergroups.length];
          int startid = 0;
          for (IArisObject user : users) {
            oids[startid++] = user.getOID();
          }        
          for (IArisObject usergroup : usergroups) {
            oids[startid++] = usergroup.getOID();
          }
          // Both sets already hold the requested ids. HashSet ignores duplicates, so
          // re-partitioning only adds OIDs that the first load brought in.
          partitionUserBases(oids, objectRepOids, atRepOids);

          IOID[] groupIds = ABLHelper.createOIDArray(p_Groups);
          IUserObjectNet knownBase = 
                  loadObjectNet(
                          4203, new AUCParam[]{
                  new AUCParamOIDArray(objectRepOids.toArray(new IOID[objectRepOids.size()])),
                  new AUCParamOIDArray(atRepOids.toArray(new IOID[atRepOids.size()])),
                  new AUCParamOIDArray(oids),
                  new AUCParamOIDArray(groupIds)
          });
          // Each requested user base and group is looked up by OID in the second net and cast. The
          // code relies on use case 4203 having loaded every one of them.
          List<VAccessRight> vrList = new ArrayList();

          for (IOID currentGroupId : groupIds) {
            IGroup currentGroup = (IGroup)knownBase.getArisObject(currentGroupId);
            VNodeId vNodeId = ABLHelper.createNodeId(currentGroup.getOID());
            for (IOID oid : useroids) {
              VAccessRight vAccessRight = new VAccessRight();
              vAccessRight.m_ObjectId = vNodeId;
              vAccessRight.m_UserBaseId = ABLHelper.createNodeId(oid);
              IUserBase user = (IUserBase)knownBase.getArisObject(oid);
              vAccessRight.m_SpecificRight = (short)currentGroup.getSpecificRight(user);
              // Users get their absolute right from the group's getAbsolutRight(IUser). For user
              // groups the absolute right is simply a copy of the specific right.
              if (user instanceof IUser) {
                vAccessRight.m_AbsolutRight = (short)currentGroup.getAbsolutRight((IUser)user);
              } else {
                vAccessRight.m_AbsolutRight = vAccessRight.m_SpecificRight;
              }
              vrList.add(vAccessRight);
            }
          }

          return vrList.toArray(new VAccessRight[vrList.size()]);
        }
      }
       .run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Sorts ids by table: ids whose getTableID() is 14 go to the first set and every other id goes
   * to the second. The sets are only added to, never cleared, so repeated calls accumulate.
   */
  private void partitionUserBases(IOID[] ids, Set<IOID> objectRepUsers, Set<IOID> atRepUsers) {
    for (IOID id : ids) {
      if (id.getTableID() == 14) {
        objectRepUsers.add(id);
      } else {
        atRepUsers.add(id);
      }
    }
  }

  /**
   * Sets one user base's specific rights on the groups named in p_Rights, and optionally on all
   * their descendants. Returns the node ids of groups where setRight stored the group's absolute
   * right instead of the requested one. The load uses use case 4204 when recursive and 4210
   * otherwise.
   */
  public VNodeId[] setAccessRightsForObjects(final long p_DBSessionId, final VNodeId p_UserBase, final VAccessRight[] p_Rights, final boolean p_Recursive) throws ServerException {
    try {
      return (VNodeId[])new ABLExecuter(p_DBSessionId) {
        protected Object execute() throws AULException {
          // requires a system user or function privilege 0x2
          boolean ok = getUserObjectManager()
                          .isUserSystem() ||
                          (getUserObjectManager()
                                  .getCurrentUserFunctionPrivileges() & 0x2) != 0;
          // The permission check comes before any loading, so an unauthorised caller gets
          // AULPermissionException 30052 and nothing is read or changed.
          if(!ok) throw new AULPermissionException(30052L, null);
          IOID[] useroids = {ABLHelper.createOID(p_UserBase)};
          Set<IOID> objectRepUsers = new HashSet<IOID>();
          Set<IOID> atRepUsers = new HashSet<IOID>();
          partitionUserBases(useroids, objectRepUsers, atRepUsers);
          IOID[] rightsOids = new IOID[p_Rights.length];

          for (int i = 0; i < p_Rights.length; i++) {
            rightsOids[i] = ABLHelper.createOID(p_Rights[i].m_ObjectId);
          }

          IUserObjectNet knownBase = 
                  loadObjectNet(
                          1, p_Recursive ? 4204 : 4210, new AUCParam[]{
                  new AUCParamOIDArray(objectRepUsers.toArray(new IOID[objectRepUsers.size()])),
                  new AUCParamOIDArray(atRepUsers.toArray(new IOID[atRepUsers.size()])),
                  new AUCParamOIDArray(useroids),
                  new AUCParamOIDArray(rightsOids)
          });

          IArisObject[] arisKnownGroups = knownBase.getArisItemKind(10003);

          
          // If the user base is neither a loaded user nor a loaded group, an empty array is
          // returned and no right is changed.
          IUserBase findUserBase = findUserBase(knownBase, useroids[0]);
          if (null == findUserBase) {
            return new VNodeId[0];
          }

          // Indexes the loaded kind-10003 items by OID, cast to IGroup when used. Rights naming a
          // group that was not loaded are skipped.
          Map<IOID, IArisObject> arisGroupOidMap = new HashMap(arisKnownGroups.length);
          for (IArisObject arisKnownGroup : arisKnownGroups) {
            arisGroupOidMap.put(arisKnownGroup.getOID(), arisKnownGroup);
          }

          List<VNodeId> groupsToInherit = new ArrayList();
          for (VAccessRight currentVRight : p_Rights) {
            IGroup serverGroup = (IGroup)arisGroupOidMap.get(ABLHelper.createOID(currentVRight.m_ObjectId));
            if (null == serverGroup) {
              continue;
            }
            setRight(findUserBase, currentVRight, serverGroup, groupsToInherit);
            if (p_Recursive) {
              // Walks the descendants with a worklist set: take any group, set its right, add its
              // children, then remove it. For example, with parent P, child C and grandchild D, C
              // is handled, D is added, then D is handled. HashSet iteration makes the order
              // arbitrary.
              Set<IGroup> childGroups = new HashSet<IGroup>(Arrays.asList(serverGroup.getChildGroups()));
              while (!childGroups.isEmpty()) {
                IGroup childGroup = childGroups.iterator().next();
                setRight(findUserBase, currentVRight, childGroup, groupsToInherit);
                childGroups.addAll(Arrays.asList(childGroup.getChildGroups()));
                childGroups.remove(childGroup);
              }
            }
          }
          saveAndCommit(knownBase);
          // A group is added each time setRight replaces a requested right, so a group reached by
          // several rights can appear more than once.
          return groupsToInherit.toArray(new VNodeId[groupsToInherit.size()]);
        }
      }
       .run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Loads use case 4202 with the partitioned ids, deletes every user and then every group in that
   * net, and commits once. The deletion is not filtered by the requested ids again; it covers
   * whatever the use case loaded.
   */
  public void removeObject(long p_DBSessionId, final VNodeId[] p_UserBaseId) throws ServerException {
    try {
      (new ABLExecuter(p_DBSessionId)
       {
        protected Object execute() throws AULException {

          IOID[] userBaseIds = ABLHelper.createOIDArray(p_UserBaseId);
          Set<IOID> objectRepBaseIds = new HashSet<IOID>();
          Set<IOID> atRepBaseIds = new HashSet<IOID>();
          partitionUserBases(userBaseIds, objectRepBaseIds, atRepBaseIds);
          IUserObjectNet user = loadObjectNet(1, 4202, new AUCParam[]{
            new AUCParamOIDArray(objectRepBaseIds.toArray(new IOID[objectRepBaseIds.size()])),
            new AUCParamOIDArray(atRepBaseIds.toArray(new IOID[atRepBaseIds.size()]))
         });
          IArisObject[] users = user.getArisItemKind(10006);
          IArisObject[] strings = user.getArisItemKind(10007);
          deleteObjects(users);
          deleteObjects(strings);
          saveAndCommit(user);
          return null;
        }

        // Calls delete() on each object in array order. Any AULException stops the loop and
        // nothing is committed.
        private void deleteObjects(IArisObject[] objects) throws AULException {
          for (IArisObject object : objects) {
            object.delete();
          }
        }
      }).run();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Builds a summary user: id, name, identifier, GUID, privileges, full name, system and LDAP
   * fields. No group list is included.
   */
  private VUser createVUser(IUser mu) throws AULException {
    VUser vu = new VUser();
    fillUserBasePart(mu, vu);
    fillUserPart(mu, vu);
    return vu;
  }

  /**
   * The declared return type is VUser, but the object is a VDetailedUser, which getDetailedUser
   * relies on when it casts. m_UserGroups holds one node id per group returned by getUserGroups().
   */
  private VUser createVDetailedUser(IUser mu) throws AULException {
    VDetailedUser vu = new VDetailedUser();
    fillUserBasePart(mu, vu);
    fillUserPart(mu, vu);

    IUserGroup[] userGroups = mu.getUserGroups();
    VNodeId[] groupIds = new VNodeId[userGroups.length];
    for (int i = 0; i < userGroups.length; i++) {
      groupIds[i] = ABLHelper.createNodeId(userGroups[i].getOID());
    }
    vu.m_UserGroups = groupIds;

    return vu;
  }

  /**
   * Reads the full name in the manager's current language and gives an empty string when there is
   * no such attribute. The system flag, LDAP marker and LDAP id are copied as stored.
   */
  private void fillUserPart(IUser mu, VUser vu) throws AULException {
    ILanguage language = findLanguage(mu, mu.getManager().getCurrentLanguage().getOID());
    vu.m_FullName = getTextValue((IAttrTextDef)mu.getAttrDef(1007, language));
    vu.m_isSystem = mu.isSystem();
    vu.m_isLDAP = mu.getFromLDAP();
    vu.m_LDAPUniqueVal = mu.getLDAPId();
  }

  /**
   * Searches the object's net for a kind-60010 item with the given OID and returns it as
   * ILanguage. Returns null when none matches, and callers pass that null on as the language.
   */
  private ILanguage findLanguage(IUserBase mu, IOID englID) throws AULException {

    IArisObject[] language = mu.getNet().getArisItemKind(60010);
    for (IArisObject lang : language) {
      ILanguage l = (ILanguage)lang;
      if (l.getOID().equals(englID)) {
        return l;
      }
    }

    return null;
  }

  /**
   * Fills the fields shared by users and groups. Missing name (1000) or identifier (55) attributes
   * become empty strings.
   */
  private void fillUserBasePart(IUserBase iModelUser, VUserBase vu) throws AULException {
    vu.m_ID = ABLHelper.createNodeId(iModelUser.getOID());
    vu.m_Name = getTextValue((IAttrTextDef)iModelUser.getAttrDef(1000, null));
    vu.m_Identifier = getTextValue((IAttrTextDef)iModelUser.getAttrDef(55, null));
    vu.m_GUID = AConvertor.toVGUID(iModelUser.getGUID());

    int FunctionPrivileges = 0;

    // A privilege counts as granted only when its attribute's value is 5; its converted bit is
    // then ORed into the mask. For example, two such attributes mapping to 0x1 and 0x2 give 0x3.
    // An attribute holding another value adds nothing.
    IAttrDef[] userFunctionPrivilegeDefs =
        iModelUser.getAttrDefs(AFunctionPrivilegesHelper.m_allFunctionPrivilegesATNs, false);
    for (IAttrDef userFunctionPrivilegeDef : userFunctionPrivilegeDefs) {

      IAttrLongDef userFunctionPrivilege = (IAttrLongDef)userFunctionPrivilegeDef;
      if (userFunctionPrivilege.getInt() == 5) {
        int currentPrivilege =
            AFunctionPrivilegesHelper.convertATNToFunctionPrivilege(userFunctionPrivilege.getAttrTypeNum());
        FunctionPrivileges |= currentPrivilege;
      }

    }

    vu.m_FunctionPrivileges = FunctionPrivileges;
  }

  /**
   * Groups in summary form carry only the base part, without members or LDAP groups.
   */
  private VUserGroup createVUserGroup(IUserGroup mu) throws AULException {
    VUserGroup vu = new VUserGroup();
    fillUserBasePart(mu, vu);

    return vu;
  }

  /**
   * Adds member ids and resolves the stored LDAP group ids through the external service. An empty
   * or null notation yields an empty array. With no service, m_LDAPUserGroups is left unset. A
   * communication failure becomes ServerException 42450 in Locale.US, and other service errors are
   * logged and leave the field unset.
   */
  private VDetailedUserGroup createVDetailedUserGroup(IUserGroup mu, IArisDbSession dbSession) throws AULException, ServerException {
    VDetailedUserGroup vu = new VDetailedUserGroup();
    fillUserBasePart(mu, vu);

    IUser[] users = mu.getUsers();
    VNodeId[] userIds = new VNodeId[users.length];
    for (int i = 0; i < users.length; i++) {
      userIds[i] = ABLHelper.createNodeId(users[i].getOID());
    }
    vu.m_Users = userIds;
    String ldapUserGroupIDs = mu.getLDAPUserGroupIDs();
    if ((null == ldapUserGroupIDs) || (0 == ldapUserGroupIDs.length())) {
      vu.m_LDAPUserGroups = new VLDAPInfo[0];
      return vu;
    }

    IExternalIdentityService ids = dbSession.getExternalIdentityService();
    if (null == ids) {
      return vu;
    }

    try {
      Set<IUniqueAttrVal> ldapIDArray = AUniqueAttrValHelper.getUniqueAttrValues(ldapUserGroupIDs);
      Set<IExternalObjectInfo> objectInfo = ids.getUserGroupHandler().getUserGroups(ldapIDArray);
      List<VLDAPInfo> vInfoList = new ArrayList();
      for (IExternalObjectInfo info : objectInfo) {
        VLDAPInfo vldapInfo = AExternalIdentityHelper.toVLDAPInfo(info);
        vInfoList.add(vldapInfo);
      }
      vu.m_LDAPUserGroups = vInfoList.toArray(new VLDAPInfo[vInfoList.size()]);
    } catch (ExtCommunicationException e) {

      throw AServerExceptionFactory.createException(42450, Locale.US, e, false);
    } catch (ExtServiceException e) {

      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
    }
    return vu;
  }

  /**
   * Maps a missing attribute to an empty string, so view fields built through this helper are
   * never null for an absent attribute.
   */
  private String getTextValue(IAttrTextDef def) throws AULException {
    if (null == def) {
      return "";
    }

    return def.getText();
  }



  /**
   * Finds the item of kind 10007 with this OID and casts it to IUserGroup. Returns null when there
   * is none.
   */
  private IUserGroup findUserGroup(IUserObjectNet un, IOID oid) throws AULException {
    IUserGroup user = (IUserGroup)findObj(un, 10007, oid);

    return user;
  }

  /**
   * Finds the item of kind 10006 with this OID and casts it to IUser. Returns null when there is
   * none.
   */
  private IUser findUser(IUserObjectNet un, IOID oid) throws AULException {
    IUser user = (IUser)findObj(un, 10006, oid);

    return user;
  }

  /**
   * Tries users first and then groups, and returns null when the OID matches neither.
   */
  private IUserBase findUserBase(IUserObjectNet un, IOID oid) throws AULException {
    IUser user = findUser(un, oid);
    if (null != user) {
      return user;
    }

    return findUserGroup(un, oid);
  }

  /**
   * Linear scan of every item of the kind, returning the first whose OID equals the given one.
   * Each lookup costs a full pass, so loops over many ids scale with ids times items.
   */
  private IArisObject findObj(IUserObjectNet un, int kind, IOID oid) throws AULException {
    IArisObject[] nodes = un.getArisItemKind(kind);
    for (IArisObject aNode : nodes) {
      if (aNode.getOID().equals(oid)) {
        return aNode;
      }

    }

    return null;
  }


  /**
   * For each privilege bit set in the view's mask, creates a long attribute with value 5 at that
   * privilege's ATN, which is the value fillUserBasePart reads as granted. For example, mask 0x5
   * creates attributes for 0x1 and 0x4 if both are listed. Bits that are not set create nothing,
   * so this suits only new objects.
   */
  private void createFunctionPrivileges(VUserBase vUser, IUserBase mUser) throws AULException {

    for (int currentFunctionPrivilegeType : AFunctionPrivilegesHelper.m_allFunctionPrivileges) {
      if ((vUser.m_FunctionPrivileges & currentFunctionPrivilegeType) != 0) {
        int currentFunctionPrivilegeATN =
            AFunctionPrivilegesHelper.convertFunctionPrivilegeToATN((short)currentFunctionPrivilegeType);
        mUser.createAttrLongDef(currentFunctionPrivilegeATN, null, 5);

      }

    }
  }

  /**
   * Updates the name with null language. Every known privilege goes through modifyBoolAttr with
   * whether its bit is set, so unlike createFunctionPrivileges a cleared bit is passed as false.
   */
  private void modifyUserBasePart(VUserBase vUser, IUserBase mUser) throws AULException {

    AULHelper.modifyTextAttr(mUser, (IAttrTextDef)mUser.getAttrDef(1000, null), vUser.m_Name, 1000, null);

    for (int currentFunctionPrivilegeType : AFunctionPrivilegesHelper.m_allFunctionPrivileges) {

      int currentFunctionPrivilegeATN =
          AFunctionPrivilegesHelper.convertFunctionPrivilegeToATN((short)currentFunctionPrivilegeType);

      AULHelper.modifyBoolAttr(mUser, (IAttrLongDef)mUser.getAttrDef(currentFunctionPrivilegeATN, null), (vUser.m_FunctionPrivileges & currentFunctionPrivilegeType) != 0, currentFunctionPrivilegeATN, 
              null);
    }
  }

  /**
   * If AFlagHelper.getFlag reports any of flags 1, 2, 4 or 128 set in the requested right but not
   * in the group's absolute right, the group is recorded and its absolute right is stored instead
   * of the request. Otherwise the requested right is stored unchanged.
   */
  private void setRight(IUserBase findUser, VAccessRight currentVRight, IGroup group, List<VNodeId> needChangeRights) throws AULException {
    int groupAbsoluteRight = group.getAbsolutRight();
    int setRight = currentVRight.m_SpecificRight;
    if ((!AFlagHelper.getFlag(groupAbsoluteRight, 1) && AFlagHelper.getFlag(currentVRight.m_SpecificRight, 1)) ||
                      (!AFlagHelper.getFlag(groupAbsoluteRight, 2) &&
                      AFlagHelper.getFlag(currentVRight.m_SpecificRight, 2)) ||
                      (!AFlagHelper.getFlag(groupAbsoluteRight, 4) &&
                      AFlagHelper.getFlag(currentVRight.m_SpecificRight, 4)) ||
                      (!AFlagHelper.getFlag(groupAbsoluteRight, 128) && 
                      AFlagHelper.getFlag(currentVRight.m_SpecificRight, 128))) {
      needChangeRights.add(ABLHelper.createNodeId(group.getOID()));
      setRight = groupAbsoluteRight;
    }
    group.setSpecificRight(findUser, setRight);
  }

  /**
   * Resolves the session for this id. An unknown id throws ServerException 40220 rather than
   * returning null, so callers can use the result directly.
   */
  private IArisDbSession getDbSession(long p_DBSessionId) throws ServerException {
    IArisDbSession dbSession = (IArisDbSession)ADbSession.getDbSession(p_DBSessionId);

    if (null == dbSession) {
      throw AWebExceptionFactory.createServerException(40220, "SESSION.DBSessionNotFound.STR", false);
    }
    return dbSession;
  }

  /**
   * Reads the stored LDAP settings into a new ALDAPSettings inside handleSettings, then converts
   * them to the view type after the transaction is destroyed.
   */
  public VLDAPSettingsExt2 getLDAPSettings(long p_DBSessionId) throws ServerException {
    final ALDAPSettings settings = new ALDAPSettings();
    handleSettings(p_DBSessionId, new IEISSettingsHelper() {
          public void handleSettings(IDLDatabaseAccess da, ITransaction t) {
            ((ILDAPSettings)settings).readSettingsFromDatabase(da, t);
          }
        });
    return ALDAPSettingsHelper.getLDAPSettings(settings);
  }

  /**
   * Copies the view's values into a new settings object and saves it, both within the transaction
   * handleSettings provides.
   */
  public void editLDAPSettings(long p_DBSessionId, final VLDAPSettingsExt2 p_LDAPSettings) throws ServerException {
    final ILDAPSettings settings = new ALDAPSettings();
    handleSettings(p_DBSessionId, new IEISSettingsHelper() {
          public void handleSettings(IDLDatabaseAccess da, ITransaction t) {
            ALDAPSettingsHelper.editLDAPSettings(p_LDAPSettings, settings);
            settings.saveSettingsToDatabase(da, t);
          }
        });
  }

  /**
   * Same pattern as getLDAPSettings, for UMC settings read into a new AUMCSettings.
   */
  public VUMCSettings getUMCSettings(long p_DBSessionId) throws ServerException {
    final AUMCSettings UMCSettings = new AUMCSettings();
    handleSettings(p_DBSessionId, new IEISSettingsHelper() {
          public void handleSettings(IDLDatabaseAccess da, ITransaction t) {
            ((IUMCSettings)UMCSettings).readSettingsFromDatabase(da, t);
          }
        });
    return AUMCSettingsTransformer.transformToVUMCSettings(UMCSettings);
  }

  /**
   * Same pattern as editLDAPSettings: the view values are transformed into a new AUMCSettings and
   * saved in the same transaction.
   */
  public void editUMCSettings(long p_DBSessionId, final VUMCSettings p_UMCSettings) throws ServerException {
    final IUMCSettings UMCSettings = new AUMCSettings();
    handleSettings(p_DBSessionId, new IEISSettingsHelper() {
          public void handleSettings(IDLDatabaseAccess da, ITransaction t) {
            AUMCSettingsTransformer.transform2IUMCSettings(p_UMCSettings, UMCSettings);
            UMCSettings.saveSettingsToDatabase(da, t);
          }
        });
  }


  /**
   * Callback that receives the database access and an open transaction from handleSettings. It
   * must not keep the transaction, because it is destroyed once the callback returns.
   */
  private interface IEISSettingsHelper {
    void handleSettings(IDLDatabaseAccess param1IDLDatabaseAccess, ITransaction param1ITransaction);
  }

  /**
   * The session lookup sits outside the try, so an unknown id throws 40220 directly. The
   * transaction is destroyed in finally, even when the callback throws. DLExceptions are logged
   * and converted, IllegalArgumentException becomes the localized invalid-settings error 42451,
   * and any other exception goes through AWebExceptionFactory.
   */
  private void handleSettings(long p_DBSessionId, IEISSettingsHelper settingHelper) throws ServerException {
    IArisDbSession dbSession = getDbSession(p_DBSessionId);
    try {
      IDLDatabaseAccess da = dbSession.getArisDLDatabase().getDatabaseAccess();
      ITransaction t = da.getTransactionFactory().createTransaction(ATransactionType.STANDARD, getClass().getName());
      try {
        settingHelper.handleSettings(da, t);
      } finally {
      t.destroy();
      }
    } catch (DLException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex);
      throw AWebExceptionFactory.createException(ex, p_DBSessionId);
    } catch (IllegalArgumentException e) {
      throw createInvalidSettingsExcp(dbSession.getSession().getLocale(), 42451, "ADMIN.LDAP.IllegalSettings.ERR", e);
    } catch (Exception ex) {
      throw AWebExceptionFactory.createException(ex, p_DBSessionId);
    }
  }

  /**
   * Looks up the localized message for stringID and formats the cause's message into it. The
   * ServerException carries the given error code and the original exception as its cause.
   */
  private static ServerException createInvalidSettingsExcp(Locale loc, int errorCode, String stringID, Exception ex) {
    String errMSG = AServerExceptionFactory.getLocalizedMsg(stringID, loc);
    return AServerExceptionFactory.createServerException(ATextHelper.FormatString(errMSG, ex.getMessage()), errorCode, ex);
  }

  /**
   * Lists every user known to the external service, with 42551 as the code for unexpected service
   * failures.
   */
  public VLDAPInfo[] browseLDAPUser(long p_DBSessionId) throws ServerException {
    try {
      return browseAll(p_DBSessionId, 42551, new IBrowseHandler() {
          public Collection<IExternalObjectInfo> getAllObjects(IExternalIdentityService es) throws ExtServiceException {
            return es.getUserHandler().getAllObjects();
          }
        });
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Lists every group known to the external service, with 42552 as the code for unexpected service
   * failures.
   */
  public VLDAPInfo[] browseLDAPUserGroups(long p_DBSessionId) throws ServerException {
    try {
      return browseAll(p_DBSessionId, 42552, new IBrowseHandler() {
          public Collection<IExternalObjectInfo> getAllObjects(IExternalIdentityService es) throws ExtServiceException {
            return es.getUserGroupHandler().getAllObjects();
          }
        });
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * When the session has no external identity service, an empty array is returned. Communication
   * and authentication failures keep their own BL error code in the session locale, and invalid
   * settings become a localized message. Any other service failure is logged and reported under
   * the stringID parameter, which is used as the error code.
   */
  public VLDAPInfo[] browseAll(long p_DBSessionId, int stringID, IBrowseHandler browseHandler) throws ServerException {
    IArisDbSession dbSession = getDbSession(p_DBSessionId);
    try {
      IExternalIdentityService ids = dbSession.getExternalIdentityService();
      if (null != ids) {
        Collection<IExternalObjectInfo> objectInfo = browseHandler.getAllObjects(ids);
        return AExternalIdentityHelper.createObjectInfo(objectInfo);
      }
    } catch (ExtCommunicationException ex) {
      throw AServerExceptionFactory.createException(ex.getBLErrorCode(), dbSession
              .getSession().getLocale(), ex, true);
    } catch (ExtAuthenticationException ex) {
      throw AServerExceptionFactory.createException(ex.getBLErrorCode(), dbSession
              .getSession().getLocale(), ex, true);
    } catch (ExtInvalidSettingsException ex) {
      throw createInvalidSettingsExcp(dbSession.getSession()
              .getLocale(), ex.getBLErrorCode(), ex.getErrorStringID(), ex);
    } catch (ExtServiceException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex);

      throw AServerExceptionFactory.createServerException(ex.getMessage(), stringID, ex);
    } catch (Exception ex) {
      throw AWebExceptionFactory.createException(ex, p_DBSessionId);
    }

    return new VLDAPInfo[0];
  }

  /**
   * Callback that chooses which handler, user or group, browseAll asks for all objects.
   */
  private interface IBrowseHandler {
    Collection<IExternalObjectInfo> getAllObjects(IExternalIdentityService param1IExternalIdentityService) throws ExtServiceException;
  }

  /**
   * Passes property to the user handler's searchForName and maps any service failure to error code
   * 42553.
   */
  public VLDAPInfo[] searchExternalUser(long p_DBSessionId, final String property) throws ServerException {
    try {
      return searchExternalObjects(p_DBSessionId, property, 42553, new ISearchHandler() {
            public Collection<IExternalObjectInfo> getObjects(IExternalIdentityService es, String p_ReturnProperties) throws ExtServiceException {
              return es.getUserHandler().searchForName(p_ReturnProperties);
            }
          });
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Passes property to the group handler's searchForName and maps any service failure to error
   * code 42554.
   */
  public VLDAPInfo[] searchExternalUserGroups(long p_DBSessionId, final String property) throws ServerException {
    try {
      return searchExternalObjects(p_DBSessionId, property, 42554, new ISearchHandler() {
            public Collection<IExternalObjectInfo> getObjects(IExternalIdentityService es, String p_ReturnProperties) throws ExtServiceException {
              return es.getUserGroupHandler().searchForName(p_ReturnProperties);
            }
          });
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Callback that chooses the handler searchExternalObjects searches. The string argument is the
   * property passed in by the caller.
   */
  private interface ISearchHandler {
    Collection<IExternalObjectInfo> getObjects(IExternalIdentityService param1IExternalIdentityService, String param1String) throws ExtServiceException;
  }

  /**
   * Returns an empty array when the session has no external identity service. Every
   * ExtServiceException is logged and mapped to errorCode, and other exceptions go through
   * AWebExceptionFactory. Throwables that are not Exceptions, such as Errors, are logged and
   * mapped to 40002.
   */
  public VLDAPInfo[] searchExternalObjects(long p_DBSessionId, String property, int errorCode, ISearchHandler searchHandler) throws ServerException {
    IArisDbSession dbSession = getDbSession(p_DBSessionId);
    try {
      IExternalIdentityService ids = dbSession.getExternalIdentityService();
      if (null != ids) {
        Collection<IExternalObjectInfo> objectInfo = searchHandler.getObjects(ids, property);
        return AExternalIdentityHelper.createObjectInfo(objectInfo);
      }
    } catch (ExtServiceException ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", ex);

      throw AServerExceptionFactory.createServerException(ex.getMessage(), errorCode, ex);
    } catch (Exception ex) {
      throw AWebExceptionFactory.createException(ex, p_DBSessionId);
    } catch (Throwable t) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", t);

      throw AServerExceptionFactory.createServerException(t.getMessage(), 40002, t);
    }
    return new VLDAPInfo[0];
  }

  /**
   * At call sites T is inferred as RuntimeException, and the cast is erased, so no runtime check
   * happens. Checked throwables pass through without a throws clause. The method never returns
   * normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable>RuntimeException rethrow(Throwable t) throws T {
    throw ((T)t);
  }
}

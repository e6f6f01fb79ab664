/*
 * Turns client access-right requests into calls on the web user administrator that the proxy
 * supplies. It converts INodeId values to VNodeId and maps the returned VAccessRight records to
 * enums or IAccessRightsOnObject objects through AAccessRightsEnumHelper. Every call to the web
 * user administrator sits in a try block that rethrows ServerException as AAdminException. The
 * full-rights reads mask two bits in each right when the database has no versioning, and put
 * results into the order of the requested ids when the counts match; the single-user read also
 * keeps only that user's records. Writes either send rights per object as given or read the
 * current explicit rights and OR extra bits into them.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.accessrights;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AAccessRightAccessHandler extends AAdminAccessHandlerBase implements IAccessRightAccessHandler {
  /**
   * Creates an instance of the accessHandler using an instance of {@link AAdminProxy}
   * 
   * @param proxy
   *          The {@link AAdminProxy} to access the methods.
   */
  public AAccessRightAccessHandler(AAdminProxy proxy) {
    super(proxy);
  }

  @Override
  public AAccessRightsEnum[] getAccessRightsOnObjects(IUserBase user, INodeId[] objIds) throws AAdminException {

    VAccessRight[] vAars;
    try {
      // The session comes from the user's database context, and the server's array is used in its
      // own order, with no reordering or filtering.
      vAars =
          m_proxy.getWebUserAdmin().getAccessRightsForObjects(getDbSessionID(user.getDbContext()), toVNodeId(user.getId()),
              toVNodeId(objIds));
      AAccessRightsEnum[] aArs = new AAccessRightsEnum[vAars.length];

      for (int i = 0; i < vAars.length; i++) {
        // Produces one enum per returned record, so the result length is the server's count, not
        // necessarily objIds.length.
        aArs[i] = AAccessRightsEnumHelper.getAbsolute(vAars[i]);
      }

      return aArs;
    } catch (ServerException e) {
      throw new AAdminException(e);
    }
  }

  @Override
  public IAccessRightsOnObject[] getAllAccessRightsOnObjects(IUserBase user, INodeId[] objIds) throws AAdminException {

    return getAllAccessRightsOnObjects(user.getId(), objIds);
  }

  @Override
  public IAccessRightsOnObject[] getAllAccessRightsOnObjectsExt(IUserBase[] users, INodeId[] objIds) throws AAdminException {

    // The private overload takes its session and versioning flag from the first id only, so users
    // must not be empty.
    INodeId[] userids = new INodeId[users.length];
    for (int i = 0; i < users.length; i++)
      userids[i] = users[i].getId();

    return getAllAccessRightsOnObjectsExt(userids, objIds);
  }

  /**
   * Gets all the access rights for an user on objects (indirect access rights are inclusive)
   * 
   * @param user
   *          The user to get the accessrights for.
   * @param objIds
   *          The objIds where to get the accessrights for.
   * @return An array containing all accessrights for the requested user.
   * @throws AAdminException
   */
  private IAccessRightsOnObject[] getAllAccessRightsOnObjects(INodeId user, INodeId[] objIds) throws AAdminException {
    // Converted once because the same array is sent to the server and later drives the reordering.
    VNodeId[] ids = toVNodeId(objIds);

    try {
      VAccessRight[] vAars =
          m_proxy.getWebUserAdmin().getAccessRightsForObjects(getDbSessionID(user.getDatabaseContext()), toVNodeId(user),
              ids);

      // Without versioning, both masks are ANDed with 0x7F7F, which clears bits 7 and 15 and keeps
      // the rest: 0xFFFF becomes 0x7F7F, and 0x0081 becomes 0x0001. The records are changed in
      // place.
      if ((user.getDatabaseContext().isVersioningSupported() == false) && (vAars.length > 0)) {
        for (VAccessRight right : vAars) {
          right.m_AbsolutRight = right.m_AbsolutRight & 0x7F7F;
          right.m_SpecificRight = right.m_SpecificRight & 0x7F7F;
        }
      }

      // Keep only the access rights of the given user
      List listUsers = new ArrayList();

      for (VAccessRight vAr : vAars) {
        VNodeId id = toVNodeId(user);

        // Records whose m_UserBaseId differs from the requested user are dropped, so the result
        // may be shorter than objIds.
        if (vAr.m_UserBaseId.equals(id)) {
          listUsers.add(vAr);
        }
      }

      vAars = (VAccessRight[]) listUsers.toArray(new VAccessRight[listUsers.size()]);

      return mapAccessRights(ids, vAars);
    } catch (ServerException e) {
      throw new AAdminException(e);
    }
  }

  /**
   * Maps the given access rights in the order of the given ids.
   * 
   * @param ids
   * @param vAars
   * @return
   */
  private IAccessRightsOnObject[] mapAccessRights(VNodeId[] ids, VAccessRight[] vAars) {
    VAccessRight[] orderedArray = null; 

    // Reordering happens only when the counts match. With ids [A, B, C] and records for C, A, B,
    // the output order becomes A, B, C. Each m_ObjectId must occur in ids, since indexOf gives the
    // target position.
    if (ids.length == vAars.length) {
      orderedArray = new VAccessRight[vAars.length];
      List idsList = Arrays.asList(ids);
      for (VAccessRight vAr : vAars) {
        // Get the position of the requested id and add the access right at that position
        orderedArray[idsList.indexOf(vAr.m_ObjectId)] = vAr;
      }
    } else {
      // When the counts differ, the server order is kept, so position i need not refer to ids[i].
      orderedArray = vAars;
    }

    IAccessRightsOnObject[] ouArs = new IAccessRightsOnObject[orderedArray.length];

    for (int i = 0; i < orderedArray.length; i++) {
      ouArs[i] = AAccessRightsEnumHelper.getAccessRightsOnObject(orderedArray[i]);
    }
    return ouArs;
  }

  /**
   * This method returnes the access rights for the users on the given objects.
   * 
   * @param user
   *          The users to get the rights for.
   * @param objIds
   *          The objIds to get the rights for.
   * @return Collection of the access rights on the object for the user collection.
   * @throws AAdminException
   */
  private IAccessRightsOnObject[] getAllAccessRightsOnObjectsExt(INodeId[] user, INodeId[] objIds) throws AAdminException {

    VNodeId[] ids = toVNodeId(objIds);

    VAccessRight[] vAars;
    try {
      // The session comes from user[0] alone, and all user ids go to the server in one request.
      vAars =
          m_proxy.getWebUserAdmin().getAccessRightsForObjectsExt(getDbSessionID(user[0].getDatabaseContext()),
              toVNodeId(user), ids);

      // Applies the same bit masking as the single-user read, with a null check added and no
      // filtering by user, so records for every requested user are kept.
      if ((user[0].getDatabaseContext().isVersioningSupported() == false) && (vAars != null) && (vAars.length > 0)) {
        for (VAccessRight right : vAars) {
          right.m_AbsolutRight = right.m_AbsolutRight & 0x7F7F;
          right.m_SpecificRight = right.m_SpecificRight & 0x7F7F;
        }
      }
    } catch (ServerException e) {
      throw new AAdminException(e);
    }

    // Reordering by object id applies only if the total record count across all users equals the
    // number of object ids.
    return mapAccessRights(ids, vAars);
  }

  @Override
  public IAccessRightsOnObject[] getResponsibiltyOnObjects(IUserBase user, INodeId[] objIds) throws AAdminException {
    return getResponsibiltyOnObjects(user.getId(), objIds);
  }

  private IAccessRightsOnObject[] getResponsibiltyOnObjects(INodeId user, INodeId[] objIds) throws AAdminException {
    VAccessRight[] vAars;
    try {
      vAars =
          m_proxy.getWebUserAdmin().getAccessRightsForObjects(getDbSessionID(user.getDatabaseContext()), toVNodeId(user),
              toVNodeId(objIds));

      IAccessRightsOnObject[] ouArs = new IAccessRightsOnObject[vAars.length];

      for (int i = 0; i < vAars.length; i++) {
        // Records are mapped to responsibility data directly, without the bit masking or user
        // filtering of the full-rights read.
        ouArs[i] = AAccessRightsEnumHelper.getResponsibilityOnObject(vAars[i]);
      }

      return ouArs;
    } catch (ServerException e) {
      throw new AAdminException(e);
    }
  }

  @Override
  public void setAccessRightsOnObjects(IUserBase user, INodeId[] objIds, AAccessRightsEnum[] rights, boolean forceUpdate)
      throws AAdminException {
    VAccessRight[] vAars = new VAccessRight[objIds.length];

    for (int i = 0; i < vAars.length; i++) {
      // rights[i] is paired with objIds[i], so rights needs at least as many entries as objIds.
      vAars[i] = AAccessRightsEnumHelper.get(user, rights[i], objIds[i]);
    }

    try {
      m_proxy.getWebUserAdmin().setAccessRightsForObjects(getDbSessionID(user.getDbContext()), toVNodeId(user.getId()),
          vAars, forceUpdate);
    } catch (ServerException e) {
      throw new AAdminException(e);
    }
  }

  @Override
  public void addAccessRightsOnObjects(IUserBase user, INodeId[] objIds, AAccessRightsEnum rights, boolean forceUpdate)
      throws AAdminException {

    // Reads the current rights first. Because this path reorders by object id when the counts
    // match, iAobj[i] then lines up with objIds[i].
    IAccessRightsOnObject[] iAobj = getAllAccessRightsOnObjects(user, objIds);

    // No records means nothing is written and no error is raised.
    if (iAobj.length == 0) {
      return;
    }

    // The added right is built once against objIds[0]. Only its m_SpecificRight bits are used, and
    // they are the same for every object.
    VAccessRight vAearAdd = AAccessRightsEnumHelper.get(user, rights, objIds[0]);
    VAccessRight[] vAars = new VAccessRight[objIds.length];

    for (int i = 0; i < vAars.length; i++) {
      // Get existing access right and add vAearAdd access rights to them ...
      vAars[i] = AAccessRightsEnumHelper.get(user, iAobj[i].getExplicitRights(), objIds[i]);
      // OR keeps existing bits and adds new ones, never removing any: existing 0x0003 with added
      // 0x0004 gives 0x0007.
      vAars[i].m_SpecificRight |= vAearAdd.m_SpecificRight;
    }

    try {
      m_proxy.getWebUserAdmin().setAccessRightsForObjects(getDbSessionID(user.getDbContext()), toVNodeId(user.getId()),
          vAars, forceUpdate);
    } catch (ServerException e) {
      throw new AAdminException(e);
    }
  }

  @Override
  public boolean setAccessRightsOnObjectsExt(IUserBase user, INodeId[] objIds, AAccessRightsEnum[] rights, boolean forceUpdate)
      throws AAdminException {
    VAccessRight[] vAars = new VAccessRight[objIds.length];

    for (int i = 0; i < vAars.length; i++) {
      vAars[i] = AAccessRightsEnumHelper.get(user, rights[i], objIds[i]);
    }

    try {
      IDatabaseContext ids = user.getDbContext();
      VNodeId[] vNids =
          m_proxy.getWebUserAdmin().setAccessRightsForObjectsExt(getDbSessionID(ids), toVNodeId(user.getId()), vAars,
              forceUpdate);

      // If vNids contains some values then it was impossible to set this access
      // rights correct.
      if ((vNids != null) && (vNids.length > 0)) {
        return false;
      }

      // Only a null or empty returned id array yields true.
      return true;
    } catch (ServerException e) {
      throw new AAdminException(e);
    }
  }

  @Override
  public IAccessRightsOnObject[] getAllAccessRightsOnObjects(IDatabaseContext dbContext, INodeId[] iids) throws AAdminException {
    return getAllAccessRightsOnObjects(AFunctionPrivilegeHelper.getLoggedInUser(dbContext), iids);
  }

  public boolean hasBusinessPublisherAccessRights(INodeId[] objectIds1) {
    // Null or empty input answers false without any server call.
    if ((objectIds1 == null) || (objectIds1.length == 0)) {
      return false;
    }

    IUserGroup[] groups;
    boolean found = false;
    try {
      groups = m_proxy.getUserAccessHandler().getAllUserGroups(objectIds1[0].getDatabaseContext());
      IAccessRightAccessHandler accessRightAccessHandler = m_proxy.getAccessRightAccessHandler();
      for (int i = 0; i < groups.length && !found; i++) {
        IUserGroup group = groups[i];
        IUser[] users = group.getUsers();
        // The rights queried are the group's own, not each member's, and a group with no users is
        // never checked.
        for (int j = 0; j < users.length && !found; j++) {
          IAccessRightsOnObject[] aros = accessRightAccessHandler.getAllAccessRightsOnObjects(group, objectIds1);

          for (int k = 0; k < aros.length && !found; k++) {
            // Any explicit right other than NONE on any object ends all three loops.
            if (aros[k].getExplicitRights() != AAccessRightsEnum.NONE) {
              found = true;
            }
          }
        }
      }
    } catch (AAdminException e) {
      // return false ...
    }

    // An AAdminException stops the search and is swallowed, so the result is false unless a match
    // was found before the failure.
    return found;
  }
}

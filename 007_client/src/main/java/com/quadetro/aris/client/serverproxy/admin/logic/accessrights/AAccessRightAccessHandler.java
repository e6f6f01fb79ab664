/*
 * Reads and writes access rights of users and user groups on database objects through the proxy's
 * web user administrator component. Each method converts client node ids to VNodeId and calls the
 * server with the session id of the relevant database context. It wraps any ServerException in
 * AAdminException and converts the returned VAccessRight records with AAccessRightsEnumHelper. The
 * full-rights read paths mask both right fields with 0x7f7f when the context does not support
 * versioning. addAccessRightsOnObjects reads current explicit rights first and merges the new
 * right into them, relying on results ordered like the object ids.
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

public class AAccessRightAccessHandler extends AAdminAccessHandlerBase implements IAccessRightAccessHandler
{
   public AAccessRightAccessHandler(AAdminProxy p_proxy)
   {
      super(p_proxy);
   }

   /**
    * One absolute right per returned record; the result keeps the server's order and length and is
    * not re-matched to p_objectIDs here.
    */
   public AAccessRightsEnum[] getAccessRightsOnObjects(IUserBase p_userBase, INodeId[] p_objectIDs)
      throws AAdminException
   {
      VAccessRight[] accessRights = null;
      try
      {
         accessRights = m_proxy.getWebUserAdmin().getAccessRightsForObjects(getDbSessionID(p_userBase.getDbContext()),
            toVNodeId(p_userBase.getId()), toVNodeId(p_objectIDs));
      }
      catch (ServerException e)
      {
         throw new AAdminException(e);
      }

      AAccessRightsEnum[] result = new AAccessRightsEnum[accessRights.length];
      for (int i = 0; i < accessRights.length; i++)
      {
         result[i] = AAccessRightsEnumHelper.getAbsolute(accessRights[i]);
      }

      return result;
   }

   /**
    * Goes through the private overload, which keeps only records belonging to this user base and
    * orders them by object.
    */
   public IAccessRightsOnObject[] getAllAccessRightsOnObjects(IUserBase p_userBase, INodeId[] p_objectIDs)
      throws AAdminException
   {
      return getAllAccessRightsOnObjects(p_userBase.getId(),p_objectIDs);
   }

   /**
    * Ids keep the order of p_userBases. The private overload takes the session and versioning flag
    * from index 0, so the array must not be empty and all user bases are treated as in the first
    * one's context.
    */
   public IAccessRightsOnObject[] getAllAccessRightsOnObjectsExt(IUserBase[] p_userBases, INodeId[] p_objectIDs) throws AAdminException
   {
      INodeId[] userBaseIds = new INodeId[p_userBases.length];
      for (int i = 0; i < p_userBases.length; i++)
      {
         userBaseIds[i] = p_userBases[i].getId();
      }
      
      return getAllAccessRightsOnObjectsExt(userBaseIds, p_objectIDs);
   }
   
   /**
    * Fetches rights for one user base, masks them if needed, drops records whose user base id
    * differs, then orders the rest by object.
    */
   private IAccessRightsOnObject[] getAllAccessRightsOnObjects(INodeId p_userBase, INodeId[] p_objectIDs)
      throws AAdminException
   {
      VNodeId[] objectIDs = toVNodeId(p_objectIDs);
      try
      {
         VAccessRight[] allAccessRights = m_proxy.getWebUserAdmin().getAccessRightsForObjects(
            getDbSessionID(p_userBase.getDatabaseContext()), toVNodeId(p_userBase), objectIDs);
         
         // Clears bit 7 of each byte in both fields, e.g. 0x80FF & 0x7F7F gives 0x007F. The
         // records are changed in place before filtering.
         if (!p_userBase.getDatabaseContext().isVersioningSupported() && allAccessRights.length > 0)
         {
            for (VAccessRight rights : allAccessRights)
            {
               rights.m_AbsolutRight &= 0x7f7f;
               rights.m_SpecificRight &= 0x7f7f;
            }
         }
         
         List<VAccessRight> filteredAccessRights = new ArrayList<VAccessRight>();

         for (VAccessRight rights : allAccessRights)
         {
            VNodeId userBase = toVNodeId(p_userBase);
            if (rights.m_UserBaseId.equals(userBase))
            {
               filteredAccessRights.add(rights);
            }
         }

         return mapAccessRights(objectIDs, filteredAccessRights.toArray(new VAccessRight[filteredAccessRights.size()]));
      }
      catch (ServerException e)
      {
         throw new AAdminException(e);
      }
   }

   /**
    * Reorders records to follow objectIDs only when the counts match: each record goes to the
    * index of its m_ObjectId, e.g. ids [A, B] with records [B, A] gives [A, B]. With differing
    * counts the server order is kept.
    */
   private IAccessRightsOnObject[] mapAccessRights(VNodeId[] objectIDs, VAccessRight[] accessRights)
   {
      if (objectIDs.length == accessRights.length)
      {
         VAccessRight[] accessRightsMapped = new VAccessRight[accessRights.length];
         List<VNodeId> objects = Arrays.asList(objectIDs);
         for (VAccessRight rights : accessRights)
         {
            accessRightsMapped[objects.indexOf(rights.m_ObjectId)] = rights;
         }
         accessRights = accessRightsMapped;
      }


      // Conversion runs on whichever array is current, the reordered one or the server's original.
      IAccessRightsOnObject[] result = new IAccessRightsOnObject[accessRights.length];
      for (int i = 0; i < accessRights.length; i++)
      {
         result[i] = AAccessRightsEnumHelper.getAccessRightsOnObject(accessRights[i]);
      }
      return result;
   }

   /**
    * Batch read for several user bases: unlike the single-user path it keeps every record without
    * filtering, and a null server answer becomes an empty result.
    */
   private IAccessRightsOnObject[] getAllAccessRightsOnObjectsExt(INodeId[] p_userBaseIds, INodeId[] p_objectIDs) throws AAdminException
   {
      VNodeId[] objectIDs = toVNodeId(p_objectIDs);
      try
      {
         VAccessRight[] allAccessRights = m_proxy.getWebUserAdmin().getAccessRightsForObjectsExt(
            getDbSessionID(p_userBaseIds[0].getDatabaseContext()), toVNodeId(p_userBaseIds), objectIDs);

         // The null check here guards the loop, matching the null fallback passed to
         // mapAccessRights below.
         if (!p_userBaseIds[0].getDatabaseContext().isVersioningSupported() && allAccessRights != null
            && allAccessRights.length > 0)
         {
            for (VAccessRight rights : allAccessRights)
            {
               rights.m_AbsolutRight &= 0x7f7f;
               rights.m_SpecificRight &= 0x7f7f;
            }
         }

         return mapAccessRights(objectIDs, allAccessRights != null ? allAccessRights : new VAccessRight[0]);
      }
      catch (ServerException e)
      {
         throw new AAdminException(e);
      }
   }

   public IAccessRightsOnObject[] getResponsibiltyOnObjects(IUserBase p_userBase, INodeId[] p_objectIDs)
      throws AAdminException
   {
      return getResponsibiltyOnObjects(p_userBase.getId(), p_objectIDs);
   }

   /**
    * Same server call as the absolute read, but each record becomes a responsibility view; no
    * versioning mask, no user-base filter and no reordering are applied.
    */
   private IAccessRightsOnObject[] getResponsibiltyOnObjects(INodeId p_userBase, INodeId[] p_objectIDs)
      throws AAdminException
   {
      VAccessRight[] accessRights = null;
      try
      {
         accessRights = m_proxy.getWebUserAdmin().getAccessRightsForObjects(
            getDbSessionID(p_userBase.getDatabaseContext()), toVNodeId(p_userBase), toVNodeId(p_objectIDs));
      }
      catch (ServerException e)
      {
         throw new AAdminException(e);
      }

      IAccessRightsOnObject[] result = new IAccessRightsOnObject[accessRights.length];
      for (int i = 0; i < accessRights.length; i++)
      {
         result[i] = AAccessRightsEnumHelper.getResponsibilityOnObject(accessRights[i]);
      }
      return result;
   }

   /**
    * Entry i of p_accessRights applies to object i, so that array needs at least as many entries
    * as p_objectIDs. The given rights replace what the server stores for these objects.
    */
   public void setAccessRightsOnObjects(IUserBase p_userBase, INodeId[] p_objectIDs, AAccessRightsEnum[] p_accessRights,
      boolean p_writeMachineLog) throws AAdminException
   {
      VAccessRight[] accessRights = new VAccessRight[p_objectIDs.length];
      for (int i = 0; i < accessRights.length; i++)
      {
         accessRights[i] = AAccessRightsEnumHelper.get(p_userBase, p_accessRights[i], p_objectIDs[i]);
      }

      try
      {
         m_proxy.getWebUserAdmin().setAccessRightsForObjects(getDbSessionID(p_userBase.getDbContext()),
            toVNodeId(p_userBase.getId()), accessRights, p_writeMachineLog);
      }
      catch (ServerException e)
      {
         throw new AAdminException(e);
      }
   }
   
   /**
    * Adds one right on top of the current explicit rights instead of replacing them. Each record
    * is rebuilt from the existing explicit rights, and the specific bits of the new right are ORed
    * in, e.g. existing 0x0003 with added 0x0004 gives 0x0007.
    */
   public void addAccessRightsOnObjects(IUserBase p_userBase, INodeId[] p_objectIDs, AAccessRightsEnum p_accessRight,
      boolean p_writeMachineLog) throws AAdminException
   {
      IAccessRightsOnObject[] permissions = getAllAccessRightsOnObjects(p_userBase, p_objectIDs);
      // With no rights returned nothing is written. Otherwise permissions[i] is read by position,
      // relying on mapAccessRights having put the records in the order of p_objectIDs.
      if (permissions.length == 0)
      {
         return;
      }

      // Built from the first object only to get the bit pattern of the new right; only its
      // m_SpecificRight is used below.
      VAccessRight rights = AAccessRightsEnumHelper.get(p_userBase, p_accessRight, p_objectIDs[0]);
      
      VAccessRight[] accessRights = new VAccessRight[p_objectIDs.length];
      for (int i = 0; i < accessRights.length; i++)
      {
         accessRights[i] = AAccessRightsEnumHelper.get(p_userBase, permissions[i].getExplicitRights(), p_objectIDs[i]);
         // Only m_SpecificRight is merged; m_AbsolutRight is taken as rebuilt from the explicit
         // rights.
         accessRights[i].m_SpecificRight |= rights.m_SpecificRight;
      }

      try
      {
         m_proxy.getWebUserAdmin().setAccessRightsForObjects(getDbSessionID(p_userBase.getDbContext()),
            toVNodeId(p_userBase.getId()), accessRights, p_writeMachineLog);
      }
      catch (ServerException e)
      {
         throw new AAdminException(e);
      }
   }

   /**
    * Returns true when the server sends back no node ids, either null or an empty array; any
    * returned id makes the result false.
    */
   public boolean setAccessRightsOnObjectsExt(IUserBase p_userBase, INodeId[] p_objectIDs,
      AAccessRightsEnum[] p_accessRights, boolean p_writeMachineLog) throws AAdminException
   {
      VAccessRight[] accessRights = new VAccessRight[p_objectIDs.length];
      for (int i = 0; i < accessRights.length; i++)
      {
         accessRights[i] = AAccessRightsEnumHelper.get(p_userBase, p_accessRights[i], p_objectIDs[i]);
      }

      try
      {
         IDatabaseContext dbContext = p_userBase.getDbContext();
         VNodeId[] vnodes = m_proxy.getWebUserAdmin().setAccessRightsForObjectsExt(getDbSessionID(dbContext),
            toVNodeId(p_userBase.getId()), accessRights, p_writeMachineLog);

         return vnodes == null || vnodes.length <= 0;
      }
      catch (ServerException e)
      {
         throw new AAdminException(e);
      }
   }

   /**
    * Uses the user logged in to p_db as the user base, then follows the single-user read path.
    */
   public IAccessRightsOnObject[] getAllAccessRightsOnObjects(IDatabaseContext p_db, INodeId[] p_objectIDs)
      throws AAdminException
   {
      IUserBase userBase = AFunctionPrivilegeHelper.getLoggedInUser(p_db);
      return getAllAccessRightsOnObjects(userBase, p_objectIDs);
   }

   /**
    * Returns true as soon as any group in the first object's database has an explicit right other
    * than NONE on any object; every loop stops once result is set. An AAdminException ends the
    * search and returns what was found so far.
    */
   public boolean hasBusinessPublisherAccessRights(INodeId[] p_objectIDs)
   {
      if (p_objectIDs == null || p_objectIDs.length == 0)
      {
         return false;
      }

      boolean result = false;
      IUserGroup[] userGroups = null;
      try
      {
         // Groups are read from the first object's database context, so all objects are treated as
         // belonging to it.
         userGroups = m_proxy.getUserAccessHandler().getAllUserGroups(p_objectIDs[0].getDatabaseContext());
         IAccessRightAccessHandler accessRightAccessHandler = m_proxy.getAccessRightAccessHandler();
         for (int index = 0; index < userGroups.length && !result; index++)
         {
            IUserGroup userGroup = userGroups[index];
            IUser[] users = userGroup.getUsers();
            for (int userIndex = 0; userIndex < users.length && !result; userIndex++)
            {
               // Queried for the group itself, not for the user at userIndex, so a group is
               // checked only when it has at least one user.
               IAccessRightsOnObject[] accessRights = accessRightAccessHandler.getAllAccessRightsOnObjects(userGroup, p_objectIDs);
               for (int rightsOnObject = 0; rightsOnObject < accessRights.length && !result; rightsOnObject++)
               {
                  if (!(accessRights[rightsOnObject].getExplicitRights() == AAccessRightsEnum.NONE))
                  {
                     result = true;
                  }
               }
            }
         }
      }
      catch (AAdminException e)
      {
         // nop
      }
      
      return result;
   }
}

/*
 * Exposes UMC roles as external user groups. Each lookup, search or full listing asks the person
 * synchronization service of the connector's factory. UMC faults are turned into communication
 * exceptions, and a finally block disconnects so the next call reconnects. Every role becomes an
 * object info whose identifier and unique value are the role reference and whose name is the role
 * name. Group matching for a set of unique values filters the full role list, and the members of a
 * group come from the group membership helper.
 */
package com.quadetro.aris.server.arisldap.implementation.umc;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.arisldap.implementation.AUniqueAttrVal;
import com.quadetro.aris.server.arisldap.implementation.IExternalObjectInfoImpl;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IAttributeInfo;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserGroupHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;
import com.quadetro.aris.umc.ws.api.UmcException;
import com.quadetro.aris.umc.ws.api.types.AUserRole;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AUMCUserGroupHandler extends AUMCHandlerBase implements IExternalIdentityServiceUserGroupHandler {

   public AUMCUserGroupHandler(IExternalIdentityConnector connector, IExternalIdentityServiceSettings settings, IDLDatabaseAccess dlAccess) {
      super(connector, settings, dlAccess);
   }

   @Override
   public IExternalObjectInfo lookupObject(IEISystemSearchValues searchValues) throws ExtServiceException {
      AUserRole extRole = null;
      try {
         // getUMCFactory reconnects if an earlier call disconnected; the disconnect in finally
         // runs both on success and on failure.
         extRole = getUMCFactory().getPersonSynchronization().findRoleByName(searchValues.getNameValue());
      } catch (UmcException e) {
         throw mapException(e);
      } finally {
         getConnection().disconnect();
      }

      // Conversion happens after disconnecting, since it only reads the role already returned.
      return toExtObjectInfo(extRole);
   }

   @Override
   public Collection<IExternalObjectInfo> searchForName(String wildcardSearchString) throws ExtServiceException {
      try {
         List<AUserRole> roles = getUMCFactory().getPersonSynchronization().findRolesByWildcards(wildcardSearchString);
         // The list is converted inside the try, so the finally disconnect runs after conversion.
         return toExternalObjInfos(roles);
      } catch (UmcException e) {
         throw mapException(e);
      } finally {
        getConnection().disconnect();
      }
   }

   @Override
   public Collection<IExternalObjectInfo> getAllObjects() throws ExtServiceException {
      List<AUserRole> allRoles = null;
      try {
         allRoles = getUMCFactory().getPersonSynchronization().getAllRoles();
      } catch (UmcException e) {
         throw mapException(e);
      } finally {
         getConnection().disconnect();
      }
      return toExternalObjInfos(allRoles);
   }

   private Collection<IExternalObjectInfo> toExternalObjInfos(List<AUserRole> allRoles) {
      // Sized to the role list; each role maps to exactly one info, in list order.
      Collection<IExternalObjectInfo> result = new ArrayList<IExternalObjectInfo>(allRoles.size());
      for (AUserRole extRole : allRoles) {
         result.add(toExtObjectInfo(extRole));
      }
      return result;
   }

   private IExternalObjectInfoImpl toExtObjectInfo(AUserRole extRole) {
      // The role reference serves both as identifier and as unique value, so getUserGroups can
      // match it against the unique values it receives. No attributes are carried.
      return new IExternalObjectInfoImpl(
            extRole.getUmcRoleRef(),
            extRole.getName(),
            new AEISystemSearchValues(extRole.getName(), new AUniqueAttrVal(extRole.getUmcRoleRef())),
            Collections.<Integer, IAttributeInfo>emptyMap()
      );
   }

   @Override
   public Set<IExternalObjectInfo> getUserGroups(Set<IUniqueAttrVal> idValList) throws ExtServiceException {
      // With mapping disabled no group is reported, and UMC is not called.
      if (((IUMCSettings) getSettings()).isUserGroupMappingDisabled()) {
         return Collections.emptySet();
      }

      // All roles are fetched, and only those whose unique value is in idValList are kept. For ids
      // {A, C} and roles A, B, C, the result holds A and C.
      Collection<IExternalObjectInfo> infosAllRoles = getAllObjects();
      Set<IExternalObjectInfo> infos = new HashSet<IExternalObjectInfo>(idValList.size());
      for (IExternalObjectInfo extInfo : infosAllRoles) {
         if (idValList.contains(extInfo.getUniqueAttrVal()))
            infos.add(extInfo);
      }
      return infos;

   }

   @Override
   public Collection<IOID> getUsersForGroup(IOID groupOID) {
      try {
         // The helper shares this handler's connector, so the disconnect below also ends the
         // connection the helper used.
         AUMCGroupMembershipHelper grpMembershipHelper = new AUMCGroupMembershipHelper(getConnection(), getDbAccess(), getSettings());
         return grpMembershipHelper.getUsersForGroup(groupOID);
      } finally {
         getConnection().disconnect();
      }
   }

}

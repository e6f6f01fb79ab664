/*
 * Supplies the UMC-specific steps to the shared group membership logic. Unique values come
 * straight from the external role ids, and a user's groups are the UMC role references found for
 * the user's name. Remote failures are logged and become an empty group set instead of an
 * exception. Membership counts as active only when the base check passes and the UMC settings do
 * not disable user group mapping. The helper itself never disconnects; the handlers that create it
 * do that.
 */
package com.quadetro.aris.server.arisldap.implementation.umc;

import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceGroupMembershipImpl;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;
import com.quadetro.aris.umc.ws.AUMCWSConnectionFactory;
import com.quadetro.aris.umc.ws.api.UmcException;
import com.quadetro.aris.umc.ws.api.types.AUserRole;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AUMCGroupMembershipHelper extends IExternalIdentityServiceGroupMembershipImpl {

   public AUMCGroupMembershipHelper(IExternalIdentityConnector connector, IDLDatabaseAccess dbAccess, IExternalIdentityServiceSettings settings) {
      super(connector, dbAccess, settings);
   }

   @Override
   protected Set<IUniqueAttrVal> getUniqueVals(IExternalIdentityConnector ldapCon, Set<String> extRoleIds) {
      return makeUniqueValues(extRoleIds);
   }

   @Override
   protected Set<String> getInternalGroupsForUser(IExternalIdentityConnector connection, IEISystemSearchValues searchVals) {
      List<AUserRole> roles = null;
      try {
         // The connector must be an AUMCConnector; getConnectionFactory connects first if the
         // connector is currently disconnected.
         AUMCWSConnectionFactory connFactory = ((AUMCConnector) connection).getConnectionFactory();
         roles = connFactory.getPersonSynchronization().findRolesByUsername(searchVals.getNameValue());
      } catch (UmcException e) {
         Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error while calling UMC", e);
         return Collections.emptySet();
      } catch (ExtServiceException e) {
         Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error while calling UMC", e);
         return Collections.emptySet();
      }

      // Duplicate role references collapse in the set, so three roles sharing two distinct
      // references give two entries.
      Set<String> result = new HashSet<String>(roles.size());
      for (AUserRole role : roles) {
         result.add(role.getUmcRoleRef());
      }
      return result;
   }

   @Override
   protected boolean isExternalSystemActivated() {
      if (!super.isExternalSystemActivated())
         return false;

      IExternalIdentityServiceSettings ldapSettings = getSettings();
      // Settings of any other type are rejected with IllegalArgumentException, because the mapping
      // flag exists only on IUMCSettings.
      if (!(ldapSettings instanceof IUMCSettings))
         throw new IllegalArgumentException("IUMCSettings expected!");

      return !((IUMCSettings)ldapSettings).isUserGroupMappingDisabled();
   }
}

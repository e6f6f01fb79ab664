/*
 * Plugs the UMC system into the shared external identity service base by supplying its factory
 * methods. Settings are read from properties into an AUMCSettings, and that settings object is
 * wrapped in an AUMCConnector. The user and user group handlers are then built on the given
 * connector, together with the base's settings and database access.
 */
package com.quadetro.aris.server.arisldap.implementation.umc;

import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceBaseImpl;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserGroupHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserHandler;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.Properties;

public class AUMCExternalIdService extends IExternalIdentityServiceBaseImpl {

   public AUMCExternalIdService(Properties props, IDLDatabaseAccess dlAccessor) {
      super(props, dlAccessor);
   }

   @Override
   protected IExternalIdentityServiceSettings createSettingsFromProperties(Properties props) {
      IExternalIdentityServiceSettings settings = new AUMCSettings();
      settings.readSettingsFromProperties(props);
      return settings;
   }

   @Override
   protected IExternalIdentityConnector createConnector(IExternalIdentityServiceSettings settings) {
      // The connector needs the UMC-specific settings type, so any other settings object is
      // rejected here with an IllegalArgumentException rather than failing later on a cast.
      if (!(settings instanceof AUMCSettings))
         throw new IllegalArgumentException("AUMCSettings expected!");

      return new AUMCConnector((AUMCSettings)settings);
   }

   @Override
   protected IExternalIdentityServiceUserHandler createUserHandler(IExternalIdentityConnector connection) {
      return new AUMCUserHandler(connection, getSettings(), getDbAccess());
   }

   @Override
   protected IExternalIdentityServiceUserGroupHandler createUserGroupHandler(IExternalIdentityConnector connection) {
      return new AUMCUserGroupHandler(connection, getSettings(), getDbAccess());
   }
}

/*
 * Settings contract for UMC: the external identity settings plus a flag that turns user group
 * mapping off.
 */
package com.quadetro.aris.server.arisldap.implementation.umc;

import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;

public interface IUMCSettings extends IExternalIdentityServiceSettings {
   boolean isUserGroupMappingDisabled();

   void setUserGroupMappingDisabled(boolean disable);
}

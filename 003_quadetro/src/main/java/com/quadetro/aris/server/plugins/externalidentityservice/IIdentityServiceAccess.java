/*
 * Joins the authentication and authorization services into one access point and adds handling of
 * attribute configuration, keyed by object type.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;

import java.util.Map;

public abstract interface IIdentityServiceAccess
  extends IAuthenticationService, IAuthorizationService
{
  /**
   * Takes the whole map at once, one configuration per object type; getAttributeConfig asks for
   * the configuration of a single type.
   */
  public abstract void initializeAttributeConfiguration(Map<OBJECT_TYPES, IAttributeConfiguration> configurations);
  
  public abstract IAttributeConfiguration getAttributeConfig(OBJECT_TYPES objectType);
}

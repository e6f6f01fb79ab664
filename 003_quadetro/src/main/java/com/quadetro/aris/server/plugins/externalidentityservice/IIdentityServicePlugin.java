/*
 * Declares a server plugin that returns identity service access for a service name given as a
 * string.
 */
package com.quadetro.aris.server.plugins.externalidentityservice;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

public abstract interface IIdentityServicePlugin
  extends IServerPlugin
{
  public abstract IIdentityServiceAccess getIdentityServiceAccess(String serviceName);
}

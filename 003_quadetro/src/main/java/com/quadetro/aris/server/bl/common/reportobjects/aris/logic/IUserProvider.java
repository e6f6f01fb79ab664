/*
 * Server plugin contract that supplies a user name and a database name.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

public interface IUserProvider extends IServerPlugin
{
  public String getUser();
  
  public String getDatabaseName();
}

/*
 * Contract for a server proxy that supplies the designer business component and resolves a
 * database session id from a database context.
 */
package com.quadetro.aris.client.serverproxy.designer;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;

public interface IDesignerProxy extends IServerProxy
{
  public long getDBSessionID(IDatabaseContext databaseContext);
  
  public IDesignerBI getBLDesigner();
  
}

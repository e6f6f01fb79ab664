/*
 * Exposes the web designer business component and resolves database session ids for the web
 * designer proxy type. The component is looked up once in the constructor. Session ids come either
 * from the context itself or through the stored server access handler.
 */
package com.quadetro.aris.client.serverproxy.designer;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHelper;

public class ADesignerProxy implements IDesignerProxy
{

  private IServerAccessHandler m_serverAccessHandler;
  /**
   * Stays null when the lookup in the constructor throws ServerException, and getBLDesigner then
   * returns null.
   */
  private IDesignerBI m_designer;
  
  public ADesignerProxy(IServerAccessHandler serverAccessHandler)
  {
    m_serverAccessHandler = serverAccessHandler;
    try
    {
      m_designer = IDesignerHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.WEBDESIGNER));
    } 
    catch (ServerException ex)
    {
      // no further action
    }
  }

  public AServerProxyType getProxyType()
  {
    return AServerProxyType.WEBDESIGNER;
  }
  
  public long getDBSessionID(IDatabaseContext databaseContext)
  {
    // A context that is itself an IDatabaseAccessHandler gives its id directly, without going
    // through the server access handler.
    if(databaseContext instanceof IDatabaseAccessHandler)
      return ((IDatabaseAccessHandler)databaseContext).getDBSessionId();
    else
      return m_serverAccessHandler.getDatabaseAccess(databaseContext).getDBSessionId();
  }

  public IDesignerBI getBLDesigner()
  {
    return m_designer;
  }
}

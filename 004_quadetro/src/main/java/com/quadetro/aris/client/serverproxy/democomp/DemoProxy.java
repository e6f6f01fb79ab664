package com.quadetro.aris.client.serverproxy.democomp;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI;
import com.quadetro.aris.cltech.common.core.locking.VUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Proxy for the demo component, which is narrowed to the locking component interface. If loading
 * fails, m_demoBI is left null.
 */
public class DemoProxy implements IServerProxy, IClientLogger
{
  private ILockingComponentBI m_demoBI;
  
  public DemoProxy(IServerAccessHandler serverAccessHandler)
  {
    ensureBLLoaded(serverAccessHandler);
  }
  
  public AServerProxyType getProxyType()
  {
    return AServerProxyType.DEMOCOMPONENT;
  }

  private void ensureBLLoaded(IServerAccessHandler serverAccessHandler) 
  {
    try
    {
      m_demoBI = DemoProxyHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.DEMOCOMPONENT));
    } 
    catch (ServerException e)
    {
      Logger.warning(e, "Server Error in Demo Component");
      // The failure is only logged. The proxy is still created, but it has no component.
      m_demoBI = null;
    }
  }

  /**
   * Returns an empty list, never null, when the server reports an error. Users read before an
   * error are kept.
   */
  public List<INodeId> getAllUser(IDatabaseContext dbContext)
  {
    List<INodeId> lUser;
    lUser = new ArrayList<INodeId>();
    if (m_demoBI == null)
    {
      return lUser;
    }
    try
    {
      VUser[] aUsers = m_demoBI.getUsers(getDbSessionId(dbContext));
      for(VUser user : aUsers)
      {
        
        // The inner call builds a USER node id from the OID. The outer call attaches the user's
        // name to that id.
        lUser.add(ANodeIdFactory.createNodeId(ANodeIdFactory.createNodeId(user.m_OID, ANodeKind.USER, dbContext), user.m_Name));
      }        
    }
    catch (ServerException e)
    {
      Logger.warning(e, "Server Error in Demo Component");
    }
      
    return lUser;
  }

  /**
   * Gets the database session id for the given databasecontext. This has 
   * to be done, due to the fact that the databasecontext does not provide
   * such an method. The given databasecontext normally implements the
   * {@link IDatabaseAccessHandler} interface, with all the required methods.
   * @param dbContext the database context
   * @return the database session id
   * @see IDatabaseAccessHandler#getDBSessionId()
   */
  public static long getDbSessionId(IDatabaseContext dbContext)
  {
    return getDatabaseAccess(dbContext).getDBSessionId();
  }
  
  public static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext databaseContext)
  {
    // Throws ClassCastException if the context does not implement IDatabaseAccessHandler.
    return (IDatabaseAccessHandler)databaseContext;
  }

}

package com.quadetro.aris.client.serverproxy.minisim;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.minisim.IMiniSimBI;
import com.quadetro.aris.cltech.common.core.minisim.IMiniSimHelper;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

/**
 * IMiniSimProxy implementation
 * 
 */
public class AMiniSimProxy implements IMiniSimProxy, IServerProxy
{
  /**
   * Stays null when the server lookup in ensureBLLoaded fails; a later non-empty simulate call then
   * reports the stored lookup error as an AServerAccessException.
   */
  private IMiniSimBI m_miniSimBL;

  /** The error of a failed server lookup in ensureBLLoaded, otherwise null. */
  private ServerException m_loadError;

  /**
   * constructor
   */
  public AMiniSimProxy(IServerAccessHandler serverAccessHandler)
  {
    ensureBLLoaded(serverAccessHandler);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.serveraccess.IServerProxy#getProxyType()
   */
  public AServerProxyType getProxyType()
  {
    return AServerProxyType.MINISIM;
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.serverproxy.minisim.IMiniSimProxy#simulate(com.quadetro.aris.client.framework.identification.INodeId[])
   * IMPORTANT: method may only be used for object contexts!
   */
  public int simulate(INodeId[] nodeIds) throws AServerAccessException
  {
    // An empty array returns 0 without contacting the server; a null array throws
    // NullPointerException.
    if (nodeIds.length == 0)
    {
      return 0;
    }
    VNodeId[] vNodeIds = new VNodeId[nodeIds.length];
    for ( int i = 0; i < vNodeIds.length; i++ )
    {
      vNodeIds[i] = ANodeIdFactory.createVNodeId(nodeIds[i]);
    }
    if (m_miniSimBL == null)
    {
      throw new AServerAccessException(m_loadError.m_shErrorCode, m_loadError.m_sErrorMessage);
    }
    try
    {
      // The session is taken from the first node only, so all node ids are expected to share one
      // database context.
      return m_miniSimBL.simulate(getDbSessionId(nodeIds[0].getDatabaseContext()), vNodeIds);
    }
    catch ( ServerException e )
    {
      // Server errors are passed on with their original error code and message.
      throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage);
    }
  }

  private static long getDbSessionId(IDatabaseContext databaseContext) {
    return getDatabaseAccess(databaseContext).getDBSessionId();
  }

  /**
   * A plain cast: a context that is not an IDatabaseAccessHandler throws ClassCastException.
   */
  public static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext databaseContext) {
    return (IDatabaseAccessHandler) databaseContext;
  }

  private void ensureBLLoaded(IServerAccessHandler serverAccessHandler)
  {
    try
    {
      m_miniSimBL = IMiniSimHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.MINISIM));
    }
    catch (ServerException e)
    {
      AClientDebug.printStackTrace(e);
      // The failure is logged and kept for simulate, so construction never throws.
      m_loadError = e;
      m_miniSimBL = null;
    }
  }
}

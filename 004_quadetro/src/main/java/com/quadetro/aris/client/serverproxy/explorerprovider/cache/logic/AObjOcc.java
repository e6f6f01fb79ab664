package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjOcc;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.method.logic.AMethodException;

/**
 * This class is the implementation of the interface IObjOcc and provides all information about a
 * ARIS object occurrence in very compressed form.<br>
 * It extends AExplorerCacheObject and shares will be this class the basic data about a ARIS object.
 * 
 */
public final class AObjOcc extends AExplorerCacheObject implements IObjOcc {

  private String m_TypeName = null;

  /**
   * Creates a new AObjOcc object.<br>
   * 
   * @param explorerCache the cache has to be known for determining the symbol name because this
   *          name has to be retrieved from the client
   */
  AObjOcc(AExplorerCache explorerCache) {
    super(explorerCache);
  }

  /**
   * {@inheritDoc}
   */
  public String getTypeName() throws AMethodException {
    // On ServerException m_TypeName stays null. An AMethodException is thrown and the next call
    // tries the server again.
    if (m_TypeName == null) { // cache the type name, this is possible because its always the same
      try {
        m_TypeName = getExplorerCache().getBlExplorer().getSymbolName(this);
      }
      catch (ServerException e) {
        e.printStackTrace();
        throw new AMethodException(e.getMessage());
      }
    }
    return m_TypeName;
  }

  /**
   * {@inheritDoc}
   */
  public int getSymbolNum() {
    // Not cached: every call asks the server. Returns 0 when the server call fails.
    try {
      return getExplorerCache().getBlExplorer().getSymbolNum(this);
    }
    catch (ServerException e) {
      e.printStackTrace();
    }

    return 0;
  }
}

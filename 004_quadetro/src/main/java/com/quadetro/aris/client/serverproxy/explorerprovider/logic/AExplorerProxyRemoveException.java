package com.quadetro.aris.client.serverproxy.explorerprovider.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

public class AExplorerProxyRemoveException extends AExplorerProxyException
{
  //Liste der nicht geloeschten Objekte
  private INodeId[] m_NotDeleted = null;
  
  public AExplorerProxyRemoveException(
    long errorNumber, String errorMsg, Exception exceptionCause, INodeId[] notDeleted) 
  {
    super(errorNumber, errorMsg, exceptionCause);
    // The array is kept as passed and is not copied. It stays null if null was given.
    m_NotDeleted = notDeleted;
  }

  /**
   * Liefert die Liste der Objekte zurueck die nicht geloescht werden konnten
   */
  public INodeId[] getNotDeleted() 
  {
    return m_NotDeleted;
  }
}

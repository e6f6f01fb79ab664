/*
 * Explorer proxy exception for name collisions that stores the duplicated names, so callers can
 * report which names clashed.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.logic;

public class AExplorerProxyNameCollisionException extends AExplorerProxyException 
{
  String[] m_duplicatedNames;

  public AExplorerProxyNameCollisionException(long errorNumber, String errorMsg, 
                                                Exception exceptionCause, String[] duplicatedNames)
  {
    super(errorNumber, errorMsg, exceptionCause);
    m_duplicatedNames = duplicatedNames;
  }

  public String[] getDuplicatedNames()
  {
    return m_duplicatedNames;
  }
}

/*
 * Immutable holder for one copy request: the copy options, the OIDs of the elements to copy and
 * the login details. The getters return the same references that were passed in.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.logic;

import com.quadetro.aris.common.datatypes.IOID;

public class CopyJobWrapper
{
  private CopyOptionsWrapper m_options;
  private IOID[] m_elementOIDs;
  private LoginInfoWrapper m_loginInfos;

  public CopyJobWrapper(CopyOptionsWrapper options, IOID[] elementOIDs, LoginInfoWrapper loginInfos)
  {
    m_options = options;
    m_elementOIDs = elementOIDs;
    m_loginInfos = loginInfos;
  }

  public LoginInfoWrapper getLoginInfos()
  {
    return m_loginInfos;
  }

  public IOID[] getElementOIDs()
  {
    return m_elementOIDs;
  }

  public CopyOptionsWrapper getOptions()
  {
    return m_options;
  }
}

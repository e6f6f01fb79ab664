/*
 * Immutable pair of copy settings: the OID of the group that receives the copies, and a flag for
 * copying edges too.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.logic;

import com.quadetro.aris.common.datatypes.IOID;

public class CopyOptionsWrapper
{
  private IOID m_targetGroup;

  private boolean m_copyEdges;

  public CopyOptionsWrapper(IOID tagetGroup, boolean copyEdges)
  {
    m_targetGroup = tagetGroup;
    m_copyEdges = copyEdges;
  }

  public boolean isCopyEdges()
  {
    return m_copyEdges;
  }

  public IOID getTargetGroup()
  {
    return m_targetGroup;
  }
}

package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId;

/**
 * Identifies an action object that is not stored yet: a number unique within this program run,
 * plus the software version the object belongs to. Two ids are equal when both values are.
 */
public class VTempNodeIdImpl extends VTempNodeId
{
  private static int g_lastUniqueId = 0;

  /**
   * Used when the id is read from a transport object; the fields are set afterwards.
   */
  public VTempNodeIdImpl()
  {
  }

  public VTempNodeIdImpl(int swcv)
  {
    m_uniqueId = nextUniqueId();
    m_SWCV = swcv;
  }

  private static synchronized int nextUniqueId()
  {
    return ++g_lastUniqueId;
  }

  public boolean isPermanent()
  {
    return false;
  }

  public int getSWCV()
  {
    return m_SWCV;
  }

  public int hashCode()
  {
    return 31 * m_uniqueId + m_SWCV;
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof VTempNodeIdImpl))
    {
      return false;
    }
    VTempNodeIdImpl other = (VTempNodeIdImpl) obj;
    return m_uniqueId == other.m_uniqueId && m_SWCV == other.m_SWCV;
  }
}

/*
 * Wraps a designer lane as a scripting lane handle. Equality and hash code come from the wrapped
 * lane, so separate wrappers around the same lane compare equal.
 */
package com.quadetro.aris.client.components.umldesigner.macro;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.scripting.IUmlLane;

public final class UmlLaneImpl implements IUmlLane
{
  private final ILane m_lane;
  
  public UmlLaneImpl(ILane lane)
  {
    // Requires a non-null lane, because equals and hashCode call methods on it directly.
    ADebug.Assert(lane != null);
    m_lane = lane;
  }

  final ILane getLane()
  {
    return m_lane;
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (!(obj instanceof UmlLaneImpl))
    {
      return false;
    }
    UmlLaneImpl other = (UmlLaneImpl) obj;
    if (!m_lane.equals(other.m_lane))
    {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return m_lane.hashCode();
  }  
}

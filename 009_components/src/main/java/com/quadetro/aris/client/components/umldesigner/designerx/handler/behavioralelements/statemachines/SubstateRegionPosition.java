/*
 * Immutable pair of a region's index in the sorted region order and the total region count,
 * answering whether it is the first or last band.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

public final class SubstateRegionPosition
{
  private final int m_nRegionsCount;
  private final int m_nPosition;

  SubstateRegionPosition(int nPosition, int nRegionsCount)
  {
    m_nRegionsCount = nRegionsCount;
    m_nPosition = nPosition;
  }

  public final int getPosition()
  {
    return m_nPosition;
  }

  public final boolean isFirstRegion()
  {
    return m_nPosition == 0;
  }

  public final boolean isLastRegion()
  {
    // With a count of 0 the limit is -1, so positions 0 and -1 both count as last.
    return m_nPosition >= m_nRegionsCount - 1;
  }
}

/*
 * Enumeration of the two lane orientations as a class with a private constructor, so only VERTICAL
 * and HORIZONTAL exist and callers can compare them with ==; invert swaps one for the other.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Enumeration type for the orientation of a lane.
 */
public final class LaneOrientation implements IEnumeration
{
  public static final LaneOrientation VERTICAL = new LaneOrientation( "VERTICAL" );
  public static final LaneOrientation HORIZONTAL = new LaneOrientation( "HORIZONTAL" );

  private final String m_laneOrientation;

  private LaneOrientation( String laneOrientation )
  {
    m_laneOrientation = laneOrientation;
  }

  @Override
  public final String toString()
  {
    return m_laneOrientation;
  }

  public final LaneOrientation invert()
  {
    return (this == VERTICAL) ? HORIZONTAL : VERTICAL;
  }
}

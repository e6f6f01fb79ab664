package com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

// Reasons why lanes are moved
public class LaneMoveCause implements IEnumeration
{
  // A lane was inserted
  public static final LaneMoveCause LANE_INSERTED = new LaneMoveCause( "LANE_INSERTED" );
  // A lane was deleted
  public static final LaneMoveCause LANE_DELETED = new LaneMoveCause( "LANE_DELETED" );
  // The deletion of a lane was undone
  public static final LaneMoveCause LANE_UNDO_DELETED = new LaneMoveCause( "LANE_UNDO_DELETED" );
  
  // The output string
  private final String m_cause;
  
  // Constructor with initialization
  protected LaneMoveCause( String cause )
  {
    // The constructor is protected, so subclasses can add causes. Instances compare by identity,
    // since equals is not overridden.
    m_cause = cause;
  }
  
  @Override
  public final String toString()
  {
    return m_cause;
  }
}

package com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;

import java.util.HashMap;

// The operation a hittest is needed for (Move, Resize or other)
public final class LaneOperation
{
  public static final LaneOperation UNKNOWN = new LaneOperation( "UNKNOWN" );
  // We are querying for Lanes intersecting with a move operation
  public static final LaneOperation MOVE_LANES = new LaneOperation( "MOVE_LANES" );
  // We are querying for Lanes intersecting with a resize operation
  public static final LaneOperation RESIZE_LANES = new LaneOperation( "RESIZE_LANES" );
  // We are querying for Lanes intersecting with an insert operation
  public static final LaneOperation INSERT_LANES = new LaneOperation( "INSERT_LANES" );
  // We are querying for Lanes intersecting with a delete operation
  public static final LaneOperation DELETE_LANES = new LaneOperation( "DELETE_LANES" );
  // We are querying for Lanes intersecting with a lane change properties operation
  public static final LaneOperation CHANGE_LANE_PROPERTIES = new LaneOperation ( "CHANGE_LANE_PROPERTIES" );

  // Some private fields
  private final String m_operation;

  /**
   * The map is keyed by identity, because LaneOperation overrides neither equals nor hashCode.
   */
  private static final HashMap<LaneOperation, HitTestCause> g_opToHittest
      = new HashMap<LaneOperation, HitTestCause>();

  /**
   * This block must stay below the constants; otherwise it would store null keys.
   * CHANGE_LANE_PROPERTIES has no entry, so, like UNKNOWN and null, it yields a null cause.
   */
  static
  {
    g_opToHittest.put( MOVE_LANES, HitTestCause.GET_PRESENTATIONS_ON_MOVE_LANES );
    g_opToHittest.put( RESIZE_LANES, HitTestCause.GET_PRESENTATIONS_ON_RESIZE_LANES );
    g_opToHittest.put( INSERT_LANES, HitTestCause.GET_PRESENTATIONS_ON_INSERT_LANES );
    g_opToHittest.put( DELETE_LANES, HitTestCause.GET_PRESENTATIONS_ON_DELETE_LANES );
    g_opToHittest.put( UNKNOWN, null );
  }

  // Constructor with initialization
  private LaneOperation( String operation )
  {
    m_operation = operation;
  }

  @Override
  public final String toString()
  {
    return m_operation;
  }

  public final HitTestCause getHitTestCause()
  {
    return getHitTestCause( this );
  }

  public static HitTestCause getHitTestCause( LaneOperation op )
  {
    return op == null ? null : g_opToHittest.get( op );
  }
}

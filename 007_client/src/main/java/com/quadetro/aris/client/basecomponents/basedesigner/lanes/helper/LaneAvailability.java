package com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * <p>
 * Lane Availability defines which types of {@link ILane} exists in a {@link DesignerDocument}
 * </p>
 * <p>
 * Possible values of LaneAvailability:
 * <ul>
 * <li>{@link #NONE}: No Lane exists</li>
 * <li>{@link #VERTICAL}: Only vertical Lanes exists</li>
 * <li>{@link #HORIZONTAL}: Only horizontal Lanes exists</li>
 * <li>{@link #BOTH}: Vertical and horizontal Lanes exists</li>
 * </ul>
 * </p>
 */
public final class LaneAvailability implements IEnumeration
{
  /** No Lane exists */
  public static final LaneAvailability NONE = new LaneAvailability("NONE");

  /** Only vertical Lanes exists */
  public static final LaneAvailability VERTICAL = new LaneAvailability("VERTICAL");

  /** Only horizontal Lanes exists */
  public static final LaneAvailability HORIZONTAL = new LaneAvailability("HORIZONTAL");

  /** Vertical and horizontal Lanes exists */
  public static final LaneAvailability BOTH = new LaneAvailability("BOTH");

  /** Internal-String of the enumeration */
  private final String m_laneAvailability;

  /**
   * Creates a new {@link LaneAvailability} with <code>laneAvailabilityString</code>
   * 
   * @param laneAvailabilityString String which describes the lane-availability
   */
  private LaneAvailability(String laneAvailabilityString)
  {
    // The constructor is private, so these four constants are the only instances.
    m_laneAvailability = laneAvailabilityString;
  }

  /*
   * @see com.quadetro.aris.common.basedesigner.enumerations.IEnumeration#toString()
   */
  public final String toString()
  {
    // Returns the constant's own name, e.g. "BOTH".
    return m_laneAvailability;
  }

  /**
   * Checks if vertical Lanes are available
   * 
   * @return <code>true</code> if <code>LaneAvailability<code>
   *         is {@link #VERTICAL} or {@link #BOTH}, otherwise <code>false</code>
   */
  public final boolean areVerticalLanesAvailable()
  {
    // Identity comparison is enough because only the four constants exist.
    return (this == VERTICAL || this == BOTH);
  }

  /**
   * Checks if horizontal Lanes are available
   * 
   * @return <code>true</code> if <code>LaneAvailability<code>
   *       is {@link #HORIZONTAL} or {@link #BOTH}, otherwise <code>false</code>
   */
  public final boolean areHorizontalLanesAvailable()
  {
    // HORIZONTAL and BOTH count; VERTICAL and NONE do not.
    return (this == HORIZONTAL || this == BOTH);
  }

  /**
   * Checks if vertical or horizontal Lanes are available
   * 
   * @return <code>true</code> if <code>LaneAvailability<code>
   *       is not {@link #NONE}, otherwise <code>false</code>
   */
  public final boolean areLanesAvailable()
  {
    // Any of VERTICAL, HORIZONTAL or BOTH gives true; only NONE gives false.
    return (this != NONE);
  }
}

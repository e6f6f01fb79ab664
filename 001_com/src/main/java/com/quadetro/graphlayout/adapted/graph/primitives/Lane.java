package com.quadetro.graphlayout.adapted.graph.primitives;

/**
 * Class representing so called swim lanes.
 * It is important that Lanes are created "from smaller to bigger coordinate values".
 */
public class Lane {

  /** The lane start coordinate */
  private int m_startCoordinate = 0;
  
  /** The lane end coordinate */
  private int m_endCoordinate = 0;
	
	/** Flag which is true, if this lane is a horizontal lane */
	private boolean m_isHorizontal;
	
	/** Flag which is true, if this lane is geolocked */
  private boolean m_isGeoLocked;

  /** Enter data for a new swim lane */
  public Lane(int startCoordinate, int endCoordinate, boolean isHorizontal, boolean geoLocked) {
    // Coordinates are stored as given. Nothing here checks that start is not greater than end.
    m_startCoordinate = startCoordinate;
    m_endCoordinate   = endCoordinate;
    m_isHorizontal    = isHorizontal;
    m_isGeoLocked     = geoLocked;
  }

  /**
   * @param m_startCoordinate The m_startCoordinate to set.
   */
  public void setStartCoordinate(int m_startCoordinate) {
    this.m_startCoordinate = m_startCoordinate;
  }

  /**
   * @param m_endCoordinate The m_endCoordinate to set.
   */
  public void setEndCoordinate(int m_endCoordinate) {
    this.m_endCoordinate = m_endCoordinate;
  }

  /**
   * @return Returns the m_startCoordinate.
   */
  public int getStartCoordinate() {
    return m_startCoordinate;
  }

  /**
   * @return Returns the m_endCoordinate.
   */
  public int getEndCoordinate() {
    return m_endCoordinate;
  }

  /**
   * @return true if this lane is horizontal
   */
  public boolean isHorizontalLane()
  {
	  return m_isHorizontal;
  }

  /**
   * @return true if this lane is vertical
   */
  public boolean isVerticalLane()
  {
	  // Always the negation of isHorizontalLane, so every lane is exactly one of the two.
	  return !m_isHorizontal;
  }

  /**
   * @return Returns the m_isGeoLocked.
   */
  public boolean isGeoLocked() {
    return m_isGeoLocked;
  }

  /**
   * Dumping function for debugging processes.
   * @return String representation of the lane.
   */
  @Override
  public String toString() {
    String str = "";
    // For example "[100/250]", or "[100/250]*" when geolocked.
    str += "["+ m_startCoordinate + "/" + m_endCoordinate +"]";
    if ( m_isGeoLocked )
      str += "*";
    return str;
  }	
}

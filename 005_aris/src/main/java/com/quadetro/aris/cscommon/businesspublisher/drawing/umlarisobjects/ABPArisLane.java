/*
 * Copies a lane's type and width from the source on init, after the superclass init has handled
 * the attribute data, and serves both from local fields afterwards. setBounds changes the stored
 * width.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisLane;

/**
 * @see IArisLane
 */
public class ABPArisLane extends ABPArisAttrDefObject implements IArisLane {
  private int m_laneType;
  private int m_width;

  protected void init(IArisItem real , ABPArisItemFactory factory) {
    super.init(real , factory);
    IArisLane baselane = (IArisLane) real;
    m_width = baselane.getWidth();
    m_laneType = baselane.getLaneType();
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.arisobjects.IArisLane#getLaneType()
   */
  public int getLaneType() {
    return m_laneType;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.arisobjects.IArisLane#getWidth()
   */
  public int getWidth() {
    return m_width;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.common.arisobjects.IArisLane#setBounds(int, int)
   */
  public void setBounds(int x, int width) {
    m_width = width;
  }

}

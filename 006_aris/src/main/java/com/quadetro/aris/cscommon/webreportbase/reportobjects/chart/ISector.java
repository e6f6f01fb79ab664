package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

import java.awt.Color;

/**
 * Pie sector object
 */
@Arishelp(tocpath = "CHART")
public interface ISector {
  /**
   * Sets explode flag for this sector
   *
   * @param explode Explode
   */
  void setExplode(boolean explode);

  /**
   * Sets the color of this sector
   *
   * @param sectorColor Color
   */
  void setColor(Color sectorColor);
}

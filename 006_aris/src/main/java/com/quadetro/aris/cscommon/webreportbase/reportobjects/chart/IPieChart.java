package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

/**
 * Pie chart object
 */
@Arishelp(tocpath = "CHART")
public interface IPieChart extends IChart {
  /**
   * Gets sector object for this chart for the desired sector
   * (sector of value 0 by default, other sectors must be created with setData)
   *
   * @param sectorNumber Sector to select
   * @return Sector object for setup
   */
  ISector getSector(int sectorNumber);

  /**
   * Enable 3D mode with default depth (40 pixels)
   */
  void set3D();

  /**
   * Enable 3D mode
   *
   * @param depth 3D depth in pixels
   */
  void set3D(int depth);

  /**
   * Explode sector in pie chart
   *
   * @param sector The number of the sector to be exploded
   */
  void setExplode(int sector);
}

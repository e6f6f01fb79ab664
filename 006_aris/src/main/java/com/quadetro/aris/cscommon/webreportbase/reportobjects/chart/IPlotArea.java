package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

import java.awt.Color;

/**
 * Plot area object
 */
@Arishelp(tocpath = "CHART")
public interface IPlotArea extends IPolarPlotArea {
  /**
   * Sets plotarea background color for evenly and oddly numbered segments
   *
   * @param backgroundEvenSegments Background color for evenly numbered segments
   * @param backgroundOddSegments  Background color for oddly numbered segments
   */
  void setBackgroundColor(Color backgroundEvenSegments, Color backgroundOddSegments);

  /**
   * Sets grid line color
   *
   * @param gridLineColor grid line color
   */
  void setGridColor(Color gridLineColor);

  /**
   * Sets grid line color for evenly and oddly numbered segments
   *
   * @param girdLineColorEven Grid line color for evenly numbered segments
   * @param girdLineColorOdd  Grid line color for oddly numbered segments
   */
  void setGridColor(Color girdLineColorEven, Color girdLineColorOdd);
}

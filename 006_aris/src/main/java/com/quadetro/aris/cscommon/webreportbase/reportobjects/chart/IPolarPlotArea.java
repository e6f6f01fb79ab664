package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

import java.awt.Color;

/**
 * Polar plot area object
 */
@Arishelp(tocpath = "CHART")
public interface IPolarPlotArea {
  /**
   * Sets position of plot area
   *
   * @param x x-position in pixels
   * @param y y-position in pixels
   */
  void setPosition(int x, int y);

  /**
   * Sets size of plot area (-1 for auto)
   *
   * @param width  Width in pixels
   * @param height Height in pixels
   */
  void setSize(int width, int height);

  /**
   * Sets plotarea background color
   *
   * @param backgroundColor Background color
   */
  void setBackgroundColor(Color backgroundColor);

  /**
   * Sets plotarea border color
   *
   * @param borderColor Border color
   */
  void setBorderColor(Color borderColor);
}

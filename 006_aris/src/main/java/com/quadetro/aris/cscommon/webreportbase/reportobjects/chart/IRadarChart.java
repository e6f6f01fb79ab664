package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

import java.awt.Color;

/**
 * Polar-coordinates chart object
 */
@Arishelp(tocpath = "CHART")
public interface IRadarChart extends IChart {
  /**
   * Sets label font. In radar diagrams all labels are oriented with the x-axes vertical
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   * @param fontSize  Fontsize
   * @param angle     The angle in degrees to which the axis labels should be rotated. (Multiples of 90)
   */
  void setLabelFont(String fontName, int fontStyle, Color fontColor, int fontSize, int angle);

  /**
   * Gets angular axis for setup
   *
   * @return Angular Axis of this chart
   */
  IAngularAxis getAngularAxis();

  /**
   * Sets the dataset for the chart plus color of line
   *
   * @param chartData Data values as double array
   * @param dataColor Color of line/plot
   */
  void setData(double chartData[], Color dataColor);

  /**
   * Sets the multi-dataset for the chart plus series names plus series colors
   *
   * @param chartData   2D array of doubles with data. Maximum number of datasets depends on chart type
   * @param seriesNames String array with the names of each dataset (number of array elements must equal number of elements in second2DArray)
   * @param seriesColor Color array for the series
   */
  void setMultiData(double chartData[][], String seriesNames[], Color seriesColor[]);
}

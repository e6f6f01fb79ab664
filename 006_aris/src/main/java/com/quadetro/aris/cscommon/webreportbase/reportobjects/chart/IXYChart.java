package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

import java.awt.Color;

/**
 * Chart with cartesian coordinates object - xy-axes
 *
 * @see IChart
 */
@Arishelp(tocpath = "CHART")
public interface IXYChart extends IChart {
  /**
   * Returns the x-axis object
   *
   * @return x-axis
   */
  IAxis getXAxis();

  /**
   * Returns the y-axis
   *
   * @return y-axis
   */
  IAxis getYAxis();

  /**
   * Enable 3D mode with default depth (20 pixels)
   */
  void set3D();

  /**
   * Enable 3D mode
   *
   * @param depth 3D depth in pixels
   */
  void set3D(int depth);

  /**
   * Sets font for labels of the x-axis (uses standard font)
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   * @param fontSize  Fontsize
   * @param angle     The angle in degrees to which the axis labels should be rotated. (Value 0-359)
   */
  void setLabelFont(String fontName, int fontStyle, Color fontColor, int fontSize, int angle);

  /**
   * Returns plotarea object
   *
   * @return Plotarea
   */
  IPlotArea getPlotArea();

  /**
   * Sets the dataset for the chart plus color
   *
   * @param chartData Data values as double array
   * @param dataColor Color of corresponding bars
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

  /**
   * Show data point labels next to marks
   *
   * @param showDataLabels Show data point labels yes/no
   */
  void setDataLabels(boolean showDataLabels);

  /**
   * Sets font for data point labels
   *
   * @param fontName Font name (SansSerif, Serif, Dialog etc...)
   */
  void setDataLabelFont(String fontName);

  /**
   * Sets font for data point labels
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   */
  void setDataLabelFont(String fontName, int fontStyle);

  /**
   * Sets font for data point labels
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   */
  void setDataLabelFont(String fontName, int fontStyle, Color fontColor);

  /**
   * Sets font for data point labels
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   * @param fontSize  Fontsize
   */
  void setDataLabelFont(String fontName, int fontStyle, Color fontColor, int fontSize);
}

package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;

import java.awt.Color;
import java.awt.Image;

/**
 * Chart base object
 *
 * @see IXYChart
 * @see IRadarChart
 */
@Arishelp(tocpath = "CHART")
public interface IChart {
  /**
   * Sets number format
   *
   * @param format Number format
   */
  void setNumberFormat(int format);

  /**
   * Sets the background color of the chart
   *
   * @param color Background color
   */
  void setBackground(Color color);

  /**
   * Sets the title of the chart
   *
   * @param title Title String
   */
  void setTitle(String title);

  /**
   * Sets the background color of the title
   *
   * @param color Background color
   */
  void setTitleBackground(Color color);

  /**
   * Sets title font.
   *
   * @param fontName Font name (SansSerif, Serif, Dialog etc...)
   */
  void setTitleFont(String fontName);

  /**
   * Set title font
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   */
  void setTitleFont(String fontName, int fontStyle);

  /**
   * Sets title font
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   */
  void setTitleFont(String fontName, int fontStyle, Color fontColor);

  /**
   * Sets title font
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   * @param fontSize  Fontsize
   */
  void setTitleFont(String fontName, int fontStyle, Color fontColor, int fontSize);

  /**
   * Gets the legend object for this chart, allowing for setting legend options
   *
   * @return ILegend object to setup legend
   */
  ILegend setLegend();

  /**
   * Gets the chart as image
   *
   * @return Image representation of this chart
   */
  Image getImage();

  /**
   * Gets the chart as picture
   *
   * @return IPictureBase representation of this chart
   */
  IPictureBase getPicture();

  /**
   * Sets the dataset for the chart
   *
   * @param chartData Data values as double array
   */
  void setData(double chartData[]);

  /**
   * Sets the multi-dataset for the chart
   *
   * @param chartData 2D array of doubles with data. Maximum number of datasets depends on chart type
   */
  void setMultiData(double chartData[][]);

  /**
   * Sets the multi-dataset for the chart plus series names
   *
   * @param chartData   2D array of doubles with data. Maximum number of datasets depends on chart type
   * @param seriesNames String array with the names of each dataset (number of array elements must equal number of elements in second2DArray)
   */
  void setMultiData(double chartData[][], String seriesNames[]);

  /**
   * Sets label array
   *
   * @param labelNames String array with the label names. Number of array elements must equal number of entries per data array
   */
  void setLabels(String labelNames[]);

  /**
   * Sets label font
   *
   * @param fontName Font name (SansSerif, Serif, Dialog etc...)
   */
  void setLabelFont(String fontName);

  /**
   * Set label font
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   */
  void setLabelFont(String fontName, int fontStyle);

  /**
   * Sets label font
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   */
  void setLabelFont(String fontName, int fontStyle, Color fontColor);

  /**
   * Sets label font
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   * @param fontSize  Fontsize
   */
  void setLabelFont(String fontName, int fontStyle, Color fontColor, int fontSize);
}

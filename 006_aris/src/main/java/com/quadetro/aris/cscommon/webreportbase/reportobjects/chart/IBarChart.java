package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

import java.awt.Color;

/**
 * Bar chart object
 */
@Arishelp(tocpath = "CHART")
public interface IBarChart extends IXYChart {
  /**
   * Sets multichart type
   *
   * @param multiChartType Chart type (CHART_COMBINE_STACK or CHART_COMBINE_SIDE)
   */
  void setMultiChartType(int multiChartType);

  /**
   * Shows aggregated data labels (cumulative)
   *
   * @param showAggregateLabels Show labels yes/no
   */
  void setAggregateLabels(boolean showAggregateLabels);

  /**
   * Sets font for aggregated labels
   *
   * @param fontName Font name (SansSerif, Serif, Dialog etc...)
   */
  void setAggregateLabelFont(String fontName);

  /**
   * Sets font for aggregated labels
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   */
  void setAggregateLabelFont(String fontName, int fontStyle);

  /**
   * Sets font for aggregated labels
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   */
  void setAggregateLabelFont(String fontName, int fontStyle, Color fontColor);

  /**
   * Sets font for aggregated labels
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   * @param fontSize  Fontsize
   */
  void setAggregateLabelFont(String fontName, int fontStyle, Color fontColor, int fontSize);

  /**
   * Sets font for aggregated labels
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   * @param fontSize  Fontsize
   * @param angle     The angle in degrees to which the axis labels should be rotated. (Value 0-359)
   */
  void setAggregateLabelFont(String fontName, int fontStyle, Color fontColor, int fontSize, int angle);
}

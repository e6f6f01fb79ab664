package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

import java.awt.Color;

/**
 * Axis object
 */
@Arishelp(tocpath = "CHART")
public interface IAxis {
  /**
   * Sets label array
   *
   * @param labelNames String array with the label names (number of array elements must equal number of entries per data array)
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

  /**
   * Sets label font
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   * @param fontSize  Fontsize
   * @param angle     The angle in degrees to which the axis labels should be rotated. (Value 0-359)
   */
  void setLabelFont(String fontName, int fontStyle, Color fontColor, int fontSize, int angle);

  /**
   * Sets axis title
   *
   * @param title Title String
   */
  void setTitle(String title);

  /**
   * Sets title font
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
   * Determines the margin between the axis and the first or last tick
   *
   * @param margin The margin for the axis in Percent
   */
  void setMargin(int margin);

  /**
   * Determines the margin between the axis and the first or last tick
   *
   * @param marginMin Margin at the left side of the axis / bottom side of the y-axis
   * @param marginMax Margin at the right side of the axis / top side of the y-axis
   */
  void setMargin(int marginMin, int marginMax);
}

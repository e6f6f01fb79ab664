package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

import java.awt.Color;

/**
 * Angular axis object
 */
@Arishelp(tocpath = "CHART")
public interface IAngularAxis {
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
}

package com.quadetro.aris.cscommon.webreportbase.reportobjects.chart;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

import java.awt.Color;

/**
 * Chart legend object
 */
@Arishelp(tocpath = "CHART")
public interface ILegend {
  /**
   * Sets legend font
   *
   * @param fontName Font name (SansSerif, Serif, Dialog etc...)
   */
  void setFont(String fontName);

  /**
   * Sets font
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   */
  void setFont(String fontName, int fontStyle);

  /**
   * Sets font
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   */
  void setFont(String fontName, int fontStyle, Color fontColor);

  /**
   * Sets font
   *
   * @param fontName  Font name (SansSerif, Serif, Dialog etc...)
   * @param fontStyle Font style (ReportGraphicsDefs-Constants FS_PLAIN, FS_BOLD or FS_ITALIC)
   * @param fontColor Color
   * @param fontSize  Fontsize
   */
  void setFont(String fontName, int fontStyle, Color fontColor, int fontSize);

  /**
   * Set legend position (-1 for auto)
   *
   * @param x Horizontal position in pixels
   * @param y Vertical position in pixels
   */
  void setPosition(int x, int y);

  /**
   * Sets legend orientation
   *
   * @param vertical vertical yes/no
   */
  void setVertical(boolean vertical);
}

/*
 * Holds the endpoints and kind of the insertion guide line, where -1 means unset, 11 a vertical
 * line across a row and 12 a horizontal line.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.helper;

public class InsertHelpline
{
  int startX = -1;
  int startY = -1;
  int endX = -1;
  int endY = -1;
  int type = -1;
  
  static int ROW_TYPE = 11;
  static int LAYOUTABLEPANEL_TYPE = 12;
  
  public String toString()
  {
      return "start: " + startX + ", " + startY + "  ////  " + endX + ", " +endY + " (" + type + ")" ;
  
  }
}

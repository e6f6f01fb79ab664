/*
 * Options for drawing a whole model: drawing reasons, antialiasing, background, clip, a changeable
 * scale, the drawer relation set and a template GUID.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.cscommon.businesspublisher.drawing.drawer.ABPDrawingReasons;

import java.awt.Rectangle;

public interface IBPModelDrawOptions extends IBPDrawOptions {

  public ABPDrawingReasons getDrawingReasons();
  
  public boolean useAntialiasing();
  
  public boolean drawBackground();
  
  public Rectangle getClip();
  
  /**
   * The scale is a percentage, so 100 means the original size and 50 means half size.
   */
  public double getScaleInPercent();
  
  public void setScaleInPercent(double scaleInPercent);
  
  public IBPObjectDrawerRelationSet getDrawerRelationSet();
  
  public String getTemplateGUID();

}

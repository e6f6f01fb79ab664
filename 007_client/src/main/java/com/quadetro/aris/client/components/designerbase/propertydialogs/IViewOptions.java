/*
 * View options that AViewOptionsPage reads and writes: reload takes each getter into its snapshot,
 * and apply writes every value back through the single setViewOptions call.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.common.datatypes.IGUID;

import java.awt.Color;
import java.util.HashMap;

public abstract interface IViewOptions
  extends IBaseOptions
{
  /**
   * May throw ApplyNotPossibleException, which the page's apply passes on.
   * ignoreTemplatesForModelMap is true whenever the page does not show per-model-type templates.
   */
  public abstract void setViewOptions(Color backgroundColor, boolean hideAssignmentSymbol, boolean textOpaque, boolean backgroundImageVisible, int placedAttrHandling, short scale, ATemplateChooser.AChoosenTemplate template, HashMap templatesForModelMap, boolean ignoreTemplatesForModelMap)
    throws AAbstractOptionsPage.ApplyNotPossibleException;
  
  public abstract Color getBackGroundJavaColor();
  
  public abstract boolean getHideAssignmentSymbol();
  
  public abstract boolean getTextOpaque();
  
  public abstract boolean isBackgroundImageVisible();
  
  public abstract int getPlacedAttrHandling();
  
  public abstract short getScale();
  
  public abstract IGUID getDefaultTemplate();
  
  public abstract String getDefaultTemplateServer();
  
  /**
   * Null is allowed; the page then uses an empty map as its baseline.
   */
  public abstract HashMap getUserdefinedTemplateForModelNums();
}

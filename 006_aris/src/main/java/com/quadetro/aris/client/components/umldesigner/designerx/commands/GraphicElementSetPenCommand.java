/*
 * Changes any mix of style, width and colour of a graphic element's pen. The constructor splits
 * the current pen into its three parts, and execute and undo each build a fresh AGraphicsPen from
 * the new or old parts.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;

/**
 * Diese Klasse dient zum Aendern des AGraphicsPen an einem IUmlGraphicElement
 * 
 */
public class GraphicElementSetPenCommand extends SingleCommand
{
  private final int oldStyle;
  private final int oldWidth;
  private final Color oldColor;
  private final int newStyle;
  private final int newWidth;
  private final Color newColor;
  private final IUmlGraphicElement element;
  
  public GraphicElementSetPenCommand(IUmlGraphicElement element, Integer newStyle, Integer newWidth, Color newColor)
  {
    this.element = element;
    AGraphicsPen oldPen = this.element.getPen();
    this.oldStyle = oldPen.getStyle();
    this.oldWidth = oldPen.getWidth();
    this.oldColor = oldPen.getColor();
    // A null argument keeps that part of the old pen. Passing only a width of 3, for example,
    // keeps the old style and colour and changes just the width to 3.
    this.newStyle = newStyle != null ? newStyle.intValue() : oldStyle;
    this.newWidth = newWidth != null ? newWidth.intValue() : oldWidth;
    this.newColor = newColor != null ? newColor : oldColor; 
  }
  
  public boolean execute() throws Exception
  {
    element.setPen(new AGraphicsPen(newStyle, newWidth, newColor));
    return true;
  }

  public void undo() throws Exception
  {
    element.setPen(new AGraphicsPen(oldStyle, oldWidth, oldColor));
  }
}

/*
 * Swaps the brush of one graphic element. The constructor stores the element's current brush,
 * execute sets the new one, and undo puts the stored one back.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

/**
 * Diese Klasse dient zum Aendern des AGraphicsBrush an einem IUmlGraphicElement
 * 
 */
public class GraphicElementSetBrushCommand extends SingleCommand
{
  private final IUmlGraphicElement element;
  private final AGraphicsBrush oldBrush;
  private final AGraphicsBrush newBrush;
  
  public GraphicElementSetBrushCommand(IUmlGraphicElement element, AGraphicsBrush newBrush)
  {
    this.element = element;
    // The brush is read at construction, so undo restores the brush the element had when the
    // command was built, not when it ran.
    this.oldBrush = element.getBrush();
    this.newBrush = newBrush;
  }
  
  public boolean execute() throws Exception
  {
    element.setBrush(newBrush);
    return true;
  }

  public void undo() throws Exception
  {
    element.setBrush(oldBrush);
  }
}

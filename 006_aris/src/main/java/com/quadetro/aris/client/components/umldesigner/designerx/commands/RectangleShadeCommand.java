/*
 * Sets the shaded flag of a rectangular graphic element and, on undo, restores the flag it had
 * when the command was built.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;

/**
 * Diese Klasse dient zum Setzen der Schattierung an einem IUmlRectangularGraphicElement
 * 
 */
public class RectangleShadeCommand extends SingleCommand
{
  private final IUmlRectangularGraphicElement element;
  private final boolean oldShadeState;
  private final boolean newShadeState;
  
  public RectangleShadeCommand(IUmlRectangularGraphicElement element, boolean newShadeState)
  {
    this.element = element;
    this.newShadeState = newShadeState;
    // Read before anything changes. Execute applies the new flag unconditionally and reports true.
    this.oldShadeState = this.element.isShaded();
  }
  
  public boolean execute() throws Exception
  {
    element.setShaded(newShadeState);
    return true;
  }

  public void undo() throws Exception
  {
    element.setShaded(oldShadeState);
  }
}

/*
 * Changes the corner oval of a rectangular graphic element, given as separate x and y sizes. The
 * constructor unpacks the current roundness Dimension into two ints, and execute and undo each
 * pack a new Dimension.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;

import java.awt.Dimension;

/**
 * Diese Klasse dient zum Aendern des am IUmlRectangularGraphicElement verwendeten Oval
 * fuer die Ecken. Siehe IUmlRectangularGraphicElement.getRoundness()
 * 
 */
public class RectangleSetRoundnessCommand extends SingleCommand
{
  private final IUmlRectangularGraphicElement element;
  private final int oldRoundnessX;
  private final int oldRoundnessY;
  private final int newRoundnessX;
  private final int newRoundnessY;
  
  public RectangleSetRoundnessCommand(IUmlRectangularGraphicElement element, int newRoundnessX, int newRoundnessY)
  {
    this.element = element;
    // Width and height are copied into ints, so later changes to the returned Dimension cannot
    // alter what undo restores. For example, an old 10 by 10 and a new 20 by 5 give
    // setRoundness(20, 5) on execute and setRoundness(10, 10) on undo.
    Dimension oldRoundness = this.element.getRoundness();
    this.oldRoundnessX = oldRoundness.width;
    this.oldRoundnessY = oldRoundness.height;
    this.newRoundnessX = newRoundnessX;
    this.newRoundnessY = newRoundnessY; 
  }
  
  public boolean execute() throws Exception
  {
    element.setRoundness(new Dimension(newRoundnessX, newRoundnessY));
    return true;
  }

  public void undo() throws Exception
  {
    element.setRoundness(new Dimension(oldRoundnessX, oldRoundnessY));
  }
}

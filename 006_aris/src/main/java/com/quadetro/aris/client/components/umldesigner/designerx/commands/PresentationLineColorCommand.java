/*
 * Sets a presentation element's foreground colour. The colour read at construction is written back
 * by undo, and execute always reports success.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.awt.Color;

public class PresentationLineColorCommand extends SingleCommand
{
  private IUmlPresentationElement presentationElement;
  
  private Color oldColor;
  private Color newColor;

  public PresentationLineColorCommand(IUmlPresentationElement presentationElement, Color newColor)
  {
    this.presentationElement = presentationElement;
    this.newColor = newColor;
    // Read once here, so later changes do not affect what undo restores.
    this.oldColor = presentationElement.getForegroundColor();
  }

  public boolean execute() throws Exception
  {
    presentationElement.setForegroundColor(newColor);
    return true;
  }

  public void undo() throws Exception
  {
    presentationElement.setForegroundColor(oldColor);
  }
}

/*
 * Sets a presentation element's line thickness to a given int and restores the thickness read at
 * construction on undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class PresentationLineThicknessCommand extends SingleCommand
{
  private IUmlPresentationElement presentationElement;
  
  private int oldThickness;
  private int newThickness;

  public PresentationLineThicknessCommand(IUmlPresentationElement presentationElement, int newThickness)
  {
    this.presentationElement = presentationElement;
    this.newThickness = newThickness;
    // Any int given, including zero or a negative value, is passed straight to setLineThickness by
    // execute.
    this.oldThickness = this.presentationElement.getLineThickness();
  }

  public boolean execute() throws Exception
  {
    presentationElement.setLineThickness(newThickness);
    return true;
  }

  public void undo() throws Exception
  {
    presentationElement.setLineThickness(oldThickness);
  }
}

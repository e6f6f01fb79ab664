/*
 * Sets the background brush of a node presentation element, and keeps the brush it had at
 * construction so that undo can restore it. Execute always returns true.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

public class PresentationFillColorCommand extends SingleCommand
{
  private IUmlNodePresentationElement iUmlNodePresentationElement;
  
  private AGraphicsBrush oldColor;
  private AGraphicsBrush newColor;

  public PresentationFillColorCommand(IUmlNodePresentationElement iUmlNodePresentationElement, AGraphicsBrush newColor)
  {
    this.iUmlNodePresentationElement = iUmlNodePresentationElement;
    this.newColor = newColor;
    // Captured before execute runs. Whatever the element returns here, including null, is what
    // undo passes back unchanged.
    this.oldColor = iUmlNodePresentationElement.getBackgroundBrush();
  }

  public boolean execute() throws Exception
  {
    iUmlNodePresentationElement.setBackgroundBrush(newColor);
    return true;
  }

  public void undo() throws Exception
  {
    iUmlNodePresentationElement.setBackgroundBrush(oldColor);
  }
}

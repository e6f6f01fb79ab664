/*
 * Switches the shaded flag of a node presentation element, and remembers the flag read at
 * construction so that undo can return to it.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

public class PresentationShadeCommand extends SingleCommand
{
  private IUmlNodePresentationElement nodePresentationElement;
  
  private boolean oldShadeState;
  private boolean newShadeState;

  public PresentationShadeCommand(IUmlNodePresentationElement nodePresentationElement, boolean newShadeState)
  {
    this.nodePresentationElement = nodePresentationElement;
    this.newShadeState = newShadeState;
    // Execute sets the flag even when it equals the old one, and still returns true.
    this.oldShadeState = nodePresentationElement.isShaded();
  }

  public boolean execute() throws Exception
  {
    nodePresentationElement.setShaded(newShadeState);
    return true;
  }

  public void undo() throws Exception
  {
    nodePresentationElement.setShaded(oldShadeState);
  }
}

/*
 * Moves a lane presentation to another position index, and remembers the position read at
 * construction so that undo can set it back.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;

public class LanePresentationPositionCommand extends SingleCommand
{
  private IUmlLanePresentationElement lanePresentation;
  
  private int oldIndex;
  private int newIndex;

  public LanePresentationPositionCommand(IUmlLanePresentationElement lanePresentation, int newIndex)
  {
    this.lanePresentation = lanePresentation;
    this.newIndex = newIndex;
    // The old index comes from the element at construction. If the command is created after
    // another move, undo returns to that later index.
    this.oldIndex = lanePresentation.getPosition();
  }

  public boolean execute() throws Exception
  {
    lanePresentation.setPosition(newIndex);
    return true;
  }

  public void undo() throws Exception
  {
    lanePresentation.setPosition(oldIndex);
  }
}

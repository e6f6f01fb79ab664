/*
 * Records the diagram's current scale when the command is built. Execute applies the new scale and
 * undo restores the recorded one, so the command has to be created before the scale changes.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class DiagramScaleCommand extends SingleCommand
{
  private IUmlDiagram    diagram;

  private  short         oldScale;
  private  short         newScale;


  public DiagramScaleCommand(IUmlDiagram diagram, short newScale)
  {
    this.diagram  = diagram;
    this.newScale = newScale;
    // The old scale is read here, not in execute.
    this.oldScale = diagram.getScale();
  }

  public boolean execute() throws Exception
  {
    diagram.setScale(newScale);

    return true;
  }
  
  public void undo() throws Exception
  {
    diagram.setScale(oldScale);
  }
}

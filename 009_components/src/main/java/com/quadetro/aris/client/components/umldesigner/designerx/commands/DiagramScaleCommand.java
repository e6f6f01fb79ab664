/*
 * Sets the diagram's scale as an undoable command, keeping the scale found at construction so undo
 * can restore it.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class DiagramScaleCommand extends SingleCommand
{

    public DiagramScaleCommand(IUmlDiagram diagram, short newScale)
    {
        this.diagram = diagram;
        this.newScale = newScale;
        // Taken once here; execute and undo only write the diagram's scale and never read it
        // again.
        oldScale = diagram.getScale();
    }

    @Override
    public boolean execute() throws Exception
    {
        diagram.setScale(newScale);
        return true;
    }

    public void undo() throws Exception
    {
        diagram.setScale(oldScale);
    }

    
    private short newScale;
    private short oldScale;
    private IUmlDiagram diagram;
}

/*
 * Switches the diagram's grid on or off as an undoable command, remembering the grid state found
 * at construction so undo can put it back.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class DiagramGridActiveCommand extends SingleCommand
{

    public DiagramGridActiveCommand(IUmlDiagram diagram, boolean newGridState)
    {
        this.diagram = diagram;
        this.newGridState = newGridState;
        // Read at construction, not at execute, so undo restores whatever grid state the diagram
        // had when the command was built.
        oldGridState = diagram.isGridActive();
    }

    @Override
    public boolean execute() throws Exception
    {
        diagram.setGridActive(newGridState);
        return true;
    }

    public void undo() throws Exception
    {
        diagram.setGridActive(oldGridState);
    }

    
    private boolean newGridState;
    private boolean oldGridState;
    private IUmlDiagram diagram;

}

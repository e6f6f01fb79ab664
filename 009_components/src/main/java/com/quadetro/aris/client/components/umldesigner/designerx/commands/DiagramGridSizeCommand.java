/*
 * Changes the diagram's grid size as an undoable command, keeping the size read at construction
 * for undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

public class DiagramGridSizeCommand extends SingleCommand
{

    public DiagramGridSizeCommand(IUmlDiagram diagram, int newGridSize)
    {
        this.diagram = diagram;
        this.newGridSize = newGridSize;
        // Captured before execute runs, so if the size changes between building and executing the
        // command, undo still returns to this earlier value.
        oldGridSize = diagram.getGridSize();
    }

    @Override
    public boolean execute() throws Exception
    {
        diagram.setGridSize(newGridSize);
        return true;
    }

    public void undo() throws Exception
    {
        diagram.setGridSize(oldGridSize);
    }

    
    private int newGridSize;
    private int oldGridSize;
    private IUmlDiagram diagram;
    
}

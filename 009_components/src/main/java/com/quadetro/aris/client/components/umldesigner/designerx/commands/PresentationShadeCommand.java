/*
 * Turns shading of a node presentation on or off as an undoable command, remembering the shade
 * state at construction for undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

public class PresentationShadeCommand extends SingleCommand
{

    public PresentationShadeCommand(IUmlNodePresentationElement nodePresentationElement, boolean newShadeState)
    {
        this.nodePresentationElement = nodePresentationElement;
        this.newShadeState = newShadeState;
        // Read through the field just assigned and before execute; if the new state equals this
        // one, execute and undo both leave the shading as it was.
        oldShadeState = this.nodePresentationElement.isShaded();
    }
    
    
    @Override
    public boolean execute() throws Exception
    {
        nodePresentationElement.setShaded(newShadeState);
        return true;
    }
    
    public void undo() throws Exception
    {
        nodePresentationElement.setShaded(oldShadeState);
    }

    
    private boolean newShadeState;
    private boolean oldShadeState;
    private IUmlNodePresentationElement nodePresentationElement;

}

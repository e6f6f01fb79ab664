/*
 * Turns shading of a rectangular graphic element on or off as an undoable command, saving the
 * shade state at construction for undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;

public class RectangleShadeCommand extends SingleCommand
{

    public RectangleShadeCommand(IUmlRectangularGraphicElement element, boolean newShadeState)
    {
        this.element = element;
        this.newShadeState = newShadeState;
        // All three fields are final and set only here, so execute and undo always switch between
        // the same two states.
        oldShadeState = this.element.isShaded();
    }
    
    @Override
    public boolean execute() throws Exception
    {
        element.setShaded(newShadeState);
        return true;
    }
    
    public void undo() throws Exception
    {
        element.setShaded(oldShadeState);
    }

    
    private final boolean newShadeState;
    private final boolean oldShadeState;
    private final IUmlRectangularGraphicElement element;

}

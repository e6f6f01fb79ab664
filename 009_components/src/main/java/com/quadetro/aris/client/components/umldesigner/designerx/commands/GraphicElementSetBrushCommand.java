/*
 * Replaces a graphic element's brush as an undoable command, keeping the brush the element had at
 * construction for undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

public class GraphicElementSetBrushCommand extends SingleCommand
{

    public GraphicElementSetBrushCommand(IUmlGraphicElement element, AGraphicsBrush newBrush)
    {
        this.element = element;
        // The old brush is read before newBrush is stored; undo passes this same object back to
        // setBrush.
        oldBrush = this.element.getBrush();
        this.newBrush = newBrush;
    }

    @Override
    public boolean execute() throws Exception
    {
        element.setBrush(newBrush);
        return true;
    }

    public void undo() throws Exception
    {
        element.setBrush(oldBrush);
    }

    
    private final AGraphicsBrush newBrush;
    private final AGraphicsBrush oldBrush;
    private final IUmlGraphicElement element;
}

/*
 * Replaces a node presentation's background brush as an undoable command, keeping the brush found
 * at construction for undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

public class PresentationFillColorCommand extends SingleCommand
{

    /**
     * The color values are whole AGraphicsBrush objects; undo passes the brush returned by
     * getBackgroundBrush back unchanged.
     */
    public PresentationFillColorCommand(IUmlNodePresentationElement iUmlNodePresentationElement, AGraphicsBrush newColor)
    {
        this.iUmlNodePresentationElement = iUmlNodePresentationElement;
        this.newColor = newColor;
        // Read before execute, so undo restores the background the element had when the command
        // was created.
        oldColor = iUmlNodePresentationElement.getBackgroundBrush();
    }

    @Override
    public boolean execute() throws Exception
    {
        iUmlNodePresentationElement.setBackgroundBrush(newColor);
        return true;
    }

    public void undo() throws Exception
    {
        iUmlNodePresentationElement.setBackgroundBrush(oldColor);
    }

    private AGraphicsBrush newColor;
    private AGraphicsBrush oldColor;
    private IUmlNodePresentationElement iUmlNodePresentationElement;

}

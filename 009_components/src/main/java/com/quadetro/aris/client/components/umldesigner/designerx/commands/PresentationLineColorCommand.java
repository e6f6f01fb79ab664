/*
 * Sets a presentation element's foreground color as an undoable command, keeping the color found
 * at construction for undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.awt.Color;

public class PresentationLineColorCommand extends SingleCommand
{

    public PresentationLineColorCommand(IUmlPresentationElement presentationElement, Color newColor)
    {
        this.presentationElement = presentationElement;
        this.newColor = newColor;
        // Captured before execute, so undo returns to the color the element had when the command
        // was built, not when it ran.
        oldColor = presentationElement.getForegroundColor();
    }

    @Override
    public boolean execute() throws Exception
    {
        presentationElement.setForegroundColor(newColor);
        return true;
    }

    public void undo() throws Exception
    {
        presentationElement.setForegroundColor(oldColor);
    }

    
    private Color newColor;
    private Color oldColor;
    private IUmlPresentationElement presentationElement;
}

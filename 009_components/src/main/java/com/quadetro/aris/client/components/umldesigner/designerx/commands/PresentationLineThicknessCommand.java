/*
 * Sets a presentation element's line thickness as an undoable command, with undo restoring the
 * thickness read at construction.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class PresentationLineThicknessCommand extends SingleCommand
{

    public PresentationLineThicknessCommand(IUmlPresentationElement presentationElement, int newThickness)
    {
        this.presentationElement = presentationElement;
        this.newThickness = newThickness;
        // An element at thickness 1 given a command with newThickness 3 becomes 3 on execute and 1
        // again on undo.
        this.oldThickness = presentationElement.getLineThickness();
    }

    @Override
    public boolean execute() throws Exception
    {
        presentationElement.setLineThickness(newThickness);
        return true;
    }

    public void undo() throws Exception
    {
        presentationElement.setLineThickness(oldThickness);
    }
    
    
    private IUmlPresentationElement presentationElement;
    private int newThickness;
    private int oldThickness;

}

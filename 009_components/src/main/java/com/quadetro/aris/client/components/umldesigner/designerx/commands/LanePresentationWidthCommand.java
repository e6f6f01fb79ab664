/*
 * Sets a lane presentation's width as an undoable command, saving the width at construction for
 * undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;

public class LanePresentationWidthCommand extends SingleCommand
{

    public LanePresentationWidthCommand(IUmlLanePresentationElement lanePresentationElement, int newWidth)
    {
        this.lanePresentationElement = lanePresentationElement;
        this.newWidth = newWidth;
        // Captured once in the constructor, so execute and undo always switch between exactly
        // these two widths, however often they run.
        this.oldWidth = lanePresentationElement.getWidth();
    }

    @Override
    public boolean execute() throws Exception
    {
        lanePresentationElement.setWidth(newWidth);
        return true;
    }

    public void undo() throws Exception
    {
        lanePresentationElement.setWidth(oldWidth);
    }
    
    
    private int newWidth;
    private int oldWidth;
    private IUmlLanePresentationElement lanePresentationElement;

}

/*
 * Moves a lane presentation to a new position index as an undoable command, with undo restoring
 * the position read at construction.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;

public class LanePresentationPositionCommand extends SingleCommand
{

    public LanePresentationPositionCommand(IUmlLanePresentationElement lanePresentation, int newIndex)
    {
        this.lanePresentation = lanePresentation;
        this.newIndex = newIndex;
        // Read here, before any execute, so repeated execute and undo calls switch between the
        // same two indexes.
        oldIndex = lanePresentation.getPosition();
    }

    @Override
    public boolean execute() throws Exception
    {
        lanePresentation.setPosition(newIndex);
        return true;
    }

    public void undo() throws Exception
    {
        lanePresentation.setPosition(oldIndex);
    }

    
    private int newIndex;
    private int oldIndex;
    private IUmlLanePresentationElement lanePresentation;

}

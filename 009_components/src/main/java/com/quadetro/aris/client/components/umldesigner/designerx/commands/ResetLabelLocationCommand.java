/*
 * Resets a label's location to its default as a command that implements ICommand directly, and
 * reports false when the location was not user-defined.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;

import java.awt.Point;

public class ResetLabelLocationCommand implements ICommand
{
    public ResetLabelLocationCommand(IUmlMoveableLabel label)
    {
        ADebug.Assert(label != null, "Parameter darf nicht null sein!");
        
        m_label = label;
        // A new Point copies the current location, so undo sets the position the label had at
        // construction as a user-defined location.
        m_oldLocation = new Point(m_label.getLocation());
    }
    
    public void dispose()
    {   
    }
    
    public boolean execute()
    {
        if (m_label.isLocationUserDefined())
        {
            m_label.resetLocation();
            return true;
        }
        else
        {
            return false;
        }
    }
    
    public boolean canUndo()
    {
        return true;
    }
    
    public void undo()
    {
        m_label.setUserDefinedLocation(m_oldLocation);
    }
    
    public boolean canRedo()
    {
        return true;
    }
    
    public void redo()
    {
        // Unlike execute, redo resets without checking isLocationUserDefined again.
        m_label.resetLocation();
    }
    
    private final IUmlMoveableLabel m_label;
    private final Point m_oldLocation;
}

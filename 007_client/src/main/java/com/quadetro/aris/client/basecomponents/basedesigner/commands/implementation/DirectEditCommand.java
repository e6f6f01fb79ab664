/*
 * Undoable command that writes a new value into one item of a presentation through its direct edit
 * handler and can write the previous value back.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class DirectEditCommand extends SingleCommand
{
    private final Presentation m_presentation;
    private final IDirectEditableItem m_item;
    private final IDirectEditValue m_newName;
    /**
     * Previous value returned by setValue; it is null before execute or when setValue returned
     * null, which counts as failure and blocks undo.
     */
    private Object m_OldName;

    public DirectEditCommand(DirectEditCommandCreateData dirCreateData)
    {
        ADebug.Assert(dirCreateData != null, "Parameter \"createData\" darf nicht null sein!");

        m_presentation = dirCreateData.getPresentation();
        m_item = dirCreateData.getItem();
        m_newName = dirCreateData.getNewValue();

    }

    @Override
    public boolean execute()
    {
        m_OldName = m_presentation.getDirectEditHandler().setValue(m_item, m_newName);
        return m_OldName != null;
    }

    @Override
    public boolean canUndo()
    {
        return m_OldName != null;
    }

    @Override
    public void undo()
    {
        if (canUndo())
        {
            // Hands the saved old value back to the handler for the same item, restoring the state
            // from before execute.
            m_presentation.getDirectEditHandler().undoSetValue(m_item, m_OldName);
        }
    }
}

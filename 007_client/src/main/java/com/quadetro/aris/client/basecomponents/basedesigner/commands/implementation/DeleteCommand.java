/*
 * Undoable command that deletes a set of presentations through the delete controller of their
 * shared document and restores them from the controller's undo data.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/**
 * Command fürs Löschen von Pr\u00e4sentationen
 */
public class DeleteCommand extends SingleCommand
{
    private final Presentation[] m_presentationsToDelete;
    private IControllerUndoData m_undoData;

    public DeleteCommand(DeleteCommandCreateData data)
    {
        ADebug.Assert(data != null, "Parameter \"createData\" darf nicht null sein!");
        // The presentations come through PresentationHelper.copyPresentationArray from data that
        // DeleteCommandCreateData checked to be non-empty and all in one document.
        m_presentationsToDelete = PresentationHelper.copyPresentationArray(data.getPresentations());
        m_undoData = null;
    }

    @Override
    public boolean execute()
    {
        // The first presentation stands for the whole set when reaching the document, which works
        // because all of them share one document; a null result means the delete failed and leaves
        // undo disabled.
        m_undoData = m_presentationsToDelete[0].getDesignerDocument().getDeleteController().delete(m_presentationsToDelete);
        return isUndoDataSet();
    }

    @Override
    public boolean canUndo()
    {
        return isUndoDataSet();
    }

    @Override
    public void undo()
    {
        if (canUndo())
        {
            m_presentationsToDelete[0].getDesignerDocument().getDeleteController().undoDelete(m_undoData);
        }
    }

    public IControllerUndoData getUndoData()
    {
        return m_undoData;
    }

    private boolean isUndoDataSet()
    {
        return m_undoData != null;
    }
}

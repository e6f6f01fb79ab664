/*
 * Undoable command that deletes a group of lanes through the lane administration controller of
 * their common document and restores them from the undo data that deleteLanes returns. Execute
 * stores that undo data, and its presence is both the success result and the condition for undo.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class DeleteLanesCommand extends SingleCommand
{
    private final ILane[] m_lanesToDelete;
    private IControllerUndoData m_undoData;

    public DeleteLanesCommand(IDeleteLanesCommandData commandData)
    {
        testConstructorParameter(commandData);

        m_lanesToDelete = commandData.getLanes();
    }

    /**
     * Asserts a non-empty lane array whose lanes share one document and one orientation; the
     * shared document is what lets the controller be taken from the first lane.
     */
    private void testConstructorParameter(IDeleteLanesCommandData commandData)
    {
        ADebug.Assert(commandData != null, "Parameter \"commandData\" darf nicht null sein!");
        ADebug.Assert(
            commandData.getLanes() != null && 0 < commandData.getLanes().length,
            "Parameter \"commandData.getLanes\" darf nicht null oder leer sein!");
        ADebug.Assert(LaneHelper.areAllLanesInSameDocument(commandData.getLanes()), "Alle Lanes m\u00fcssen im selben Dokument sein!");
        ADebug.Assert(LaneHelper.haveAllLanesSameOrientation(commandData.getLanes()), "Alle Lanes m\u00fcssen dieselbe Richtung haben!");
    }

    public boolean execute()
    {
        // A null result means nothing was deleted, and undo then stays unavailable.
        m_undoData = getLaneAdministrationController().deleteLanes(m_lanesToDelete);
        return isUndoDataSet();
    }

    public boolean canUndo()
    {
        return isUndoDataSet();
    }

    public void undo()
    {
        if (canUndo())
        {
            getLaneAdministrationController().undoDeleteLanes(m_undoData);
        }
    }

    private boolean isUndoDataSet()
    {
        return m_undoData != null;
    }

    private ILaneAdministrationController getLaneAdministrationController()
    {
        // This lookup serves the whole array only because the constructor checks that every lane
        // is in the same document.
        return m_lanesToDelete[0].getDesignerDocument().getLaneAdministrationController();
    }
}

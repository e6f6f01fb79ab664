/*
 * Undoable command that dissolves a grouping node into its grouped presentations and keeps the
 * selection in step. Execute deselects the grouping, dissolves it through the document's grouping
 * controller and then selects the former members; undo does the reverse. The controller's undo
 * data carries the member presentations, so every selection change after the dissolve reads them
 * from it. Undo is offered only while the controller could rebuild the grouping from those
 * members, and redo only while the grouping could be dissolved again.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDissolveGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DissolveGroupingControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class DissolveGroupingCommand extends SingleCommand
{
    private NodePresentation m_grouping;
    /**
     * Set only by execute; its inner data must be a DissolveGroupingControllerUndoData, because
     * getGroupedPresentations casts to that type.
     */
    private IControllerUndoData m_undoData;

    public DissolveGroupingCommand(IDissolveGroupingCommandData commandData)
    {
        testConstructorParameter(commandData);

        m_grouping = commandData.getGrouping();
        m_undoData = null;
    }

    /**
     * Checks for non-null data and a non-null node that reports itself as a grouping; these repeat
     * the checks of DissolveGroupingCommandData because any IDissolveGroupingCommandData
     * implementation can be passed in.
     */
    private void testConstructorParameter(IDissolveGroupingCommandData commandData)
    {
        ADebug.Assert(commandData != null, "Parameter \"commandData\" darf nicht null sein!");
        NodePresentation grouping = commandData.getGrouping();
        ADebug.Assert(grouping != null, "Parameter \"grouping\" darf nicht null sein!");
        ADebug.Assert(grouping.isGrouping(), "Parameter \"commandData.getGrouping()\" ist keine Gruppierung!");
    }

    public boolean execute()
    {
        setSelection(new Presentation[] {m_grouping}, false);
        
        IControllerUndoData result = getGroupingController().dissolveGrouping(m_grouping);
        ADebug.Assert(result != null, "Rückgabewert von IGroupingController.dissolveGrouping darf nicht null sein!");
        // The type check guards the cast in getGroupedPresentations, which every later selection
        // step and the undo step depend on.
        ADebug.Assert(result.getUndoData() instanceof DissolveGroupingControllerUndoData, "Parameter \"undoData.getUndoData()\" muss vom Typ \"DissolveGroupingControllerUndoData\" sein!");
        m_undoData = result;
        
        // This must follow the assignment of m_undoData, since the member list is read from it;
        // before execute m_undoData is null and getGroupedPresentations would throw a
        // NullPointerException.
        setSelection(getGroupedPresentations(), true);
        
        return isUndoDataSet();
    }

    /**
     * Gruppierung kann nur rückgängig gemacht werden, wenn hier wieder gruppiert werden kann
     */
    public boolean canUndo()
    {
    	if (isUndoDataSet())
    	{
    		return getGroupingController().canCreateGrouping(getGroupedPresentations());
    	}
    	
    	return false;
    }

    /**
     * Bei Undo muss:
     * 1. die gruppierten Presentations abgewählt werden
     * 2. dissolveGrouping rückgängig gemacht werden
     * 3. die alte Gruppierung angewählt werden
     */
    public void undo()
    {
        if (canUndo())
        {
            setSelection(getGroupedPresentations(), false);
            getGroupingController().undoDissolveGrouping(m_undoData);
            setSelection(new Presentation[] {m_grouping}, true);
        }
    }

	/**
	 * Bei Redo können wir erledigen, solange die Gruppierung noch nicht aufgelöst ist
	 */
	@Override
	public boolean canRedo()
	{
		return isUndoDataSet() && getGroupingController().canDissolveGrouping(m_grouping);
	}

    private boolean isUndoDataSet()
    {
        return m_undoData != null;
    }

    private DesignerDocument getDesignerDocument()
    {
        return m_grouping.getDesignerDocument();
    }

    private IGroupingController getGroupingController()
	{
		return getDesignerDocument().getGroupingController();
	}

    /**
     * Applies one selection state to all given presentations through the document's selection
     * controller.
     */
    private void setSelection(Presentation[] presentations, boolean isSelected)
    {
        getDesignerDocument().getSelectionController().setSelection(presentations, isSelected);
    }

    /**
     * Callers must ensure the undo data is set; canUndo, and through it undo, check this first.
     */
    private Presentation[] getGroupedPresentations()
    {
        return ((DissolveGroupingControllerUndoData)m_undoData.getUndoData()).getGroupedPresentations();
    }
}

/*
 * Undoable command that dissolves an existing group presentation, leaving its members as ordinary
 * presentations in the diagram. execute saves the selection once, deselects the group, and
 * dissolves it through GroupingUtilities. It then selects the former members, or selects the group
 * again if dissolving was refused. undo hands the stored DissolveGroupingData back to
 * GroupingUtilities to restore the group and re-embed its members, then restores the saved
 * selection; redo simply runs execute again.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.grouping;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class DissolveGroupingCommand implements ICommand {

	private final UmlDesignerComponent m_designerComponent;		
	private final Presentation m_groupingPresentation;

	/**
	 * Written by every execute; it is null until a successful dissolve and is set back to null by
	 * a refused one.
	 */
	private DissolveGroupingData m_undoData;
	
	private Presentation[] m_selection; 
	
	public DissolveGroupingCommand(UmlDesignerComponent p_designerComponent, Presentation p_groupingPresentation) {
		ADebug.Assert( p_designerComponent != null, "Parameter darf nicht null sein!" );
		ADebug.Assert( p_groupingPresentation != null, "Parameter darf nicht null sein!" );

		m_designerComponent = p_designerComponent;
		m_groupingPresentation = p_groupingPresentation;
		
		m_undoData = null;
		m_selection = null;
	}

	public void dispose() {
	}

	public boolean execute() {
		ISelectionController selectionController = getSelectionController();
		// Only the first run records the selection, so when redo calls execute again the selection
		// from before the first dissolve is kept.
		if (m_selection == null) {
			m_selection = selectionController.getSelectedPresentations();
		}

		// deselect the grouping presentation before dissolving it
		selectionController.setSelection(new Presentation[]{m_groupingPresentation}, false);
		m_undoData = GroupingUtilities.dissolveGrouping(m_designerComponent, m_groupingPresentation);
		
		if( m_undoData != null ) {
			selectionController.setSelection(m_undoData.getPresentationsInGroup(), true);
		}
		else {
			// Dissolving was refused, for example because the group is embedded or cannot be
			// deleted, so the group is selected again.
			selectionController.setSelection(new Presentation[]{m_groupingPresentation}, true);
		}
		return m_undoData != null;
	}

	public boolean canUndo() {
		// Undo needs at least two former members that can still be grouped.
		return m_undoData != null && GroupingUtilities.canCreateGrouping(m_undoData.getPresentationsInGroup());
	}

	public void undo() {
		ISelectionController selectionController = getSelectionController();
		selectionController.setSelection(m_undoData.getPresentationsInGroup(), false);		
		GroupingUtilities.undoDissolveGrouping(m_designerComponent, m_undoData);
		selectionController.setSelection(m_selection, true);
	}

	public boolean canRedo() {
		// After an undo this holds again once the group presentation is back in the diagram as an
		// undeleted, top-level group element.
		return GroupingUtilities.canDissolveGrouping(m_groupingPresentation);
	}

	public void redo() {
		execute();
	}
	
	private ISelectionController getSelectionController() {
		return m_designerComponent.getDesignerComponent().getDesignerDocument().getSelectionController();
	}
	
}

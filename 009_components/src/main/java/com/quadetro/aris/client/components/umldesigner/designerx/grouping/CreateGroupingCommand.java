/*
 * Undoable command that puts the given presentations into a new group presentation and keeps the
 * designer selection consistent around each step. execute saves the current selection and the full
 * set of presentations that will end up in the group, including embedded ones. It deselects them,
 * creates the group through GroupingUtilities, and then selects either the new group or the old
 * selection. undo dissolves the group and keeps the returned data, and redo replays that data to
 * bring back the same group presentation, so redo depends on a preceding undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.grouping;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.PresentationUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

import java.util.Collection;

public class CreateGroupingCommand implements ICommand {

	private final UmlDesignerComponent m_designerComponent;
	/**
	 * The presentations as passed in; GroupingUtilities filters them, so some of them may not end
	 * up in the group.
	 */
	private final Presentation[] m_presentationsToGroup;
	
	/**
	 * Set by execute; it stays null when the group could not be created.
	 */
	private Presentation m_groupingPresentation;
	/**
	 * Set by undo; it is null before any undo, or when dissolving the group was refused.
	 */
	private DissolveGroupingData m_redoData;
	
	/**
	 * The selection captured by execute; it is restored when creation fails and again after undo.
	 */
	private Presentation[] m_selection; 
	private Presentation[] m_allPresentationsInGroup; 

	public CreateGroupingCommand(UmlDesignerComponent p_designerComponent,	Presentation[] p_presentationsToGroup) {
		ADebug.Assert( p_designerComponent != null, "Parameter darf nicht null sein!" );
		ADebug.Assert( p_presentationsToGroup != null, "Parameter darf nicht null sein!" );
		
		m_designerComponent = p_designerComponent;
		m_presentationsToGroup = p_presentationsToGroup;
		
		m_groupingPresentation = null;
		m_redoData = null;
		
		// Starts as an empty array rather than null until execute captures the real selection.
		m_selection = new Presentation[0];		
	}

	public void dispose() {
	}

	public boolean execute() {
		ISelectionController selectionController = getSelectionController();
		m_selection = selectionController.getSelectedPresentations();
		// remember the presentations that go into the group, so that redo can deselect them again
		m_allPresentationsInGroup = getAllPresentationsInGroup();
		// deselect all presentations that go into the group
		selectionController.setSelection(m_allPresentationsInGroup, false);		
		
		m_groupingPresentation = GroupingUtilities.createGrouping(m_designerComponent, m_presentationsToGroup);
		if (m_groupingPresentation != null) {
			selectionController.setSelection(new Presentation[]{m_groupingPresentation}, true);
		} else {
			// Creation failed, for example because fewer than two presentations were groupable, so
			// the presentations deselected above are given back their previous selection.
			selectionController.setSelection(m_selection, true);
		}
		return m_groupingPresentation != null;
	}

	private Presentation[] getAllPresentationsInGroup() {
		// The groupable top-level presentations, the edges between them, and the presentations
		// embedded in them; that result has its embedded entries removed.
		Collection toGroup = GroupingUtilities.getAllPresentationsToGroup(m_presentationsToGroup);
		Collection embedded = PresentationUtilities.getEmbeddedPresentations(toGroup, true);
		// Embedded presentations are added back so that every presentation that ends up inside the
		// group gets deselected, not only the top-level ones.
		embedded.addAll(toGroup);
		return (Presentation[]) embedded.toArray(new Presentation[embedded.size()]);
	}

	public boolean canUndo() {
		// m_groupingPresentation is null when the grouping could not be created
		return m_groupingPresentation != null && GroupingUtilities.canDissolveGrouping(m_groupingPresentation);
	}

	public void undo() {
		// deselect the group presentation before dissolving it
		ISelectionController selectionController = getSelectionController(); 
		selectionController.setSelection(new Presentation[]{m_groupingPresentation}, false);
		m_redoData = GroupingUtilities.dissolveGrouping(m_designerComponent, m_groupingPresentation);
		// After dissolving, the selection from before execute comes back, not the former group
		// members.
		selectionController.setSelection(m_selection, true);
	}

	public boolean canRedo() {
		// redo needs the data stored by undo
		return m_redoData != null && GroupingUtilities.canCreateGrouping(m_presentationsToGroup) && m_groupingPresentation.getDeleteHandler().canUndoDelete();
	}

	public void redo() {
		// deselect the grouped presentations, as in execute
		ISelectionController selectionController = getSelectionController();
		selectionController.setSelection(m_allPresentationsInGroup, false);
		// Restores the deleted group and re-embeds its members into the same
		// m_groupingPresentation object, so selecting that object afterwards selects the restored
		// group.
		GroupingUtilities.undoDissolveGrouping(m_designerComponent, m_redoData);
		selectionController.setSelection(new Presentation[]{m_groupingPresentation}, true);
	}

	private ISelectionController getSelectionController() {
		return m_designerComponent.getDesignerComponent().getDesignerDocument().getSelectionController();
	}
}

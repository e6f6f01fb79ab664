/*
 * Changes the visibility of a group of presentations for one invisibility cause through the
 * document's visibility controller, and keeps the undo data the controller returns. The document
 * is taken from the first presentation, so the array needs at least one entry, all in one
 * document, as the create data asserts.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class SetVisibilityCommand extends SingleCommand {

	private final Presentation[] m_presentationsToChange;
	private final InvisibilityCause m_invisibilityCause;
	private final boolean m_visible;
	private IControllerUndoData m_undoData;
	

	public SetVisibilityCommand(SetVisibilityCommandCreateData createData) {
		
		m_presentationsToChange = PresentationHelper.copyPresentationArray(createData.getPresentations());
		m_invisibilityCause = createData.getInvisibilityCause();
		m_visible = createData.getVisibility();
		m_undoData = null;
	}
	

	public boolean execute() {
		
		// auf Controller Befehl weiterleiten
		m_undoData = m_presentationsToChange[0].getDesignerDocument().getVisibilityController()
				.setVisible(m_presentationsToChange, m_invisibilityCause, m_visible);

		// Returns false when the controller gave no undo data; canUndo then reports false as well.
		return isUndoDataSet();
	}

	
	public boolean canUndo() {
		return isUndoDataSet();
	}

	
	private boolean isUndoDataSet() {
		
		return (m_undoData != null);
	}


	public void undo() {
		
		// Skipped when execute has not run or the controller returned null undo data.
		if (canUndo() == false)
			return;

		
		// Änderungen rückängig machen
		m_presentationsToChange[0].getDesignerDocument().getVisibilityController().undoSetVisible(m_undoData);
	}


	protected final Presentation[] getPresentationsToChange() {
		return m_presentationsToChange;
	}




}

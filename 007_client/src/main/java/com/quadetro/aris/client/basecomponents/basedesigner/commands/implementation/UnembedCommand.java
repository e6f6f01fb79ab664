package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/**
 * Der UnembedCommand ist für das Loslösen von einem oder mehreren Objekten verantwortlich.
 * Zum Loslösen eines Objektes, werden die Beziehung zwischen dem Zielobjekt und der Präsentation
 * gelöst. Das Zielobjekt muss nicht explizit erfragt werden.
 */
public class UnembedCommand extends SingleCommand {

	private final Presentation[] m_presentations;
	private IControllerUndoData m_undoData;
	

	public UnembedCommand(UnembedCommandCreateData createData) {
		
		// The command works on the helper's result, not directly on the array held by the create
		// data.
		m_presentations = PresentationHelper.copyPresentationArray(createData.getPresentations());
		m_undoData = null;
	}
	

	public boolean execute() {

		// Only the first presentation's document is used. The create data asserts a non-empty
		// array in one document.
		DesignerDocument document = m_presentations[0].getDesignerDocument();

		m_undoData = document.getEmbeddingController().removeEmbeddedPresentations(m_presentations);
			
		// Returns false when the controller returns no undo data, and undo then does nothing.
		return isUndoDataSet();
	}
	
	
	public boolean canUndo() {
		return isUndoDataSet();
	}

	
	public void undo() {
		
		if (canUndo() == false)
			return;

		// Änderungen rückängig machen
		DesignerDocument document = m_presentations[0].getDesignerDocument();

		document.getEmbeddingController().undoRemoveEmbeddedPresentations(m_undoData);
	}
	

	private boolean isUndoDataSet() {
		return (m_undoData != null);
	}


}

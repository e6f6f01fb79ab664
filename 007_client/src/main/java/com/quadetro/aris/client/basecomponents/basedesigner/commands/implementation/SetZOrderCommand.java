/*
 * Moves one presentation to a new z position through the document's z-order controller and keeps
 * the undo data the controller returns. Execute records whether the presentation was selected
 * before the change, and both execute and undo select it again afterwards in that case.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/**
 * Befehl zum verändern der Z-Order einer Präsentation.
 */

public class SetZOrderCommand extends SingleCommand  {

	private final Presentation m_presentation;
	private final int m_zOrder;
	/**
	 * Set in execute, not in the constructor, so it reflects the selection at execution time; undo
	 * reuses that value.
	 */
	private boolean m_wasSelected;
	private IControllerUndoData m_undoData;

	public SetZOrderCommand(SetZOrderCommandCreateData createData) {
		
		ADebug.Assert(createData != null, "Parameter \"createData\" darf nicht null sein!");

		m_presentation = createData.getPresentation();
		m_wasSelected = false;
		m_zOrder = createData.getZOrder();
	}
	

	public boolean execute() {
		
		// Auswahltatus merken
		m_wasSelected = m_presentation.isSelected();
		
		// auf Controller Befehl weiterleiten
		DesignerDocument doc = m_presentation.getDesignerDocument();
		// A null result means nothing was recorded: execute returns false, the selection is left
		// alone and undo does nothing.
		m_undoData = doc.getZOrderController().setZOrder(m_presentation, m_zOrder);

		// Auswahl wiederherstellen
		if (isUndoDataSet())
			resetSelection();

		return isUndoDataSet();
	}

	
	/**
	 * Setzt die Auswahl auf den Ausgangszustand zurück.
	 */
	private void resetSelection() {
		
		if (m_wasSelected) {
			
			DesignerDocument doc = m_presentation.getDesignerDocument();
			doc.getSelectionController().setSelection(new Presentation[] {m_presentation}, true);
		}
	}
	
	
	public boolean canUndo() {
		
		return isUndoDataSet();
	}

	
	public void undo() {
		
		if (canUndo() == false)
			return;
		
		// Änderungen rückgängig machen
		DesignerDocument doc = m_presentation.getDesignerDocument();
		// The selection is restored after the controller undo, using the state captured during
		// execute.
		doc.getZOrderController().undoSetZOrder(m_undoData);

		// Auswahl wiederherstellen
		resetSelection();
	}
	

	private boolean isUndoDataSet() {
		
		return (m_undoData != null);
	}

}

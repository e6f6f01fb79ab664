package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

import javax.swing.table.AbstractTableModel;

/**
 * Model, das das Editieren der Spalte nur für bestimmte UML-Typen aktiviert
 */
public abstract class UMLTableModel extends AbstractTableModel {
	private boolean m_bReadOnly = false;

	public UMLTableModel(boolean bReadOnly) {
		m_bReadOnly = bReadOnly;
	}

	/**
	 * Read-only blocks every cell. Otherwise the element of the selected cell decides, not nRow
	 * and nCol.
	 */
	public boolean isCellEditable(int nRow, int nCol) {
		// ReadOnly flag
		if (m_bReadOnly)
			return false;

		// Editieren ist nur dann erlaubt, wenn das enthaltene
		// UML-Element Schreibrechte hat
		return isSelectedCellEditable();
	}

	/**
	 * @return das im selektierten Feld enthaltene UML-Element
	 */
	protected abstract IUmlElement getElementForSelectedCell();

	/**
	 * Liefer zurück, ob der selektierte Eintrag editierbar ist bzw. Schreibrechte hat
	 */
	private boolean isSelectedCellEditable() {
		IUmlElement oElement = getElementForSelectedCell();
		// No element in the selected cell means not editable.
		if (oElement == null)
			return false;

		return oElement.getElementBase().hasWriteAccess();
	}
}

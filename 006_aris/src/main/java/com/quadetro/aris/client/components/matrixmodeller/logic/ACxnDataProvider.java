/*
 * Holds a source header cell, a target header cell and a connection type number in final fields,
 * and rejects null cells at construction. equals and hashCode compare all three fields, so
 * instances can serve as map or set keys. isEquals instead matches a connection definition by type
 * and by the definitions behind the two cells.
 */
package com.quadetro.aris.client.components.matrixmodeller.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixCxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;

/**
 * Das ACxnDataProvider-Objekt bündelt die notwendigen Informationen für die
 * CxnClasses zusammen (Source, Target und Cxn Type).
 */
public final class ACxnDataProvider {

	private final AMatrixHeaderCell m_sourceCell;
	private final AMatrixHeaderCell m_targetCell;
	private final int m_cxnType;

	public ACxnDataProvider(AMatrixHeaderCell source,
			AMatrixHeaderCell target, int cxnType) {
		// Null cells are rejected so equals, hashCode and toString can dereference both cells
		// without further checks.
		if (source == null || target == null) {
			throw new IllegalArgumentException();
		}
		m_sourceCell = source;
		m_targetCell = target;
		m_cxnType = cxnType;
	}

	public int getCxnType() {
		return m_cxnType;
	}

	public AMatrixHeaderCell getSourceCell() {
		return m_sourceCell;
	}

	public AMatrixHeaderCell getTargetCell() {
		return m_targetCell;
	}
	
	public boolean isEquals(AMatrixCxnDef def){
		// The type is compared first, so a mismatch skips the equals calls on the definition's
		// source and target against each cell's getDefinition().
		return def.getType() == getCxnType() && def.getSource().equals(getSourceCell().getDefinition()) && def.getTarget().equals(getTargetCell().getDefinition());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ACxnDataProvider that = (ACxnDataProvider) o;
		if (m_cxnType != that.m_cxnType) {
			return false;
		}
		if (!m_sourceCell.equals(that.m_sourceCell)) {
			return false;
		}
		if (!m_targetCell.equals(that.m_targetCell)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = m_sourceCell.hashCode();
		// Combines with multiplier 29; e.g. source hash 1, target hash 2 and type 3 give
		// (29*1+2)*29+3 = 902.
		result = 29 * result + m_targetCell.hashCode();
		result = 29 * result + m_cxnType;
		return result;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append("Source: ");
		stringBuilder.append(getSourceCell().toString());
		stringBuilder.append(" - ");
		stringBuilder.append("Target: ");
		stringBuilder.append(getTargetCell().toString());
		stringBuilder.append(" - ");
		stringBuilder.append("Cxntype: ");
		stringBuilder.append(getCxnType());

		return stringBuilder.toString();
	}
	
	public boolean isFromRowToCol(){
		// The direction follows from the source cell alone: a row-header source means the
		// connection runs from a row to a column.
		return  getSourceCell().isRowHeader();
	}
}

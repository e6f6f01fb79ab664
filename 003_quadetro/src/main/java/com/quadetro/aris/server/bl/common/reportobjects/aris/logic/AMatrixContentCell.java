package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixContentCell;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixCxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrixHeaderCell;

import java.util.Set;

/**
 * Delegation wrapper for use of matrix content cell object from application server side.
 */
public class AMatrixContentCell implements IMatrixContentCell {
	com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell m_cellDelegate;
	private AMatrixModel m_matrix;
	private AArisReportRoot m_root;
	public AMatrixContentCell(com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell cellDelegate, AMatrixModel matrix, AArisReportRoot root) {
		m_cellDelegate = cellDelegate;
		m_matrix = matrix;
		m_root = root;
	}
	
	/**
	 * Get all connection definitions applied to the current content cell.
	 * @return array of {@link IMatrixCxnDef}
	 */
	public IMatrixCxnDef[] getCxns() {
		// The raw set is cast to matrix connection definitions. An element of another type throws
		// ClassCastException while the loop runs, and an empty set yields an empty array.
		Set cxns = m_cellDelegate.getCxns();
		IMatrixCxnDef[] result = new IMatrixCxnDef[cxns.size()];
		int counter = 0;
		for (com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef cxn : (Set<com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef>)cxns)
			result[counter++] = new AMatrixCxnDef(cxn, m_root);
		return result;
	}

	/**
	 * Get the row header of the current content cell.
	 * @see IMatrixHeaderCell
	 * @return the row header of the current content cell
	 */
	public IMatrixHeaderCell getRowHeader() {
		// A new wrapper is built on each call, so two calls do not return the same instance.
		return new AMatrixHeaderCell(m_cellDelegate.getRowHeader(), m_matrix, m_root);
	}

	/**
	 * Get the column header of the current content cell.
	 * @see IMatrixHeaderCell
	 * @return the column header of the current content cell
	 */
	public IMatrixHeaderCell getColumnHeader() {
		return new AMatrixHeaderCell(m_cellDelegate.getColumnHeader(), m_matrix, m_root);
	}

	/**
	 * Deletes the given cxndef from the current matrix DB object.
	 * @see #getCxns()
	 * @param cxnDef the cxndef to get deleted.
	 */
	public void deleteCxn(IMatrixCxnDef cxnDef) {
		// Accepts only AMatrixCxnDef, and any other implementation throws ClassCastException. The
		// deletion is saved at once, and the save result is ignored.
		m_cellDelegate.deleteCxn(((AMatrixCxnDef)cxnDef).m_matrixCxnDef);
		m_root.saveModifiedObjects();
	}

}

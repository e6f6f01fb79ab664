/*
 * On every selection change, reports a rulesheet table's selection to its table model's business
 * rules logic as one rectangular matrix selection under selection key 1.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handler;

import com.corticon.eclipse.core.util.MatrixSelection;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BRDesignerRulesheetTableListSelectionListener implements ListSelectionListener {

	private BRDesignerTable mTable;

    /**
     * Standard constructor
     * @param pTable
     */
    public BRDesignerRulesheetTableListSelectionListener(BRDesignerTable pTable) {
		this.mTable = pTable;
	}

    /**
     * {@inheritDoc}
     */
	public void valueChanged(ListSelectionEvent pEvent) {
		// The first selected column and row form the top-left corner, and the last ones the
		// bottom-right. Columns {2,3,4} with rows {1,2} give (2,1) to (4,2), and a gap in the
		// selection lies inside the rectangle.
		int[] lSelectedColumns = mTable.getSelectedColumns();
		// Both arrays are indexed only after the check below, since with no selected cell they are
		// empty and have no element 0.
		int[] lSelectedRows = mTable.getSelectedRows();

	    final int key = 1; // selection set-key

	    // Make sure that a cell is selected
	    if(this.mTable.getSelectedColumn() != -1 && this.mTable.getSelectedRow() != -1){
    		((ABRDesignerRulesheetComponentTableModel)mTable.getModel()).
    			getBusinessRulesLogic().
    				setSelection( new MatrixSelection(
    					mTable.getMatrixID(),
    					key,
    					lSelectedColumns[0], lSelectedRows[0],	//leftTop
    					lSelectedColumns[lSelectedColumns.length -1],
    					lSelectedRows[lSelectedRows.length -1]));
	    }
	}

}

/*
 * Mouse listener for rulesheet table headers: pressing a header selects whole columns of that
 * table and copies the column range into the then and overrides tables when both are given. With a
 * shift-key adapter, the column that is selected when shift is first seen becomes an anchor in
 * mFirstSelectedColumn, and later presses select from it to the clicked column. A double-click on
 * a rule matrix header records the selection as a cell interval on the rulesheet's asset model,
 * then collapses or expands the selected rules depending on whether the first selected column's
 * name is a decimal column.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import com.corticon.eclipse.core.util.CcUtil;
import com.corticon.eclipse.core.util.MatrixSelection;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

public class BRDesignerMouseHeaderHandler extends MouseAdapter {

    private BRDesignerTable mThenTable = null;
    private BRDesignerTable mOverridesTable = null;

    /**
     * When false, a press on column 0 selects nothing.
     */
    private boolean mSelectFirstColumn;
    
    /**
     * Shift anchor; -1 means no anchor, so presses select a single column.
     */
    private int mFirstSelectedColumn;
    
    private BRDesignerShiftPressedKeyAdapter mShiftKey;
    
    private BRDesignerRulesheet mRulesheet;

    public BRDesignerMouseHeaderHandler(BRDesignerTable pThenTable, BRDesignerTable pOverridesTable, BRDesignerRulesheet pRulesheet) {
        super();
        mThenTable = pThenTable;
        mOverridesTable = pOverridesTable;
        
        mSelectFirstColumn = true;
        mFirstSelectedColumn = -1;
        
        mRulesheet = pRulesheet;
    }    

    public BRDesignerMouseHeaderHandler(BRDesignerTable pThenTable, BRDesignerTable pOverridesTable, BRDesignerShiftPressedKeyAdapter aKey, BRDesignerRulesheet pRulesheet) {
        this(pThenTable, pOverridesTable, pRulesheet);
        mShiftKey = aKey; 
    }
    
    /**
     * Leaves the linked tables, the rulesheet and the shift adapter null, so only the clicked
     * table is selected and double-clicks do nothing.
     */
    public BRDesignerMouseHeaderHandler(boolean pSelectFirstColumn) {
        super();
        mSelectFirstColumn = pSelectFirstColumn;
        mFirstSelectedColumn = -1;
    }

    public void mouseClicked(MouseEvent e) {
        if (e.getSource() instanceof JTableHeader) {
            
            BRDesignerTable table = (BRDesignerTable) ((JTableHeader)e.getSource()).getTable();
            
	        // Relies on the preceding mousePressed having selected columns; with no rows or columns
	        // selected the double-click does nothing.
	        if (e.getClickCount() == 2) {
	            
	            if (null != mRulesheet && mRulesheet.getAssetModelAPI().isRuleMatrix(table.getMatrixID())) {
	        
		            int[] selectedColumns = table.getSelectedColumns();
		            int[] selectedRows = table.getSelectedRows();
		            if (selectedColumns.length == 0 || selectedRows.length == 0) {
		                return;
		            }
		            
		            // selection type 3: cell interval
		            MatrixSelection matrixSelection = new MatrixSelection(table.getMatrixID(), 
		                                                                  3, 
		                                                                  selectedColumns[0], 
		                                                                  selectedRows[0],
		                                                                  selectedColumns[selectedColumns.length-1],
		                                                                  selectedRows[selectedRows.length-1]);
		            
		            mRulesheet.getAssetModelAPI().setSelection(matrixSelection);
		
		            // The decimal test uses the name of the first selected column, in the clicked
		            // table's model.
		            if (CcUtil.isDecimalColumn(((JTableHeader)e.getSource()).getTable().getModel().getColumnName(selectedColumns[0]))) {
		                mRulesheet.collapseSelectedRules();
		            }
		            else {
		                mRulesheet.expandSelectedRules();
		            }
		            
		            // Reapplies the column selection at the click position after the rules have
		            // been collapsed or expanded.
		            selectColumns(e);
	            }
	        }
        }
    }

    public void mousePressed(MouseEvent e) {
    
        // Skipped while the press starts a column resize, so dragging a border does not select
        // columns.
        if (null == ((JTableHeader) e.getSource()).getResizingColumn()) {
            selectColumns(e);
        }
    }

    private void selectColumns(MouseEvent e) {
        JTableHeader header = (JTableHeader) e.getSource();
        BRDesignerTable table = (BRDesignerTable) header.getTable();
        int numRows = table.getRowCount()-1;
        
    	// Gives -1 when the pointer is past every column, and the check below then selects
    	// nothing.
    	int index = header.getColumnModel().getColumnIndexAtX(e.getX());

    	// matrix 2: actions
    	if (table.getMatrixID() == 2) {
    	    table.grabFocus();
    	}
        // Special case: Shift Key select
		if (null != mShiftKey && mShiftKey.isShiftPressed() && -1 == mFirstSelectedColumn) {
		    mFirstSelectedColumn = table.getSelectedColumn();
		}
		else if (null != mShiftKey && !mShiftKey.isShiftPressed()){
		    mFirstSelectedColumn = -1;
		}
		
        if (-1 != index && (index != 0 || mSelectFirstColumn)) {
            switch (mFirstSelectedColumn) {
            case -1:
            	singleColumnSelection(table, index, numRows);
            	break;
            default:
            	multipleColumnSelection(table, mFirstSelectedColumn, index, numRows);
            	break;
            }
        }
    }
    
    private void singleColumnSelection(JTable table, int pFirstColumn, int pLastRow) {
        multipleColumnSelection(table, pFirstColumn, pFirstColumn, pLastRow);
    }

    private void multipleColumnSelection(JTable table, int pFirstColumn, int pLastColumn, int pLastRow) {
        
        // Selects rows 0 through the last row, so the whole column shows as selected.
        table.getSelectionModel().setSelectionInterval(0, pLastRow);
        table.setColumnSelectionInterval(pFirstColumn, pLastColumn);

        // Applies the same column range to both linked tables, each with all of its own rows; the
        // range must exist in both tables, or setColumnSelectionInterval throws
        // IllegalArgumentException.
        if (mThenTable != null && mOverridesTable != null) {
            mThenTable.setColumnSelectionInterval(pFirstColumn, pLastColumn);        
            mThenTable.getSelectionModel().setSelectionInterval(0, mThenTable.getRowCount()-1);    
            mOverridesTable.setColumnSelectionInterval(pFirstColumn, pLastColumn);            
            mOverridesTable.getSelectionModel().setSelectionInterval(0, mOverridesTable.getRowCount()-1);            
        }

}

}

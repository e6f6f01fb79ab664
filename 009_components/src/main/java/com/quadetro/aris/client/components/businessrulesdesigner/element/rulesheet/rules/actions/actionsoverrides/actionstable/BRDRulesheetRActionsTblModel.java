/*
 * Adapts the action matrix of the business rules logic to a Swing table model. Column 0 is a
 * display-only row identifier column. Every other table column c reads and writes logic column c -
 * 1 of matrix 3, so the table is shifted one column to the right of the logic data. Rows come from
 * the action section's row count. Edits notify the table and refresh the scope tree.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.actionsoverrides.actionstable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;

/**
 * 
 * Class BRDRulesheetRActionsTblModel, the table model of the actions table.
 *
 */
public class BRDRulesheetRActionsTblModel extends ABRDesignerRulesheetComponentTableModel {
  
    /**
     * Heading names by column index; columns past its end fall back to the superclass name.
     */
    private String[] mHeader;
    /**
     * Width of the identifier column, subtracted from table column indexes; for example, table
     * column 2 maps to logic column 1.
     */
    private final int mExtraColumnCount = 1;
    /**
     * Matrix number passed to every logic call; the table view sets the same value with
     * setMatrixID(3).
     */
    private static final int MATRIX_ID = 3;
    
    /**
     * Constructor of BRDRulesheetRActionsTblModel.
     * @param pTableComponent the table component
     * @param pHeader array of column header names
     */
    public BRDRulesheetRActionsTblModel(ABRDesignerRulesheetTableComponent pTableComponent, String[] pHeader) {
        super(pTableComponent);
        mHeader = pHeader;

    }

    @Override
    /**
     * {@inheritDoc}
     */
    public int getRowCount() {

        int rowCount = 0;
        // With no logic attached, the table reports zero rows.
        if (null != getBusinessRulesLogic()) {
            rowCount = getBusinessRulesLogic().findActionSection().getRowCount();
        }
        return rowCount;
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public int getColumnCount() {

        return getBusinessRulesLogic().getColumnCountDisplayed(MATRIX_ID);
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public Object getValueAt(int pRowIndex, int pColumnIndex) {

        Object value = null;
        if (pColumnIndex != 0) {
            value = getBusinessRulesLogic().getCellValue(MATRIX_ID, pColumnIndex - mExtraColumnCount, pRowIndex);
        }else {
            // Column 0 shows the row's identifier instead of a cell value.
            value = getBusinessRulesLogic().convertRowIndexToRowIdentifier(MATRIX_ID, pRowIndex);
        }
        return value;
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public void setValueAt(Object pValue, int pRowIndex, int pColumnIndex) {

        if (pColumnIndex != 0) {
            getBusinessRulesLogic().setCellValue(MATRIX_ID, (pColumnIndex - mExtraColumnCount), pRowIndex, pValue);
            fireTableCellUpdated(pRowIndex, pColumnIndex);
        }
        // Runs on every call, including calls aimed at column 0 whose value is dropped.
        updateScopeTreeAfterDrop();
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public boolean isCellEditable(int pRowIndex, int pColumnIndex) {

        // Matches getValueAt: only the shifted data columns can be edited, never the identifier
        // column.
        return pColumnIndex != 0;
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public String getColumnName(int pColumnIndex) {

        String columnName = null;
        // With the three-entry header built by the actions table, columns 0 to 2 take their names
        // from it.
        if (mHeader.length > pColumnIndex) {
            columnName = mHeader[pColumnIndex];
        }else{
            columnName = super.getColumnName(pColumnIndex);
        }
        return columnName;
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public boolean isCellvalid(int pRowIndex, int pColumnIndex) {

        boolean cellValid = true;
        // The identifier column is always reported as valid.
        if (pColumnIndex != 0) {
            cellValid = getBusinessRulesLogic().isCellValid(MATRIX_ID, (pColumnIndex - mExtraColumnCount), pRowIndex);
        }
        return cellValid;
    }
}

/*
 * Adapts the rulesheet's condition matrix to a Swing table model, forwarding every read, write and
 * validity check to the business rules logic with matrix ID 1. The view has one leading column
 * that the matrix does not store: it shows a row identifier computed by the logic and cannot be
 * edited. Every other view column index is reduced by mExtraColumnCount before it reaches the
 * logic. Header names come from the array passed in at construction.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.conditionable;

import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ConditionSection;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;

public class BRDRulesheetRulesConditionsTableModel  extends ABRDesignerRulesheetComponentTableModel  {

    private String[] mHeader;
    /**
     * Number of leading view columns that have no matrix column behind them; with the value 1,
     * view column 3 reads and writes matrix column 2.
     */
    private int        mExtraColumnCount = 1;

    /**
     * Matrix selector passed to every logic call, so this model reads, writes and validates only
     * that matrix.
     */
    private static final int MATRIX_ID = 1;

    public BRDRulesheetRulesConditionsTableModel(ABRDesignerRulesheetTableComponent rulesheetComponent, String[]header)
    {
        super(rulesheetComponent);
        mHeader = header;
    }

    @Override
    public int getRowCount() {
        ConditionSection conditionSection = null;
        
        if(null != getBusinessRulesLogic()){
            conditionSection = getBusinessRulesLogic().findConditionSection(); 
        }

        // With no logic or no condition section the table reports -1 rather than 0.
        return (null != conditionSection ? conditionSection.getRowCount() : -1);
    }

    @Override
    public int getColumnCount() { return getBusinessRulesLogic().getColumnCountDisplayed(MATRIX_ID); }

    @Override
    public Object getValueAt(final int rowIndex, final int columnIndex) {
        // column 0 shows the row identifier, the other columns are shifted by the extra column
        if(columnIndex != 0){
            return getBusinessRulesLogic().getCellValue(MATRIX_ID, columnIndex -mExtraColumnCount, rowIndex);
        }
        else {
            // The identifier is computed from the row index by the logic, not read from a matrix
            // cell.
            return getBusinessRulesLogic().convertRowIndexToRowIdentifier(MATRIX_ID, rowIndex);
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // Writes to column 0 are dropped, which matches isCellEditable refusing that column.
        if(columnIndex != 0){
             getBusinessRulesLogic().setCellValue(MATRIX_ID,columnIndex-mExtraColumnCount, rowIndex, aValue);
             // The change event carries the view column index, not the shifted matrix index.
             this.fireTableCellUpdated(rowIndex, columnIndex);
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return (columnIndex == 0) ? false : true ;
    }


    @Override
    public String getColumnName(int columnIndex) {
        // The header array can be shorter than the column count; any column past its end takes the
        // superclass name.
        if(mHeader.length > columnIndex){
            return mHeader[columnIndex];
        }
        else {
            return super.getColumnName(columnIndex);
        }
    } 
    
    @Override
    public boolean isCellvalid(final int rowIndex, final int columnIndex) {
        
        // Column 0 is reported valid without asking the logic; other columns are checked at their
        // shifted matrix index.
        if( 0 != columnIndex) {
            return getBusinessRulesLogic().isCellValid(MATRIX_ID,columnIndex-mExtraColumnCount, rowIndex);   
        }
        return true;
        
    }
    
}

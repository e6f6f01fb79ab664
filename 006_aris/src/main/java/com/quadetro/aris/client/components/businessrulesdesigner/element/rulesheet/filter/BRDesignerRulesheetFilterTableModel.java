/*
 * Table model for the rulesheet filter section, matrix 8. It shows one extra leading column of
 * 1-based row numbers ahead of the filter columns held in the rules logic. Every other column
 * index is shifted down by one before it is passed to the logic, for reads, writes and validity
 * checks alike. Each write also refreshes the rulesheet's scope tree.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.filter;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope.BRDesignerRulesheetScopeTreeView;

public final class BRDesignerRulesheetFilterTableModel extends ABRDesignerRulesheetComponentTableModel {
	private static final int MATRIX_ID        = 8; 
    /**
     * Offset between table columns and logic columns; for example, table column 3 maps to logic
     * column 2.
     */
    private final int mExtraColumnCount = 1;

    private String mHeader;

	
	public BRDesignerRulesheetFilterTableModel(ABRDesignerRulesheetTableComponent tableModelOwner, String header) {
		super(tableModelOwner);
      mHeader = header;
	}
	
	public int getRowCount() {
		// Returns 0 rows when no rules logic is attached. getColumnCount has no such guard.
		return (null != getBusinessRulesLogic() ? getBusinessRulesLogic().findFilterSection().getRowCount() : 0);
	}
	
	public int getColumnCount() {
      // displayed filter columns plus one extra leading column
      return getBusinessRulesLogic().getColumnCountDisplayed(MATRIX_ID) + mExtraColumnCount;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
       if(0 != columnIndex) {
          return getBusinessRulesLogic().getCellValue(MATRIX_ID, columnIndex-mExtraColumnCount, rowIndex);
       } else {
          // The leading column shows the 1-based row number, so row 0 displays 1.
          return rowIndex+1;
       }
	}

   @Override
   public void setValueAt(Object keyword, int row, int column) {
      // Writes to column 0 change nothing in the logic, but they still fire the cell update and
      // refresh the scope tree.
      if(0 != column) {
    	  getBusinessRulesLogic().setCellValue(MATRIX_ID, column-mExtraColumnCount, row, keyword);
      }
      fireTableCellUpdated(row, column);
      
      // Requires a scope component registered with the rulesheet whose view is a
      // BRDesignerRulesheetScopeTreeView. updateUI repaints its tree after each edit.
      BRDesignerRulesheetScopeTreeView scopeView = (BRDesignerRulesheetScopeTreeView)(mTableModelOwner.getRulesheet().getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_SCOPE).getView());
      scopeView.getTree().updateUI();
   }

	@Override
	public boolean isCellEditable(int row, int columnIndex) {
      return columnIndex != 0;
	}
   
   @Override
   public String getColumnName(int columnIndex) {
      // Only column 1 shows the header; every other column gets a single space.
      if(columnIndex != 1) {
         return " ";
      } else {
         return mHeader;
      }
   }

   @Override
   public boolean isCellvalid(int row, int column) {
      boolean valid = true;
      // Column 0 is always valid, so the renderer never paints its row numbers red.
      if(0 != column) {
    	  valid = getBusinessRulesLogic().isCellValid(MATRIX_ID, column-mExtraColumnCount, row);

      }
      return valid;
   }
   
}

/*
 * Table model for the conditions table, backed by matrix 1 of the business rules logic. Table
 * column 0 is a read-only row identifier column with no counterpart in the logic. Every other
 * table column maps to the logic column one lower, so reads, writes and validity checks are
 * shifted by mExtraColumnCount. The row count comes from the condition section, and column names
 * come from the header array given at construction.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.conditionable;

import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ConditionSection;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;

public class BRDRulesheetRulesConditionsTableModel extends ABRDesignerRulesheetComponentTableModel {

	private static final int MATRIX_ID = 1;
	private String[] mHeader;
	/**
	 * Number of leading table columns that have no logic column; for example, table column 2 maps
	 * to logic column 1.
	 */
	private int mExtraColumnCount = 1;

	public BRDRulesheetRulesConditionsTableModel(ABRDesignerRulesheetTableComponent rulesConditionsTable, String[] aTableHeader) {
		super(rulesConditionsTable);
		mHeader = aTableHeader;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		ConditionSection tConditionSection = null;
		if (null != getBusinessRulesLogic()) {
			tConditionSection = getBusinessRulesLogic().findConditionSection();
		}
		// Without business rules logic or a condition section the count is 0.
		return null != tConditionSection ? tConditionSection.getRowCount() : 0;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		return getBusinessRulesLogic().getColumnCountDisplayed(MATRIX_ID);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int rowIndex, int colIndex) {
		if (colIndex != 0) {
			// The logic takes the column before the row, the reverse of Swing's order.
			return getBusinessRulesLogic().getCellValue(MATRIX_ID, colIndex - mExtraColumnCount, rowIndex);
		}
		// first column shows the row identifier
		return getBusinessRulesLogic().convertRowIndexToRowIdentifier(MATRIX_ID, rowIndex);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int colIndex) {

		if (colIndex != 0) {
			getBusinessRulesLogic().setCellValue(MATRIX_ID, colIndex - mExtraColumnCount, rowIndex, aValue);
			fireTableCellUpdated(rowIndex, colIndex);
		}
		// This runs after every set, including one on column 0, where nothing is written.
		updateScopeTreeAfterDrop();
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int colIndex) {
		return colIndex != 0;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(int column) {
		// With the three-name header, columns 0 to 2 use it and column 3 falls back to the
		// superclass name.
		if (mHeader.length > column) {
			return mHeader[column];
		} else {
			return super.getColumnName(column);
		}
	}

	/* (non-Javadoc)
	 * @see ABRDesignerRulesheetComponentTableModel#isCellvalid(int, int)
	 */
	@Override
	public boolean isCellvalid(int rowIndex, int colIndex) {
		if ((0 != colIndex)) {
			return getBusinessRulesLogic().isCellValid(MATRIX_ID, colIndex - mExtraColumnCount, rowIndex);
		} else {
			// The identifier column is never checked and always counts as valid.
			return true;
		}
	}
}

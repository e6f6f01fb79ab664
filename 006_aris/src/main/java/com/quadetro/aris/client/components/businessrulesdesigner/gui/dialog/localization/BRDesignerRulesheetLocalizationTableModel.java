package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.localization;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;

import java.util.HashMap;

import javax.swing.table.AbstractTableModel;

/**
 * This class represents the table model for the localization page of a rulesheet. 
 */
public class BRDesignerRulesheetLocalizationTableModel extends AbstractTableModel {

	protected BRDesignerRulesheet mRulesheet;
	protected int mMatrixId;
	/**
	 * Edits keyed by row << 8 | column. They override the rulesheet's values until the page's
	 * apply writes them.
	 */
	protected HashMap<Integer, String> mChangedData;
	
	/**
	 * Creates a new {@link BRDesignerRulesheetLocalizationTableModel}.
	 * @param rulesheet is the underlying contained in this table
	 * @param matrixId is the ID of the localized cells (alias or rulestatement).
	 */
	public BRDesignerRulesheetLocalizationTableModel(BRDesignerRulesheet rulesheet, int matrixId) {
		mChangedData = new HashMap<Integer, String>();
		mRulesheet = rulesheet;
		mMatrixId = matrixId;
	}
	
	@Override
	public int getRowCount() {
		return mRulesheet.getAssetModelAPI().getRowCountActual(mMatrixId);
	}
	
	@Override
	public int getColumnCount() {
		return mRulesheet.getAssetModelAPI().getColumnCountActual(mMatrixId);
	}
	
	@Override
	public String getColumnName(int columnIndex) {
		// 10: column attributes matrix
		Object obj = mRulesheet.getAssetModelAPI().getCellValue(10, 0, columnIndex);		
		return obj.toString();
	}
	
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Column indexes must stay below 256. A larger index spills into the row bits and clashes
		// with another cell's key.
		String value = mChangedData.get(rowIndex << 8 | columnIndex);
		return null != value ? value : mRulesheet.getAssetModelAPI().getCellValue(mMatrixId, columnIndex, rowIndex);
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}
	
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Only the pending-edit map changes here. The rulesheet is written only by the page's
		// apply.
		mChangedData.put(rowIndex << 8 | columnIndex, (String)aValue);
	}
	
}

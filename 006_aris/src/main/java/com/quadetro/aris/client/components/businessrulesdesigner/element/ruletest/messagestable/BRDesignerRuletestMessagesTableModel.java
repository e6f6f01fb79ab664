/*
 * Table model for the messages table that holds no row data of its own. Row count and cell values
 * are fetched from the ruletest's secondary logic on each call, so after fireTableDataChanged the
 * table shows whatever testsheet that logic currently points at.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable;

import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.AbstractTableModel;

public class BRDesignerRuletestMessagesTableModel extends AbstractTableModel {

	/**
	 * Column names are static and loaded once, from the resource bundle of the first table model
	 * created; later instances reuse them.
	 */
	private static boolean initialized = false;
	private static final String[] mColNames = new String[3];

	private BRDesignerRuletestMessagesTable mMessagesTable;

	public BRDesignerRuletestMessagesTableModel(BRDesignerRuletestMessagesTable messagesTable) {
		mMessagesTable = messagesTable;

		if (!initialized) {
			IResourceBundle resourceBundle = messagesTable.getRuletest().getResourceBundle();

			mColNames[0] = resourceBundle.getString("BRDESIGNER.Ruletest.MessagesTable.Col0.Name.DBI");
			mColNames[1] = resourceBundle.getString("BRDESIGNER.Ruletest.MessagesTable.Col1.Name.DBI");
			mColNames[2] = resourceBundle.getString("BRDESIGNER.Ruletest.MessagesTable.Col2.Name.DBI");

			initialized = true;
		}
	}

	public int getRowCount() {		
		return mMessagesTable.getRuletest().getSecondaryBusinessRulesLogic().getRowCountActual(0x01);
	}

	public int getColumnCount() {		
		// Fixed at three to match the size of mColNames; getColumnName fails for any larger index.
		return 3;
	}

	public Object getValueAt(int aRow, int aColumn) {		
		return mMessagesTable.getRuletest().getSecondaryBusinessRulesLogic().getCellValue(0x01, aColumn, aRow);
	}

	@Override
	public String getColumnName(int aColumn) {
		return mColNames[aColumn];
	}	

	protected ITestsheetTreeSetModelAPI getSecondaryBusinessRulesLogic() {
		return mMessagesTable.getRuletest().getSecondaryBusinessRulesLogic();
	}
}

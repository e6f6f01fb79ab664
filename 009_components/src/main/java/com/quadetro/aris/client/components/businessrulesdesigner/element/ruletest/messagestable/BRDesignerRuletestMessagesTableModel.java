/*
 * Table model with three fixed columns that reads the message rows from the ruletest's secondary
 * asset model on every call. The column titles come from the resource bundle and are loaded only
 * once for the whole class, by the first model created. Later models reuse those titles.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable;

import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.AbstractTableModel;

public class BRDesignerRuletestMessagesTableModel extends AbstractTableModel
{
	private static boolean										initialized = false;
	
	private BRDesignerRuletestMessagesTable						mMessagesTable;
	private static final String[]								mColNames = new String[3];
	
	public BRDesignerRuletestMessagesTableModel( BRDesignerRuletestMessagesTable messagesTable)
	{
		mMessagesTable = messagesTable;
		
		if( !initialized)
		{
			IResourceBundle rb = messagesTable.getRuletest().getResourceBundle();
				mColNames[0]	= rb.getString( "BRDESIGNER.Ruletest.MessagesTable.Col0.Name.DBI");
				mColNames[1]  	= rb.getString( "BRDESIGNER.Ruletest.MessagesTable.Col1.Name.DBI");
				mColNames[2]  	= rb.getString( "BRDESIGNER.Ruletest.MessagesTable.Col2.Name.DBI");
			initialized = true;
		}
	}

	// Inherits javadoc
	public int getRowCount()
	{
		// A missing ruletest yields zero rows instead of an error.
		BRDesignerRuletest ruletest = mMessagesTable.getRuletest();
		return null != ruletest ? ruletest.getSecondaryAssetModelAPI().getRowCountActual(1) : 0; 
	}

	/** {@inheritDoc} */
	public int getColumnCount()
	{
		return 3;
	}

	/** {@inheritDoc} */
	public Object getValueAt( int rowIndex, int columnIndex)
	{
		String value = null;
		// An IllegalArgumentException from the asset model is logged and the cell value becomes
		// null, so one bad cell does not stop the table from painting.
		try
		{
			value = mMessagesTable.getRuletest().getSecondaryAssetModelAPI().getCellValue( 1, columnIndex, rowIndex);
		}
		catch( IllegalArgumentException e)
		{
			ADebug.printStackTrace( e);
		}
		return value;
	}

	/** {@inheritDoc} */
	@Override
	public String getColumnName( int column)
	{
		return mColNames[column];
	}

	/**
	 * The cell renderer uses this to read the message severity of a row.
	 */
	protected ITestsheetTreeSetModelAPI getSecondaryBusinessRulesLogic()
	{
		return mMessagesTable.getRuletest().getSecondaryAssetModelAPI();
	}
}

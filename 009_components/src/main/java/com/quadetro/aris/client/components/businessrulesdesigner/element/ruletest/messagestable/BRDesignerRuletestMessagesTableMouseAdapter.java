/*
 * Sorts by the clicked header column, and refreshes the table only when the asset model reports
 * that the sort happened.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * MouseAdapter for sorting when clicking on column header 
 */
public class BRDesignerRuletestMessagesTableMouseAdapter extends MouseAdapter
{
// TODO: tooltp to sort column with mouse click
	private BRDesignerRuletestMessagesTable	mController;
	
	public BRDesignerRuletestMessagesTableMouseAdapter( BRDesignerRuletestMessagesTable mediator)
	{
		mController = mediator;
	}
	
	@Override
	public void mouseClicked( MouseEvent e)
	{
		JTable messageTable = ((JTableHeader)e.getSource()).getTable();
		
		// A click to the right of the last column makes getColumnIndexAtX return -1, and the value
		// is still -1 after conversion.
		int col = messageTable.convertColumnIndexToModel( messageTable.getColumnModel().getColumnIndexAtX( e.getX()));
		
		// Only model columns 0 to 2 map to a sort id. For example, the -1 from a click beyond the
		// last column stays unmatched, so nothing is sorted.
		int tableColId = -1;
		
		switch( col)
		{
			case( 0) :	tableColId = 0;		break;
			case( 1) :	tableColId = 1;		break;
			case( 2) :	tableColId = 2;		break;
		}
		
		if( tableColId >= 0)
		{
			if( mController.getRuletest().getSecondaryAssetModelAPI().sortMessageView( tableColId))
			{
				mController.updateTable();
			}
		}
	}
}

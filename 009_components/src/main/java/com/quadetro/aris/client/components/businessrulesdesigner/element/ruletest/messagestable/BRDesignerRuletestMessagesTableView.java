/*
 * Messages table view: a single JTable inside a scroll pane, where exactly one whole row can be
 * selected. Row selection goes to the selection listener and header clicks go to the sorting mouse
 * adapter; both are bound to the same controller.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view.ABRDesignerRuletestElementView;
import com.quadetro.framework.gui.AScrollPane;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class BRDesignerRuletestMessagesTableView extends ABRDesignerRuletestElementView
{
	private JTable			mTable	= new JTable();	
		
	public BRDesignerRuletestMessagesTableView( BRDesignerRuletestMessagesTable controller)
	{
		super( controller);
		
		mTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
		mTable.setColumnSelectionAllowed( false);
		mTable.setRowSelectionAllowed( true);
		mTable.getSelectionModel().addListSelectionListener( new BRDesignerRuletestMessagesTableSelectionListener(controller));
		mTable.getTableHeader().addMouseListener( new BRDesignerRuletestMessagesTableMouseAdapter( controller));
		// The scroll pane is added without a constraint, so BorderLayout puts it in the center,
		// where it fills the panel.
		super.add( new AScrollPane( mTable));
	}

		public JTable 			getTable()
		{
			return mTable;
		}
}

package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable;

import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.MessageItem;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.eclipse.emf.common.util.EList;

public class BRDesignerRuletestMessagesTableSelectionListener implements ListSelectionListener
{
	private BRDesignerRuletestMessagesTable		mController;
	
	public BRDesignerRuletestMessagesTableSelectionListener( BRDesignerRuletestMessagesTable controller)
	{
		mController = controller;
	}
	
	//TODO: a future ctor where we add the button and select which action to invoke on selection is possible
	
	public void valueChanged( ListSelectionEvent e)
	{
		// Returns -1 when nothing is selected; the bounds check below covers that case.
		int selectedRow = mController.getView().getTable().getSelectedRow();
		
		EList<MessageItem> messageItemList = mController.getRuletest().getSecondaryAssetModelAPI().findMessageSection( false).getMessageItemList(); 
		
		// The table row is used directly as a list index, so the row order must match the message
		// item list order.
		if( (selectedRow >= 0) && (selectedRow < messageItemList.size()))
		{
			// select the message's test node in the test data tree of the current tab
			mController.getRuletest().getTestsheetTabs().getSelectedTestsheetTabItem()
				.getTestsheetTree( 2).setSelectedTestNode( messageItemList.get( selectedRow).getTestNode());
		}
	}
}

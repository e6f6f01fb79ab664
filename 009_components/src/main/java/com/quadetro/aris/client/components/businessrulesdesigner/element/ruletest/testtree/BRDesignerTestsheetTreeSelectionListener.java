/*
 * Mirrors a test-tree selection into the ruletest's secondary model. For the tree with ID 2, it
 * also selects the messages-table row whose message item points at the newly selected test node.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.MessageItem;
import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;

import java.util.Iterator;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import org.eclipse.emf.common.util.EList;

public class BRDesignerTestsheetTreeSelectionListener implements TreeSelectionListener {
	private BRDesignerTestsheetTree mController;
	
	public BRDesignerTestsheetTreeSelectionListener( BRDesignerTestsheetTree controller ) {
		mController = controller;
	}
	
	public void valueChanged( TreeSelectionEvent e ) {
		BRDesignerRuletest ruletest = mController.getRuletest();
		ruletest.getSecondaryAssetModelAPI().setSelection(mController.getTreeviewSelection());
		
		// Only the first message item that references the selected node by identity is selected.
		// If none does, the table selection is left unchanged.
		if(mController.getTreeID() == 2){
			TestNode selectedNode = mController.getSelectedTestNode();
			EList list =  ruletest.getSecondaryAssetModelAPI().findMessageSection(false).getMessageItemList();
			// Counts positions in the message item list, and that position is used directly as the
			// table row index.
			int index=0;
			for (Iterator iter = list.iterator(); iter.hasNext();) {
				MessageItem item = (MessageItem) iter.next();
				if(item.getTestNode() == selectedNode){
					ruletest.getMessagesTable().getView().getTable().setRowSelectionInterval(index, index);
					break;
				}
				index++;
			}
		}
	}
}

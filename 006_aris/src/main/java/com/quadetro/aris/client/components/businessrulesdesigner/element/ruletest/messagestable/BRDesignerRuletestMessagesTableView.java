/*
 * Holds the messages table inside a scroll pane within the ruletest element view. The owning
 * component fetches the table through getTable to install its model and renderer.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view.ABRDesignerRuletestElementView;
import com.quadetro.framework.gui.AScrollPane;

import javax.swing.JTable;

public class BRDesignerRuletestMessagesTableView extends ABRDesignerRuletestElementView {

	private JTable mTable = new JTable();

	public BRDesignerRuletestMessagesTableView(BRDesignerRuletestMessagesTable messagesTable) {
		super(messagesTable);

		mTable.setRowSelectionAllowed(false);
		super.add(
			new AScrollPane(mTable)
		);
	}

	public JTable getTable() {
		return mTable;
	}

}

/*
 * Builds the ruletest messages table and places it in a dockable frame. It is a Swing table whose
 * model reads rows straight from the ruletest's secondary logic and whose renderer colours cells
 * by message severity. The table does not refresh itself; a caller invokes updateTable when the
 * shown testsheet changes.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.ABRDesignerRuletestComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;

import javax.swing.JTable;

public class BRDesignerRuletestMessagesTable extends ABRDesignerRuletestComponent
		implements IBRDesignerElementDockableComponent {

	public BRDesignerRuletestMessagesTable(BRDesignerRuletest aRuletest) {
		super(aRuletest);

		// The view must be set before the next line calls getView, since getView casts the stored
		// view.
		setView(new BRDesignerRuletestMessagesTableView(this));

		JTable table = getView().getTable();

		table.setModel(new BRDesignerRuletestMessagesTableModel(this));		
		BRDesignerGUIUtils.setRendererForAllColumns(
				table, new BRDesignerRuletestMessagesTableCellRenderer());

		// Registration and frame setup run last, after the view, model and renderer are in place.
		aRuletest.register(this);
		super.initDockableFrame();
	}

	@Override
	public BRDesignerRuletestMessagesTableView getView() {
		return (BRDesignerRuletestMessagesTableView) mView;
	}

	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.RULETEST_MESSAGES_TABLE;
	}
	
	public void updateTable() {
		((BRDesignerRuletestMessagesTableModel) getView().getTable().getModel()).fireTableDataChanged();
	}

	@Override
	public void updateGUI() {
	}

}

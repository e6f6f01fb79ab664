/*
 * Scroll pane view for the then table of a rulesheet. It sets up the inner designer table for
 * headerless, cell-level multi-selection on matrix 4 and installs the cell editor and renderer. It
 * then attaches selection listeners and a popup-menu mouse listener. When the user selects it with
 * the mouse, it reports itself and matrix 4 to the rulesheet as the active view and component.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.thentable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerRulesheetTableListSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTableID;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public class BRDRulesheetRulesThenTableView extends ABRDesignerRulesheetComponentTableView {

	public BRDRulesheetRulesThenTableView(BRDesignerRulesheetRulesThenTable thenTable) {
		super(thenTable);

		setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		BRDesignerTable tSwingTable = getTable();
		tSwingTable.setName(ABRDesignerTableID.RULES_THEN_TABLE_VIEW_ID.toString());
		tSwingTable.setTableHeader(null);
		// With auto resize off, column widths stay as set instead of being stretched or squeezed
		// to the viewport width.
		tSwingTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		tSwingTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Allowing both row and column selection gives rectangular cell selection, so either
		// selection model can change on its own.
		tSwingTable.setColumnSelectionAllowed(true);
		tSwingTable.setRowSelectionAllowed(true);
		// Must equal MATRIX_ID in the then table model and the component id passed in
		// selectedByMouse.
		tSwingTable.setMatrixID(4);
		tSwingTable.setDefaultEditor(Object.class, new BRDesignerTableCellEditor(thenTable.getBRDesignerComponent()));
		tSwingTable.setDefaultRenderer(Object.class, new BRDesignerTableCellRenderer());

		// Listeners go on both the row and the column selection models, because moving within one
		// row changes only the column model.
		tSwingTable.getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(tSwingTable));
		tSwingTable.getColumnModel().getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(tSwingTable));

		createPopupMenuItems(tSwingTable);
	}

	public void createPopupMenuItems(JComponent targetComponent) {
		// The menu is built before the mouse listener that shows it is added.
		createPopupMenu();
		targetComponent.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
	}

	public void selectedByMouse() {
		getController().getRulesheet().setActivRulesheetView(this);
		getController().getRulesheet().setActivRulesheetComponent(4);
	}

	public void updatePopupMenuItemsState() {
		updatePopupMenu();
	}
}

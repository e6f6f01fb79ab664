/*
 * Scroll pane view for the conditions table. It hides both scroll bars, enables drop, allows
 * multi-interval cell selection on matrix 1, fixes the column order and installs the rulesheet
 * cell editor and renderer. It attaches selection listeners on both selection models and a
 * popup-menu mouse listener, and ends edits when focus is lost. A mouse selection reports this
 * view and the table's matrix id to the rulesheet as the active view and component.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.conditionable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.tablecelleditor.BRDesignerRulesheetTableCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerRulesheetTableListSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public class BRDRulesheetRulesConditionsTableView extends ABRDesignerRulesheetComponentTableView {

	public BRDRulesheetRulesConditionsTableView(BRDesignerRulesheetRulesConditionsTable rulesConditionsTable) {
		super(rulesConditionsTable);

		// This view has no vertical bar of its own; the parent conditions container passes this
		// bar to a listener on the If table's bar.
		setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		BRDesignerTable tCondtionsTable = getTable();
		tCondtionsTable.enableDrop();
		tCondtionsTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		tCondtionsTable.setColumnSelectionAllowed(true);
		tCondtionsTable.setRowSelectionAllowed(true);
		// Reordering is off so that model column 0, the row identifier, stays the first column on
		// screen.
		tCondtionsTable.getTableHeader().setReorderingAllowed(false);
		tCondtionsTable.setMatrixID(1);
		tCondtionsTable.setDefaultEditor(Object.class, new BRDesignerRulesheetTableCellEditor(rulesConditionsTable.getBRDesignerComponent()));
		tCondtionsTable.setDefaultRenderer(Object.class, new BRDesignerTableCellRenderer());

		// Selection listener
		tCondtionsTable.getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(tCondtionsTable));
		// The column model needs its own listener, because moving within one row changes only the
		// column selection.
		tCondtionsTable.getColumnModel().getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(tCondtionsTable));

		terminateEditOnFocuseLost();
		tCondtionsTable.enableDrop();

		createPopupMenuItems(tCondtionsTable);
	}

	 /** Creates the popup menu and its items.
	 * @param component target component for popup menu
	 */
	public void createPopupMenuItems(JComponent component) {
		createPopupMenu();
 		component.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
 	}

	public void selectedByMouse() {
        getController().getRulesheet().setActivRulesheetView(this);
        // This reads the id set in the constructor, so it reports matrix 1.
        getController().getRulesheet().setActivRulesheetComponent(mTable.getMatrixID());
	}

	public void updatePopupMenuItemsState() {
		updatePopupMenu();
	}

}

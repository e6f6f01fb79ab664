/*
 * Sets up the Swing table and scroll pane for the matrix 2 rulesheet table. The constructor fixes
 * scrolling, selection, drop, editing and rendering, wires the selection listeners and attaches
 * popup menus to both the table body and its header. When the user selects the view by mouse, it
 * makes itself the rulesheet's active view and marks component 2 as active, the same id that the
 * table and its model use.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.iftable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerRulesheetTableListSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTableID;

import javax.swing.JComponent;

/**
 * @see BRDesignerRulesheetRulesIfTable : GUI view of <code>BRDesignerRulesheetRulesIfTable</code>
 */
public class BRDesignerRulesheetRulesIfTableView extends  ABRDesignerRulesheetComponentTableView {

	public BRDesignerRulesheetRulesIfTableView(BRDesignerRulesheetRulesIfTable p_component) {
		super(p_component);
		this.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		this.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		BRDesignerTable table = getTable();
		table.enableDrop();
		table.setName(ABRDesignerTableID.RULES_IF_TABLE_VIEW_ID.toString());
		table.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.setColumnSelectionAllowed(true);
		// Row and column selection are both on, so the user can select single cells and ranges of
		// cells across several intervals.
		table.setRowSelectionAllowed(true);
		table.setAutoResizeMode(
				javax.swing.JTable.AUTO_RESIZE_OFF);
		// The editor and renderer are defaults for Object.class, so they cover every column whose
		// class the model reports as Object.
		table.setDefaultEditor(Object.class, new BRDesignerTableCellEditor(
				p_component.getBRDesignerComponent()));
		table.setDefaultRenderer(Object.class, new BRDesignerTableCellRenderer());
		table.getTableHeader().setReorderingAllowed(false);
		// Must match MATRIX_ID 0x2 in BRDesignerRulesheetRulesIfTableModel, so the table and its
		// model address the same matrix.
		table.setMatrixID(2);

		// Listeners go on both the row and the column selection models, so a change in either
		// direction is reported.
		table.getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(table));
		table.getColumnModel().getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(table));
		
		createPopupMenuItems(table);
		addHeaderPopupmenu(table);
	}
	
	
	/**
	 * Creates the popup menu and lets the given component open it by mouse.
	 */
	public void createPopupMenuItems(JComponent p_compnent) {
		super.createPopupMenu();
		p_compnent.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
	}


	/**
	 * If this component is selected by mouse, then it will 
	 * be assigned to rulesheet.
	 */
	 public void selectedByMouse() {
		 getController().getRulesheet().setActivRulesheetView(this);
		 super.getController().getRulesheet().setActivRulesheetComponent(2);
		 
	 }

	 public void updatePopupMenuItemsState() {
		 updatePopupMenu();	
	 }
	 
	 /**
	 * Lets the table header open the popup menu by mouse.
	 */
		private  void addHeaderPopupmenu(BRDesignerTable p_table) {
			// The header gets its own listener, so the popup also opens on column titles.
			p_table.getTableHeader().addMouseListener(new BRDesignerPopupMenuMouseListener(this));
		}

}

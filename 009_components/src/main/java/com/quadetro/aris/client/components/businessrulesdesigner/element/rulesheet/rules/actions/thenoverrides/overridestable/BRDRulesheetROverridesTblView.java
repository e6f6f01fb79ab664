/*
 * Builds the Swing view of the overrides table: a scroll pane with no scroll bars around a
 * header-less BRDesignerTable one row high, with shared cell editor and renderer and selection
 * listeners. A mouse listener drives the popup menu and calls selectedByMouse, which marks this
 * view and matrix 9 as active on the owning rulesheet.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.overridestable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerRulesheetTableListSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTableID;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * This class represent the BRDesigner overrides table view
 */
public class BRDRulesheetROverridesTblView extends ABRDesignerRulesheetComponentTableView
{

	/**
	 * Constructor
	 * 
	 * @param table
	 *            - overrides table
	 */
	public BRDRulesheetROverridesTblView(BRDRulesheetRulesOverridesTbl table)
	{
		super(table);

		// Both scroll bars are off, so the pane shows only the table area; the enclosing
		// then/overrides container instead places the then table's horizontal scroll bar above
		// both tables.
		super.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		super.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		BRDesignerTable swingView = getTable();
		swingView.setName(ABRDesignerTableID.OVERWRITE_TABLE_VIEW_ID.toString());
		swingView.setTableHeader(null);
		// 9 is the same value as MATRIX_ID in BRDRuleshtROverridesTblModel and the one passed in
		// selectedByMouse, so all three must change together.
		swingView.setMatrixID(9);

		swingView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Width 0 and the height of one row, e.g. a row height of 16 gives a preferred size of
		// 0x16; with AUTO_RESIZE_OFF the columns keep their own widths.
		Dimension dim = new Dimension(0, swingView.getRowHeight());
		super.setPreferredSize(dim);

		swingView.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		swingView.setColumnSelectionAllowed(true);
		swingView.setRowSelectionAllowed(true);
		swingView.setDefaultEditor(Object.class, new BRDesignerTableCellEditor());
		swingView.setDefaultRenderer(Object.class, new BRDesignerTableCellRenderer());

		// Listening on both the row and the column selection model reports a change in either
		// direction.
		swingView.getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(swingView));
		swingView.getColumnModel().getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(swingView));

		createPopupMenuItems(swingView);
	}

	/**
	 * Create the PopupMenu-Items
	 * 
	 * @param component
	 *            the component
	 */
	public void createPopupMenuItems(JComponent component)
	{
		// The popup menu is created before the mouse listener that will show it is attached.
		createPopupMenu();
		component.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
	}

	/**
	 * Is called from the PopupmenuMouselistener, shows, that a table is selected through the mouse
	 */
	public void selectedByMouse()
	{
		// The active view is set first, then the active component ID of this matrix.
		getController().getRulesheet().setActivRulesheetView(this);
		getController().getRulesheet().setActivRulesheetComponent(9);
	}

	/**
	 * Updates the PopupMenuItems
	 */
	public void updatePopupMenuItemsState()
	{
		updatePopupMenu();
	}

}

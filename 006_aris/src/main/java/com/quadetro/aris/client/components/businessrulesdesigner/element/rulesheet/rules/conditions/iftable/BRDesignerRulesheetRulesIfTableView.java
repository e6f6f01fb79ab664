/*
 * Configures the scroll view for the rules' if table and makes it report mouse activation to its
 * rulesheet. The constructor sets the scrollbar policies and then prepares the table: free row and
 * column selection, no auto-resize, the designer's default editor and renderer, and a fixed column
 * order. It tags the table with matrix ID 2. Selection listeners watch both the row and the column
 * selection models, and the same popup menu listener is added to the table body and to its header.
 * selectedByMouse marks this view, and component 2, as active on the rulesheet.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.iftable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerRulesheetTableListSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class BRDesignerRulesheetRulesIfTableView extends ABRDesignerRulesheetComponentTableView {
    
    public BRDesignerRulesheetRulesIfTableView(BRDesignerRulesheetRulesIfTable component){
        super(component);
        this.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        this.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        BRDesignerTable itsNewTable = this.getTable(); 
        
        itsNewTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Allowing both row and column selection lets the user select single cells or blocks of
        // cells, not only whole rows.
        itsNewTable.setColumnSelectionAllowed(true);
        itsNewTable.setRowSelectionAllowed(true);
        itsNewTable.setAutoResizeMode(BRDesignerTable.AUTO_RESIZE_OFF);
        itsNewTable.setDefaultEditor(Object.class,
                new BRDesignerTableCellEditor(component.getBRDesignerComponent()));
        itsNewTable.setDefaultRenderer(Object.class, new BRDesignerTableCellRenderer());
        // Column reordering is disabled, so view column positions always match model column
        // indices.
        itsNewTable.getTableHeader().setReorderingAllowed(false);
        // Tags the table with matrix 2, the same ID that selectedByMouse reports as the active
        // component.
        itsNewTable.setMatrixID(2); 
        // add selection listener to change parent component if the table is selected
        itsNewTable.getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(itsNewTable));
        // A listener is also needed on the column selection model, because moving only sideways
        // within a row does not change the row selection.
        itsNewTable.getColumnModel().getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(itsNewTable));
        // add popup menu to component
        this.createPopupMenuItems(itsNewTable);
        //add popup menu on header
        addHeaderPopupmenu(itsNewTable);
    }
    
    @Override
    public void createPopupMenuItems(JComponent component) {
        // The menu is built before the listener is attached, so the listener never fires on a view
        // without a menu.
        createPopupMenu();
        component.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
    }
    
    @Override
    public void selectedByMouse() {
        // The rulesheet records both the active view and the numeric ID of the active component;
        // both refer to this if table.
        this.getController().getRulesheet().setActivRulesheetView(this);
        //Id of the if table
        this.getController().getRulesheet().setActivRulesheetComponent(2);
    }
    
    @Override
    public void updatePopupMenuItemsState() {
        updatePopupMenu();
    }
    
    private void addHeaderPopupmenu(BRDesignerTable table){
    	// Gives the header the same popup listener as the table body, so right-clicking a column
    	// title opens this view's menu.
    	table.getTableHeader().addMouseListener(new BRDesignerPopupMenuMouseListener(this));
    }
    
}

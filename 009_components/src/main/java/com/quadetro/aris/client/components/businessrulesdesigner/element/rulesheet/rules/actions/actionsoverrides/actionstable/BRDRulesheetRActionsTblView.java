/*
 * Configures the Swing table that shows the actions matrix. It has no vertical scroll bar of its
 * own, accepts drops, and allows multi-cell selection in a fixed column order. It also gets the
 * rulesheet cell editor and renderer, selection listeners and a popup menu. selectedByMouse marks
 * component 3 and this view as active on the rulesheet, and 3 is also the matrix id this table
 * uses.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.actionsoverrides.actionstable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTableCellRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.tablecelleditor.BRDesignerRulesheetTableCellEditor;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerRulesheetTableListSelectionListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * View BRDRulesheetRActionsTblView of Class BRDRulesheetRulesActionsTbl.
 * 
 *
 */
public class BRDRulesheetRActionsTblView extends ABRDesignerRulesheetComponentTableView {

    /**
     * Constructor of the View.
     * @param pBRDRulesheetRulesActionsTbl the controller of this View
     */
    public BRDRulesheetRActionsTblView(BRDRulesheetRulesActionsTbl pBRDRulesheetRulesActionsTbl) {
        super(pBRDRulesheetRulesActionsTbl);

        // Vertical scrolling is hidden here; the enclosing actions container hands this scroll bar
        // to a listener on the then table's scroll bar.
        setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        BRDesignerTable table = getTable();
        table.enableDrop();
        // Multiple intervals together with both row and column selection let the user select
        // blocks of cells, not only whole rows.
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.setColumnSelectionAllowed(true);
        table.setRowSelectionAllowed(true);
        // Keeps the row identifier column first on screen.
        table.getTableHeader().setReorderingAllowed(false);
        table.setMatrixID(3);
        table.setDefaultEditor(Object.class,
                new BRDesignerRulesheetTableCellEditor(pBRDRulesheetRulesActionsTbl.getBRDesignerComponent()));
        table.setDefaultRenderer(Object.class, new BRDesignerTableCellRenderer());
        // One listener sits on the row selection model and one on the column selection model, so a
        // change in either direction is reported.
        table.getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(table));
        table.getColumnModel().getSelectionModel().addListSelectionListener(new BRDesignerRulesheetTableListSelectionListener(table));
        terminateEditOnFocuseLost();
        table.enableDrop();        
        createPopupMenuItems(table);
    }
    
    public void createPopupMenuItems(JComponent pComponent) {
        // The menu is created before the mouse listener that uses this view is attached.
        createPopupMenu();
        pComponent.addMouseListener(new BRDesignerPopupMenuMouseListener(this));
    }
    
    public void selectedByMouse() {
        // 3 matches the matrix id set on the table in the constructor.
        getController().getRulesheet().setActivRulesheetComponent(3);
        getController().getRulesheet().setActivRulesheetView(this);
    }
    
    public void updatePopupMenuItemsState() {
        updatePopupMenu();
    }

}

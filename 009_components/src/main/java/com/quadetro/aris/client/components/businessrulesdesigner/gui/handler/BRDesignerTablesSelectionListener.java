package com.quadetro.aris.client.components.businessrulesdesigner.gui.handler;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;

import java.awt.Point;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

/**
 * Add selection listener for selected models
 */
public class BRDesignerTablesSelectionListener implements ListSelectionListener
{
    //Selected models
    private ListSelectionModel[] mModels;
    //If table instance
    private BRDesignerTable      mIfTable;
    //Condition table instance
    private BRDesignerTable      mConditionTable;
    //Action table instance
    private BRDesignerTable      mActionTable;
    
    /**
     * Every type named in the constant arrays below must map to an
     * ABRDesignerRulesheetTableComponent, or the casts fail.
     */
    private Map<EBRDesignerElementType,ABRDesignerElementComponent> mRegisteredElements;
    
    //Constant array with EBRDesignerElementType for table header
    private static final EBRDesignerElementType[] SELECTED_TABLE_HEADER = {
        EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE,EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE,
        EBRDesignerElementType.RULESHEET_RULESTATEMENTS,EBRDesignerElementType.RULESHEET_FILTERS};
    
    //Constant array with EBRDesignerElementType for condition table
    private static final EBRDesignerElementType[] SELECTED_CONDITION_TABLE = {
        EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE,EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE,
        EBRDesignerElementType.RULESHEET_RULESTATEMENTS,EBRDesignerElementType.RULESHEET_FILTERS,EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE};
    
    //Constant array with EBRDesignerElementType for action table
    private static final EBRDesignerElementType[] SELECTED_ACTION_TABLE = {
        EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE,EBRDesignerElementType.RULESHEET_RULES_IF_TABLE,
        EBRDesignerElementType.RULESHEET_RULESTATEMENTS,EBRDesignerElementType.RULESHEET_FILTERS,EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE};
    
    // Constant array with EBRDesignerElementType for repainting various tables
    private static final EBRDesignerElementType[] REPAINT_TABLES = {
        EBRDesignerElementType.RULESHEET_RULESTATEMENTS,
        EBRDesignerElementType.RULESHEET_RULES_IF_TABLE,EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE,EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE
    };
    
    //Constant array with EBRDesignerElementType for allowed selection per just one table
    private static final EBRDesignerElementType[] ONE_TABLE_SELECTION = {
        EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE,EBRDesignerElementType.RULESHEET_RULES_IF_TABLE,
        EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE,EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE,EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE,
        EBRDesignerElementType.RULESHEET_RULESTATEMENTS,EBRDesignerElementType.RULESHEET_FILTERS};
       
    
    /**
     * registeredElements must hold IF, CONDITION and ACTIONS table components, or this throws. The
     * three tables are looked up once, so components replaced later are not seen.
     */
    public BRDesignerTablesSelectionListener(ListSelectionModel[] models,Map<EBRDesignerElementType,ABRDesignerElementComponent> registeredElements)
    {
        this.mModels = models;
        this.mRegisteredElements = registeredElements;
        this.mIfTable = ((ABRDesignerRulesheetTableComponent) this.mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_IF_TABLE)).getView().getTable();
        this.mConditionTable = ((ABRDesignerRulesheetTableComponent)this.mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE)).getView().getTable();
        this.mActionTable = ((ABRDesignerRulesheetTableComponent)this.mRegisteredElements.get(EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE)).getView().getTable();
    }
    
    //@see ListSelectionListener#valueChanged
    public void valueChanged(ListSelectionEvent evt) 
    {
        // Only events fired by a selection model are handled. Any other source also skips the
        // repaint.
        if(evt.getSource() instanceof ListSelectionModel)
        {
            // The order matters: the If table header is checked first, then column 0 of the
            // condition table, then column 0 of the action table. The first match wins.
            if(null != mIfTable.getTableHeader().getMousePosition())
            {
                //If the selected element is TableHeader
                clearTableSelection(SELECTED_TABLE_HEADER);
            }
            else if(getColumnAtPoint(mConditionTable) == 0)
            {
                //If the selected element is condition table
                clearTableSelection(SELECTED_CONDITION_TABLE);
            }
            
            else if(getColumnAtPoint(mActionTable) == 0)
            {
                //If the selected element is action table
                clearTableSelection(SELECTED_ACTION_TABLE);
            }
            else
            {
                int count = mModels.length;
                //Unselect all selected elements which are not active
                for(int i=0;i<count;i++)
                {
                    // Model i belongs to the table ONE_TABLE_SELECTION[i], so models must be
                    // passed in that order, with at most seven. An empty source clears nothing, so
                    // an event from a model that was just cleared does not clear further.
                    if(!(((ListSelectionModel) evt.getSource()).isSelectionEmpty()) && (!mModels[i].equals((ListSelectionModel) evt.getSource())))
                    {
                        mModels[i].clearSelection();
                        // A cell editor left open in the deselected table is stopped. The edit is
                        // committed or cancelled, not left hanging.
                        TableCellEditor edit = ((ABRDesignerRulesheetTableComponent) mRegisteredElements.get(ONE_TABLE_SELECTION[i])).getView().getTable().getCellEditor();
                        if(null != edit)
                        {
                            edit.stopCellEditing();
                        }
                    }
                }
            }
            // Runs after every branch, so these tables redraw on each selection change.
            repaintTables(REPAINT_TABLES);
        }        
    }
        
    /**
     * Clear selected table items
     *
     * @param array Array with EBRDesignerElementType values
     */
    private void clearTableSelection(EBRDesignerElementType[] array)
    {
        for(EBRDesignerElementType element : array)
        {
             ((ABRDesignerRulesheetTableComponent)mRegisteredElements.get(element)).getView().getTable().clearSelection();
        }
    }
    
    /**
     * Get number of a column at mouse position 
     *
     * @param table Instance from table
     * @return Return number of active column, -1 if the mouse is not over the table
     */
    private int getColumnAtPoint(JTable table)
    {
        Point point = table.getMousePosition();
        
        // Returns -1 both when the mouse is outside the table and when columnAtPoint finds no
        // column at the point.
        return null != point ? table.columnAtPoint(point) : -1;
    }
    
    /**
     * Repaint outdated selected fields
     *
     * @param cells Array with EBRDesignerElementType
     */
    private void repaintTables(EBRDesignerElementType[] cells)
    {
        for(EBRDesignerElementType type : cells)
        {
            ((ABRDesignerRulesheetTableComponent)mRegisteredElements.get(type)).getView().getTable().repaint();
        }
    }
    
}

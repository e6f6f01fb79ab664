/*
 * Clears the rulesheet table selections when the mouse is pressed on the rule name tree, provided
 * the tree has a selected path. The selection model array and ONE_TABLE_SELECTION are matched by
 * index. The model at position i belongs to the table of the i-th type. That table's component is
 * looked up in the registered elements map to reach its cell editor.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handler;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

/**
 * Cancels a cell editing and clears the table selections, when the mouse was clicked on the rule name tree structure
 * on the rulesheet.
 */
public class BRDesignerClearSelectionMouseAdapter extends MouseAdapter {

    /**
     * Must be in the same order as ONE_TABLE_SELECTION and no longer than it, or the editor of
     * another table is stopped or the lookup index runs past that constant.
     */
    private ListSelectionModel[] mListSelectionModels;

    private Map<EBRDesignerElementType, ABRDesignerElementComponent> mRegisteredElements;

    private static final EBRDesignerElementType[] ONE_TABLE_SELECTION = {
        EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE,
        EBRDesignerElementType.RULESHEET_RULES_IF_TABLE,
        EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE,
        EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE,
        EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE,
        EBRDesignerElementType.RULESHEET_RULESTATEMENTS,
        EBRDesignerElementType.RULESHEET_FILTERS
    };

    public BRDesignerClearSelectionMouseAdapter(
            ListSelectionModel[] pListSelectionModels,
            Map<EBRDesignerElementType, ABRDesignerElementComponent> pRegisteredElements) {

        mListSelectionModels = pListSelectionModels;
        mRegisteredElements = pRegisteredElements;
    }

    /**
     * The event source is cast to JTree without a check, so this adapter must only be added to a
     * tree.
     */
    @Override
    public void mousePressed(MouseEvent pEvent) {

        // Only react when the tree has a selected path.
        if (null != ((JTree)pEvent.getSource()).getSelectionPath()) {

            // Clear only the non-empty table selection models.
            for (int i = 0, length = mListSelectionModels.length; i < length; i++) {
                if (!mListSelectionModels[i].isSelectionEmpty()) {
                    mListSelectionModels[i].clearSelection();

                    // Stop a table cell editing.
                    TableCellEditor lTableCellEditor =
                        ((ABRDesignerRulesheetTableComponent)mRegisteredElements.get(ONE_TABLE_SELECTION[i])).getView().getTable().getCellEditor();

                    // Each registered element for these types must be a rulesheet table component,
                    // as it is cast above. A table that is not editing has a null editor, which is
                    // skipped.
                    if (null != lTableCellEditor) {
                        lTableCellEditor.stopCellEditing();
                    }
                }
            }
        }
    }
}

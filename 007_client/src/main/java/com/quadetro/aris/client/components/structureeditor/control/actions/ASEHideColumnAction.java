package com.quadetro.aris.client.components.structureeditor.control.actions;

import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEBaseAction;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Context menu action that hides one column of the control table.
 */
public class ASEHideColumnAction extends ASEBaseAction {

    IResourceBundle m_bundle;
    ASEAbstractControlTable m_table;
    int m_index;

    /**
     * Creates and sets the name for the action 
     * @param bundle <- the resource bundle
     * @param table <- the table
     * @param index <- the column index
     */
    public ASEHideColumnAction(IResourceBundle bundle, ASEAbstractControlTable table, int index) {

        m_bundle = bundle;
        m_table = table;
        m_index = index;
        setName(m_bundle.getString("STRUCTURE_EDITOR_DIALOG.TREE_TABLE.HideColumn.MNI"));
        // The first column can never be hidden. The action is disabled here, and actionPerformed
        // checks isEnabled as well.
        if (m_index == 0){   // disable the action in the contextmenu if the column is the first column 
            this.setEnabled(false);
        }
    }

    /**
     * Hides the column and refreshes the table if the action is enabled
     * @param e <- the passed parameter
     */
    public void actionPerformed(ActionEvent e) {
        if (this.isEnabled()){
            TableColumnModel model = m_table.getColumnModel();
            // m_index is a position in the column model, fixed when the action was created.
            TableColumn column = model.getColumn(m_index);
            
            m_table.hideColumn(column);
            // The column is hidden first, then properties are updated, then the row model is
            // rebuilt.
            m_table.updateProperties();
            
            m_table.reinitRowModel();
        }
    }

}

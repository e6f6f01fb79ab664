/*
 * Action that opens the show-column dialog for a control table. Each time it fires, it builds a
 * new dialog page bound to the table and bundle. It wraps the page in a handler whose title comes
 * from the bundle, then creates a dialog with the table and that handler and starts it.
 */
package com.quadetro.aris.client.components.structureeditor.control.actions;

import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEBaseAction;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.showcolumndialog.ASEShowColumnDialog;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.showcolumndialog.ASEShowColumnDialogHandler;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.showcolumndialog.ASEShowColumnDialogPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

public class ASEShowColumnAction extends ASEBaseAction {

    IResourceBundle m_bundle;
    ASEAbstractControlTable m_table;

    /**
     * Creates and sets the name for the action 
     * @param bundle <- the resource bundle
     * @param table <- the table
     */
    public ASEShowColumnAction(IResourceBundle bundle, ASEAbstractControlTable table) {
        m_bundle = bundle;
        m_table = table;
        setName(m_bundle.getString("STRUCTURE_EDITOR_DIALOG.TREE_TABLE.ShowColumn.MNI"));
    }

    /**
     * Opens the show column dialog if the action is performed
     * @param e <- the passed parameter
     */
    public void actionPerformed(ActionEvent e) {
                    // A new page, handler and dialog are created on every invocation, so no dialog
                    // state carries over from one opening to the next.
                    ASEShowColumnDialogPage page = new ASEShowColumnDialogPage(m_bundle, m_table);
                    ASEShowColumnDialogHandler showColumnDialogHandler = new ASEShowColumnDialogHandler(m_bundle.getString("STRUCTURE_EDITOR.SHOW_COLUMN_DIALOG.Title.DBT"), page);
                    ASEShowColumnDialog showColumnDiaolog = new ASEShowColumnDialog(m_table, showColumnDialogHandler);
                    showColumnDiaolog.startDialog();
    }

}

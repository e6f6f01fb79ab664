/*
 * Toolbar action that inserts a new object into the structure editor's tree table, bound to the
 * Enter key with no modifiers. It is enabled only when a cell is selected, the node of that row
 * carries a user object, and the table reports that insertion is possible.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class ASEAddToolBarAction extends ASEBaseToolBarAction {

    public ASEAddToolBarAction(IResourceBundle bundle, ASEAbstractControlTable treeTable) {
        super(bundle, treeTable);

        setIcon(AIconType.SE_ADD_NODE.getIcon());

        // add tool tip for the action and add the shortcut
        String key = m_bundle.getString("STRUCTURE_EDITOR_DIALOG.TOOLBAR_BUTTON.Add.TTP");
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        setAcceleratorKey(keyStroke);
        setToolTipText(createTooltip(key, keyStroke));
    }

    public void actionPerformed(ActionEvent e) {
        // Re-checks the flag left by the last updateState call, so a call made while insertion is
        // not allowed inserts nothing.
        if (isEnabled()) {
            m_treeTable.insertObject();
        }
    }

    public void updateState() {
        if (canUpdateState() && m_treeTable.isInsertPossible()) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }

}

/*
 * Toolbar action that removes the selected object from the structure editor's tree table, with
 * Shift+Delete as its accelerator. It is enabled only when a cell is selected, its row node
 * carries a user object, and the table says removal is possible.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class ASEDeleteToolBarAction extends ASEBaseToolBarAction {

    public ASEDeleteToolBarAction(IResourceBundle bundle, ASEAbstractControlTable treeTable) {
        super(bundle, treeTable);

        setIcon(AIconType.SE_DELETE_NODE.getIcon());

        // add tool tip for the action and add the shortcut
        String key = m_bundle.getString("STRUCTURE_EDITOR_DIALOG.TOOLBAR_BUTTON.Delete.TTP");
        // Because Shift is part of the key stroke, a plain Delete press does not match this
        // accelerator.
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, KeyEvent.SHIFT_DOWN_MASK);
        setAcceleratorKey(keyStroke);
        setToolTipText(createTooltip(key, keyStroke));
    }

    public void actionPerformed(ActionEvent e) {
        // Guards against calls made while the last updateState disabled the action, so nothing is
        // removed then.
        if (isEnabled()) {
            m_treeTable.removeObject();
        }
    }

    public void updateState() {
        if (canUpdateState() && m_treeTable.isRemovePossible()) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }

}

/*
 * Toolbar action that decreases the indent of the selected row in the structure editor's tree
 * table, with Alt+Left as its accelerator. Its enabled state combines the base check (a selected
 * cell whose row node has a user object) with the table's own isDecreaseIntendPossible answer.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class ASEDecreaseIntendToolBarAction extends ASEBaseToolBarAction {

    public ASEDecreaseIntendToolBarAction(IResourceBundle bundle, ASEAbstractControlTable treeTable) {
        super(bundle, treeTable);

        setIcon(AIconType.SE_DECREASE_INTEND.getIcon());

        // add tool tip for the action and add the shortcut
        String key = m_bundle.getString("STRUCTURE_EDITOR_DIALOG.TOOLBAR_BUTTON.DecreaseIntend.TTP");
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.ALT_DOWN_MASK);
        setAcceleratorKey(keyStroke);
        setToolTipText(createTooltip(key, keyStroke));
    }

    public void updateState() {
        // Both tests must pass. With no selection (row or column -1), canUpdateState returns false
        // before the table is asked.
        if (canUpdateState() && m_treeTable.isDecreaseIntendPossible()) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }

    public void actionPerformed(ActionEvent e) {
        if (isEnabled()) {
            m_treeTable.decreaseIntend();
        }
    }

}

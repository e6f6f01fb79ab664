/*
 * Toolbar action that increases the indent of the selected row in the structure editor's tree
 * table, with Alt+Right as its accelerator. It is enabled only when a cell is selected whose row
 * node has a user object and isIncreaseIntendPossible agrees.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class ASEIncreaseIntendToolBarAction extends ASEBaseToolBarAction {

    public ASEIncreaseIntendToolBarAction(IResourceBundle bundle, ASEAbstractControlTable treeTable) {
        super(bundle, treeTable);

        setIcon(AIconType.SE_INCREASE_INTEND.getIcon());

        // add tool tip for the action and add the shortcut
        String key = m_bundle.getString("STRUCTURE_EDITOR_DIALOG.TOOLBAR_BUTTON.IncreaseIntend.TTP");
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.ALT_DOWN_MASK);
        setAcceleratorKey(keyStroke);
        setToolTipText(createTooltip(key, keyStroke));
    }

    public void updateState() {
        if (canUpdateState() && m_treeTable.isIncreaseIntendPossible()) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }

    public void actionPerformed(ActionEvent e) {
        // Re-checks the flag set by the last updateState, so a call made while indenting is not
        // allowed leaves the table unchanged.
        if (isEnabled()) {
            m_treeTable.increaseIntend();
        }
    }

}

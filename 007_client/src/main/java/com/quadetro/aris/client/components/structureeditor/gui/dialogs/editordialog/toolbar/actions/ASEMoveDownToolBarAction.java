/*
 * Toolbar action that moves the selected row down in the structure editor's tree table, with
 * Alt+Down as its accelerator. Its enabled state depends on a selected cell whose row node carries
 * a user object and on isMoveDownPossible.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class ASEMoveDownToolBarAction extends ASEBaseToolBarAction {

    public ASEMoveDownToolBarAction(IResourceBundle bundle, ASEAbstractControlTable treeTable) {
        super(bundle, treeTable);

        setIcon(AIconType.SE_MOVE_DOWN.getIcon());

        // add tool tip for the action and add the shortcut
        String key = m_bundle.getString("STRUCTURE_EDITOR_DIALOG.TOOLBAR_BUTTON.MoveDown.TTP");
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, KeyEvent.ALT_DOWN_MASK);
        setAcceleratorKey(keyStroke);
        setToolTipText(createTooltip(key, keyStroke));
    }

    /**
     * The flag is only as current as the last call to this method; this class registers no
     * listener of its own to follow selection changes.
     */
    public void updateState() {
        if (canUpdateState() && m_treeTable.isMoveDownPossible()) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }

    public void actionPerformed(ActionEvent e) {
        if (isEnabled()) {
            m_treeTable.moveDown();
        }
    }
}

/*
 * Toolbar action that redoes a command through the tree table's command interpreter, bound to
 * Ctrl+Y. Unlike the row actions, it ignores the selection: its enabled state follows only
 * isRedoPossible. A listener on the interpreter's stack refreshes that state. After a redo, the
 * table is refreshed so that it shows the changed structure.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ASERedoToolBarAction extends ASEBaseToolBarAction {

    public ASERedoToolBarAction(IResourceBundle bundle, ASEAbstractControlTable treeTable) {
        super(bundle, treeTable);

        setIcon(AIconType.SE_REDO.getIcon());

        // add tool tip for the action and add the shortcut
        String key = m_bundle.getString("STRUCTURE_EDITOR_DIALOG.TOOLBAR_BUTTON.Redo.TTP");
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.CTRL_DOWN_MASK);
        setAcceleratorKey(keyStroke);
        setToolTipText(createTooltip(key, keyStroke));

        // register a listener on the undo stack
        m_treeTable.getCommandInterpreter().registedStackChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                updateState();
            }
        });
    }

    public void updateState() {
        setEnabled(m_treeTable.getCommandInterpreter().isRedoPossible());
    }

    public void actionPerformed(ActionEvent e) {
        if (isEnabled()) {
            m_treeTable.getCommandInterpreter().redo();
            // Refreshing after the redo keeps the rows on screen in step with the interpreter's
            // result.
            m_treeTable.refresh();
        }
    }
}

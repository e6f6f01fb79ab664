/*
 * Toolbar action that opens help through the dialog holding the editor page, bound to F1. Unlike
 * the editing actions, it ignores the table selection: updateState always enables it and
 * actionPerformed does not check the enabled flag. The help call goes from the page to its
 * dialog's onHelp.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.ASEControlDialogPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class ASEHelpToolBarAction extends ASEBaseToolBarAction {

    // ================================================================================================================
    // MEMBERS
    // ================================================================================================================

    ASEControlDialogPage m_page;

    // ================================================================================================================
    // CONSTRUCTORS
    // ================================================================================================================

    public ASEHelpToolBarAction(IResourceBundle bundle, ASEAbstractControlTable treeTable, ASEControlDialogPage page) {
        // The base constructor calls updateState before m_page is assigned below, so updateState
        // must not use m_page; here it only enables the action.
        super(bundle, treeTable);
        m_page = page;

        setIcon(AIconType.SE_HELP.getIcon());

        // add tool tip for the action and add the shortcut
        String key = m_bundle.getString("STRUCTURE_EDITOR_DIALOG.TOOLBAR_BUTTON.Help.TTP");
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
        setAcceleratorKey(keyStroke);
        setToolTipText(createTooltip(key, keyStroke));

    }

    // ================================================================================================================
    // METHODS
    // ================================================================================================================

    public void actionPerformed(ActionEvent e) {
        // The dialog is fetched from the page on every call, so the page must be able to return
        // its dialog whenever the action fires.
        m_page.getDialog().onHelp();
    }

    public void updateState() {
        setEnabled(true);
    }
}

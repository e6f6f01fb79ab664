/*
 * Toolbar action that closes the given control dialog the same way as confirming it with OK, by
 * calling closeDialogByOk each time it fires.
 */
package com.quadetro.aris.client.components.structureeditor.control.actions;

import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.ASEControlDialog;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEBaseAction;

import java.awt.event.ActionEvent;

public class ASECloseEditorAction extends ASEBaseAction {
    
    ASEControlDialog m_dialog;
    
    public ASECloseEditorAction(ASEControlDialog controlDialog) {
        m_dialog = controlDialog;
    }
    
    public void actionPerformed(ActionEvent evt) {
        m_dialog.closeDialogByOk();
    }
}

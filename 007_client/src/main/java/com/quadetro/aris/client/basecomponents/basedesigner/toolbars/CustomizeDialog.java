/*
 * Action dialog for customizing the toolbar that keeps the CustomizeDialogHandler it was built
 * with, so callers can get it back through getHandler; destroyDialog only delegates to the
 * superclass.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.framework.gui.dialog.AActionDialog;

import java.awt.Frame;

public class CustomizeDialog extends AActionDialog {

    private CustomizeDialogHandler m_handler;

    public CustomizeDialog(Frame parent, CustomizeDialogHandler handler) {
        super(parent, handler);
        m_handler = handler;
    }

    protected void destroyDialog() {
        super.destroyDialog();
    }

    public CustomizeDialogHandler getHandler() {
        return m_handler;
    }

}

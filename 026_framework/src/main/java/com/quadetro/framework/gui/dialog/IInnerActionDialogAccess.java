/*
 * Extends the general inner dialog access for action dialogs with their handler, the typed toolbar
 * action buttons, the raw toolbar button list and the dialog's buttons.
 */
package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IToolbarActionButton;

import java.util.ArrayList;

public interface IInnerActionDialogAccess extends IInnerDialogAccess
{
    public IActionDialogHandler getActionDialogHandler();
    public ArrayList<IToolbarActionButton> getToolbarActionButtons();
    public ArrayList getToolbarButtons();
    public IActionButton[] getButtons();
}

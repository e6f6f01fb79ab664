/*
 * Declares how a component adds tree nodes to shared dialogs, asks whether a dialog page applies
 * to a client event, and learns when a dialog closes or is cancelled.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public interface ICommonDialogsHandler extends IFrameworkHandler
{
    /**
     * Has no members, so implementations only mark which common dialog is meant.
     */
    public interface ICommonDialogType
    {

    }
    
    public void addToCommonDialog(ICommonDialogType dialogType, IExternalTreeNode node, IClientEvent sourceEvent,
            boolean createNewDialog, Object userData);

    public boolean isCommonPageAvailable(ICommonDialogType dialogType, IClientEvent sourceEvent);

    public void commonDialogClosed(ICommonDialogType dialogType, boolean canceled);
}

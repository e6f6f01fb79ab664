/*
 * Adds the process automation options node to the global options tree when that dialog is built,
 * and releases the options page when a common dialog closes. addToCommonDialog relies on
 * isCommonPageAvailable to act only for the global options dialog.
 */
package com.quadetro.aris.client.components.agebase.option;

import com.quadetro.aris.client.components.agebase.common.option.AProcessAutomationOptionPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

/**
 * Session handler for the Options dialog that registers the PA options pages.
 */
public class AGEOptionHandler extends ACommonDialogsHandler {

    public AGEOptionHandler(IClientComponent clientComponent) {
        super(clientComponent);
    }

    /**
     * The containsNode check keeps the node from being added twice when the same parent is filled
     * again; isRequired and data are not used.
     */
    @Override
    public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType dialogtype, IExternalTreeNode parent, IClientEvent evt, boolean isRequired, Object data) {
        if (isCommonPageAvailable(dialogtype, evt)) {
            // add the PA options node to global options
            IExternalTreeNode paNode = AProcessAutomationOptionPage.getProcessAutomationNode(getClientComponent().getContainer());
            if (!AProcessAutomationOptionPage.containsNode(parent, paNode)) {
                parent.addChildNode(paNode);
            }
        }
    }

    @Override
    public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType dialogType, IClientEvent evt) {
        // Only the global options dialog qualifies; the event is not consulted.
        return dialogType == ACommonDialogsEnum.GLOBAL_OPTIONS;
    }

    @Override
    public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType dialogType, boolean changedSettings) {
        // Runs for every dialog type, whether or not any settings changed.
        AProcessAutomationOptionPage.destroy();
    }

}

/*
 * Contributes an admin page to the shared dialogs. When the framework builds the global options
 * dialog, addToCommonDialog adds a balloon tip configuration page under a localized title, built
 * from the bundle and balloon tip controller passed to the constructor. Page availability is
 * reported as true for every dialog type, and closing a dialog triggers no work.
 */
package com.quadetro.aris.client.components.admin.common;

import com.quadetro.aris.client.components.admin.logic.configuration.ABalloonTipConfigurationPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.controller.IBalloonTipController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

public class AAdminCommonDialogsHandler implements ICommonDialogsHandler {

    private IResourceBundle bundle = null;
    private IBalloonTipController balloonTipController = null;

    public AAdminCommonDialogsHandler(IResourceBundle bundle, IBalloonTipController balloonTipController) {
        this.bundle = bundle;
        this.balloonTipController = balloonTipController;
    }

    @Override
    public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType dialogType, IExternalTreeNode externalTreeNode,
            IClientEvent triggeringEvent, boolean tableSelected, Object contextIdentifier) {
        // Any other dialog type leaves the tree node untouched, so the page appears only in the
        // global options dialog.
        if (dialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS)) {
            // A new page is created on every call, sharing the bundle and controller kept since
            // construction.
            ABalloonTipConfigurationPage balloonTipsPage = new ABalloonTipConfigurationPage(bundle, balloonTipController);
            externalTreeNode.addChildNode(bundle.getString("ID_ADMIN_BALLOON_TIPS.TITLE.DBT"), balloonTipsPage);
        }
    }

    @Override
    public boolean isCommonPageAvailable(ICommonDialogType dialogType, IClientEvent triggeringEvent) {
        return true;
    }

    @Override
    public void commonDialogClosed(ICommonDialogType dialogType, boolean closedFlag) {
        // nothing to do when the dialog is closed
    }

}

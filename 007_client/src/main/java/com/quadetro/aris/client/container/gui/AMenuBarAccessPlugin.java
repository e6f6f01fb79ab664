/*
 * Queues Help-menu actions on the menu bar access: homepage, community and registration links, a
 * free-reports link for business architect containers, and license renewal unless the container is
 * a site admin. Nothing is added under the change management pattern. Entries only appear once the
 * menu bar's refresh rebuilds it.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;

public class AMenuBarAccessPlugin implements IMenuBarAccessPlugin {

    public void createHomepageEntries(AMenuBarAccess aMenuBarAccess, IClientContainer container) {
        if (!AContainerHelper.isChangeManagementPattern(container)) {
            // One path serves every entry, though addGuiAction replaces it with the action
            // config's path type when that is set.
            APathItem[] path = aMenuBarAccess.createHelpMenuPath();

            aMenuBarAccess.addGuiAction(path, aMenuBarAccess.createHomepageMenu());
            aMenuBarAccess.addGuiAction(path, aMenuBarAccess.createCommunityMenu());
            aMenuBarAccess.addGuiAction(path, aMenuBarAccess.createRegisterMenu());

            if (AContainerHelper.isBusinessArchitect(container)) {
                aMenuBarAccess.addGuiAction(path, aMenuBarAccess.createFreeReportsMenu());
            }
        }

    }

    public void createLicenseRenewMenu(AMenuBarAccess aMenuBarAccess, IClientContainer container) {
        if (!AContainerHelper.isSiteAdmin(container) && (!AContainerHelper.isChangeManagementPattern(container))) {
            aMenuBarAccess.addGuiAction(aMenuBarAccess.createHelpMenuPath(), aMenuBarAccess.createRenewLicenseAction());
        }
    }

}

/*
 * Declares how a component adds its entries to the main and additional GUI bars and to popup
 * menus.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.framework.events.IClientEvent;

public interface IGuiAccessHandler extends IFrameworkHandler
{
    public void createGuiBarAccess(IGuiBarAccess mainGuiBarAccess, IGuiBarAccess addPartsGuiBarAccess);

    /**
     * The current client event gives the popup its context.
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent currentEvent);
}

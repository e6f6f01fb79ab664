/*
 * Single callback that adds a popup item for an action type and client event and returns the
 * resulting action.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.framework.events.IClientEvent;

public interface IActionAccessHandler {
   AGuiAction addPopupItem(AGuiActionType actionType, IClientEvent event);
}

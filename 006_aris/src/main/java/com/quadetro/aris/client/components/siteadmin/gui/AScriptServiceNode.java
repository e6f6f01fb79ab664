/*
 * Tree node for a script service that supplies AServiceNode with one icon for a live service and
 * another for a service that is not available.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.services.AScriptService;

import javax.swing.Icon;

public class AScriptServiceNode extends AServiceNode {

	/**
	 * @param service
	 * @param siteAdminComponent
	 */
	AScriptServiceNode(AScriptService service,
			ASiteAdminComponent siteAdminComponent) {
		super(service, siteAdminComponent);
	}

	/**
	 * @return Returns the ICON_ALIVE.
	 */
	Icon getIconAlive() {
		return ICON_ALIVE;
	}

	/**
	 * @return Returns the ICON_NOT_ALIVE.
	 */
	Icon getIconNotAlive() {
		return ICON_NOT_ALIVE;
	}

	private static Icon ICON_ALIVE;

	private static Icon ICON_NOT_ALIVE;

	static {
		// Loaded once at class initialization and shared by every instance, so repeated getter
		// calls return the same icon objects.
		ICON_ALIVE = AGuiHelper.getInstance().loadIcon("script_service.gif");
		ICON_NOT_ALIVE = AGuiHelper.getInstance().loadIcon(
				"script_service_not_available.gif");
	}
}

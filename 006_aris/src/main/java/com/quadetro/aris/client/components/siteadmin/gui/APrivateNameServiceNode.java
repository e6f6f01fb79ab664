/*
 * Tree node for a private name service that hands AServiceNode a pair of icons, one for a live
 * service and one for a service that is not available.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.services.APrivateNameService;

import javax.swing.Icon;

public final class APrivateNameServiceNode extends AServiceNode
{

	/**
	 * @param service
	 * @param siteAdminComponent
	 */
	APrivateNameServiceNode(APrivateNameService service, ASiteAdminComponent siteAdminComponent)
	{
		super(service, siteAdminComponent);
	}

	/**
	 * @return Returns the ICON_ALIVE.
	 */
	Icon getIconAlive()
	{
		return ICON_ALIVE;
	}

	/**
	 * @return Returns the ICON_NOT_ALIVE.
	 */
	Icon getIconNotAlive()
	{
		return ICON_NOT_ALIVE;
	}

	private static Icon ICON_ALIVE;
	private static Icon ICON_NOT_ALIVE;

	static {
		// Both icons are loaded once, when the class is initialized, and are shared by all
		// instances, so each getter returns the same object on every call.
		ICON_ALIVE =
			AGuiHelper.getInstance().loadIcon("private_name_service.gif");
		ICON_NOT_ALIVE =
			AGuiHelper.getInstance().loadIcon("private_name_service_not_available.gif");
	}

}

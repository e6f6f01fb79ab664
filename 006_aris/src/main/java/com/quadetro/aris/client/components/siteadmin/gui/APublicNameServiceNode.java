package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.services.APublicNameService;

import javax.swing.Icon;

public final class APublicNameServiceNode extends AServiceNode
{

	/**
	 * @param service
	 * @param siteAdminComponent
	 */
	APublicNameServiceNode(APublicNameService service, ASiteAdminComponent siteAdminComponent)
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
		ICON_ALIVE =
			AGuiHelper.getInstance().loadIcon("public_name_service.gif");
		ICON_NOT_ALIVE =
			AGuiHelper.getInstance().loadIcon("public_name_service_not_available.gif");
	}

}

package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.services.AEventService;

import javax.swing.Icon;

/**
 * Tree node for an event service that supplies its icons for the alive and not-alive states.
 */
public final class AEventServiceNode extends AServiceNode
{

	/**
	 * @param service
	 * @param siteAdminComponent
	 */
	AEventServiceNode(AEventService service, ASiteAdminComponent siteAdminComponent)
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
		// Loaded once, when the class is first initialized, and shared by every instance.
		ICON_ALIVE =
			AGuiHelper.getInstance().loadIcon("event_service.gif");
		ICON_NOT_ALIVE =
			AGuiHelper.getInstance().loadIcon("event_service_not_available.gif");
	}

}

package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.services.AReportAdapter;

import javax.swing.Icon;

public final class AReportAdapterNode extends AServiceNode
{

	/**
	 * @param service
	 * @param siteAdminComponent
	 */
	AReportAdapterNode(AReportAdapter service, ASiteAdminComponent siteAdminComponent)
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
			AGuiHelper.getInstance().loadIcon("report_adapter.gif");
		ICON_NOT_ALIVE =
			AGuiHelper.getInstance().loadIcon("report_adapter_not_available.gif");
	}

}

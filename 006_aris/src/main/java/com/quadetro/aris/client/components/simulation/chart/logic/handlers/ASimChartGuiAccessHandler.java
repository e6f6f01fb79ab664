/*
 * Supplies the chart component's GUI access hooks, and both methods leave the given bar and popup
 * access objects untouched.
 */
package com.quadetro.aris.client.components.simulation.chart.logic.handlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

public class ASimChartGuiAccessHandler implements IGuiAccessHandler {

	@Override
	public void createGuiBarAccess(IGuiBarAccess aComponentGuiBarAccess, IGuiBarAccess aMdiGuiBarAccess) {}

	/**
	 * The activation event is ignored, so no popup entries are added when a window activates.
	 */
	@Override
	public void createPopupAccess(IPopupAccess aPopupAccess, IClientEvent aActivateWindowEvent) {
	}

}

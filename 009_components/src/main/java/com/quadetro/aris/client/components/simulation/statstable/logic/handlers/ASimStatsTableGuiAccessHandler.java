package com.quadetro.aris.client.components.simulation.statstable.logic.handlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatsTableComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

/**
 * Access handler to the GUI elements of the statistic table.
 * 
 */
public class ASimStatsTableGuiAccessHandler implements IGuiAccessHandler {

	private final ISimStatsTableComponent component;

	/**
	 * Constructor. Initialization of the component
	 * 
	 * @param statisticTableComponent
	 */
	public ASimStatsTableGuiAccessHandler(
			ISimStatsTableComponent statisticTableComponent) {
		component = statisticTableComponent;
	}

	/**
	 * The statistic table adds no menu bar or toolbar entries.
	 */
	@Override
	public void createGuiBarAccess(IGuiBarAccess menuBarAccess,
			IGuiBarAccess toolBarAccess) {
		// do nothing
	}

	/**
	 * No popup entries either, whatever the triggering event.
	 */
	@Override
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
		// do nothing.
	}
}

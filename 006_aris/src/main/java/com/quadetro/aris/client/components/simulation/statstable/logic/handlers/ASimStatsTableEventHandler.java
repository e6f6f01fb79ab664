/*
 * Dispatches client events for the statistic table component by numeric event ID. It saves all
 * statistic data, or a single statistic, under a wait cursor. It also closes the focused tab,
 * resets the component and forwards a refresh request. Each case calls straight into the component
 * given to the constructor, and IDs without a case are ignored.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.handlers;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatsTableComponent;
import com.quadetro.aris.client.components.simulation.statstable.gui.ISimStatsInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.EventObject;

public class ASimStatsTableEventHandler implements IEventHandler, IHasDebugId {
	private final ISimStatsTableComponent component;
	private ISimulationOptionsInfo optionsInfo;
	private ISimulationOptionsControl optionsControl;
	private INodeId m_aNodeId[];

	public ASimStatsTableEventHandler(final ISimStatsTableComponent component) {
		this.component = component;
	}

	@Override
	public void processEvent(final IClientEvent event) {
		final int eventId = event.getID();
		switch (eventId) {

		case 7614: {
			// The wait cursor is set on the parent frame before the save and cleared after it, so
			// both calls must stay around the save.
			AGuiHelper.setWaitCursor(component.getParentFrame(), true);
			component.saveStatisticData();
			AGuiHelper.setWaitCursor(component.getParentFrame(), false);
		}
		break;
		case 7631: {
			component.closeActiveTabWithFocus();
		}
		break;
		case 7615: {
			AGuiHelper.setWaitCursor(component.getParentFrame(), true);
			// The wrapped event's source must be the stats info object whose statistic is to be
			// saved; any other source makes this cast throw ClassCastException.
			final ISimStatsInfo statsInfo = (ISimStatsInfo) event
					.getEvent().getSource();
			component.saveStatistic(statsInfo.getStatID());
			AGuiHelper.setWaitCursor(component.getParentFrame(), false);
		}
		break;

		// The request is re-sent as event 7620 through the container's event controller, with the
		// component as source and its own component ID.
		case 7601: {
			// запросить обновление вкладки результатов
			component
					.getContainer()
					.getEventController()
					.sendEvent(
							AClientEventFactory.createEvent(
									new EventObject(component),
									7620,
									component.getComponentId()));
		}
		break;
		// As the last case, the reset needs no break.
		case 7616: {
			component.reset();
		}
		}
	}
	@Override
	public String getDebugId() {
		return "(Business Simulator) Statistic table event handler";
	}
}

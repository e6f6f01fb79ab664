/*
 * Drives the status subcomponent panel from simulation client events. It re-sends event 7601 as
 * event 7620, switches the progress bar between determinate and indeterminate from the
 * START_END_UNTIL_ALL_PROCESS_BOOL local option, shows the current time for the source step,
 * refreshes the component, and moves the split line. The options info is taken from
 * ASimulationState once at construction, and the subcomponent and panel come from the caller.
 * Unlisted IDs fall to the default case and do nothing.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ISimStatusSubComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimStatusSubComponentPanel;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;

import java.util.EventObject;

/**
 * The Class ASimStatusEventHandler.
 */
public class ASimStatusEventHandler implements IEventHandler, IHasDebugId {

	/** The status subcomponent. */
	private final ISimStatusSubComponent component;
	
	/** The status subcomponent panel. */
	private ASimStatusSubComponentPanel simStatusSubComponentPanel;
	
	/** The options info. */
	private ISimulationOptionsInfo mOptionsInfo;

	/**
	 * Instantiates a new status event handler.
	 * 
	 * @param aStatusSubComponent
	 *            Simulation status subcomponent
	 * @param aStayusSubComponentPanel
	 *            The status subcomponent panel
	 */
	public ASimStatusEventHandler(final ISimStatusSubComponent aStatusSubComponent, final ASimStatusSubComponentPanel aStayusSubComponentPanel) {
		component = aStatusSubComponent;
		simStatusSubComponentPanel = aStayusSubComponentPanel;
		mOptionsInfo = ASimulationState.getSimOptionsInfo();
	}

	public void processEvent(final IClientEvent event) {
		switch (event.getID()) {

		case 7601:
			// The new event is built with the subcomponent as source and carries its component ID
			// to the container's event controller.
			component.getContainer().getEventController().sendEvent(
					AClientEventFactory.createEvent(new EventObject(component), 7620, component
							.getComponentId()));
			break;

		case 7602: {
			// The bar's mode is the inverse of the option: true gives an indeterminate bar and
			// false a determinate one.
			if (mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)) {
				simStatusSubComponentPanel.setProgresBarDeterminate(false);
			} else {
				simStatusSubComponentPanel.setProgresBarDeterminate(true);
			}
		}

			break;

		case 7605:
			// With START_END_UNTIL_ALL_PROCESS_BOOL the progress bar is indeterminate (see case 7602);
			// restore a determinate bar starting at 0.

			if (mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)) {
				simStatusSubComponentPanel.getProgBar().setValue(0);
				simStatusSubComponentPanel.setProgresBarDeterminate(true);
			}
			break;

		case 7606:
			// Same reset as event 7605. Only when the option made the bar indeterminate is it set
			// back to 0 and made determinate; otherwise the bar keeps its value and mode.
			if (mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)) {
				simStatusSubComponentPanel.getProgBar().setValue(0);
				simStatusSubComponentPanel.setProgresBarDeterminate(true);
			}
			break;

		case 7603:
			try {
				// The event source must be an ASimControlComponent. Its step is passed to the info
				// data provider, which returns the time shown in the panel.
				ISimControlInfo source = (ASimControlComponent) event.getEvent().getSource();
				double currentTime = component.getInfoDataProvider().getCurrentTime(source.getStep());
				simStatusSubComponentPanel.setCurrentTime(currentTime);
			} catch (InterruptedException e) {
				// An interrupted lookup is reported with the server access error text and a true
				// flag. A server access failure is first logged as severe and then reported with
				// its error code and the bundle locale. In both cases the displayed time stays
				// unchanged.
				ASimExceptionHandler.handleException(component, e, e.getMessage(), component.getBundle().getString(
						"SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), true);
			} catch (AServerAccessException e) {
				IClientLogger.Logger.severe(e, e.getMessage());
				ASimExceptionHandler.handleException(component, e, this.getClass().getName(), e.getMessage(), e.getErrorCode(), component
						.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), component.getBundle()
						.getLocale());
			}
			break;

		case 7621:
			component.refresh();
			break;

		case 7639:
			simStatusSubComponentPanel.moveSplitLine();
			break;

		default:
			break;
		}
	}

	/**
	 * Returns a fixed label that identifies this handler through IHasDebugId.
	 */
	public String getDebugId() {
		return "(Business Simulator) Status subcomponent event handler";
	}

}

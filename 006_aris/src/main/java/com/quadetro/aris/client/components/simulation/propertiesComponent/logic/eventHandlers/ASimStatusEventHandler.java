/*
 * Reacts to simulation client events for the status sub-component. It re-sends one event as 7620,
 * and makes the progress bar indeterminate or resets it depending on the local
 * START_END_UNTIL_ALL_PROCESS_BOOL option. It also shows the current simulated time for the
 * control component's step and refreshes the component. The options info is fetched once in the
 * constructor and read on each event.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers;

import com.quadetro.aris.client.common.logic.AClientDebug;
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

public class ASimStatusEventHandler implements IEventHandler, IHasDebugId {
    private final ISimStatusSubComponent component;
    private ASimStatusSubComponentPanel simStatusSubComponentPanel;
    private ISimulationOptionsInfo mOptionsInfo;

    public ASimStatusEventHandler(ISimStatusSubComponent component, ASimStatusSubComponentPanel simStatusSubComponentPanel) {
        this.component = component;
        this.simStatusSubComponentPanel = simStatusSubComponentPanel;
        mOptionsInfo = ASimulationState.getSimOptionsInfo();
    }

    @Override
    public void processEvent(IClientEvent clientEvent) {
        switch (clientEvent.getID()) {
            case 7601 : {
                // Event 7601 is forwarded as event 7620 on the container's controller, wrapped in
                // a new EventObject whose source is this component, together with the component
                // ID.
                component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(new EventObject(component), 7620, component.getComponentId()));
                break;
            }
            case 7602: {
                // The bar turns indeterminate only when the option is on; with it off, this event
                // leaves the bar unchanged.
                if (mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)) {
                    simStatusSubComponentPanel.setProgresBarDeterminate(false);
                }
                break;
            }
            case 7603: {
                try {
                    // The event source must be an ASimControlComponent; the catch below handles
                    // only AServerAccessException, so any other source type escapes as a
                    // ClassCastException.
                    ISimControlInfo controlComponent = ((ASimControlComponent) clientEvent.getEvent().getSource());
                    // The step comes from the control component, and the data provider maps it to
                    // a time that the panel then displays.
                    final double currentTime = component.getInfoDataProvider().getCurrentTime(controlComponent.getStep());
                    simStatusSubComponentPanel.setCurrentTime(currentTime);
                } catch (AServerAccessException e) {
                	// On a server access failure the current time is left unchanged. The formatted
                	// message is logged, and the exception is passed on with the class name,
                	// message, error code, localized text and bundle locale.
                	AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
                	ASimExceptionHandler.handleException(component, e, getClass().getName(), e.getMessage(), e.getErrorCode(), component.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), component.getBundle().getLocale());
                }
                break;
            }

            // Events 7605 and 7606 share this branch, which undoes the 7602 branch. When the
            // option is on, the bar goes back to 0 and becomes determinate.
            case 7605:
            case 7606: {
            	if (mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)) {
                simStatusSubComponentPanel.getProgBar().setValue(0);
                simStatusSubComponentPanel.setProgresBarDeterminate(true);
            	}
                break;
            }

            case 7621: {
                component.refresh();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public String getDebugId() {
        return "(Business Simulator) Status subcomponent event handler";
    }

}

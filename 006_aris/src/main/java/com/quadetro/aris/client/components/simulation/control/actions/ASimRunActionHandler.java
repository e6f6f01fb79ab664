/*
 * Handles the run action. execute first checks that the component reports a prepared simulation,
 * and otherwise shows an error message. When the simulation is prepared and local options have
 * changed, it may ask the user to apply them and post events 7625 and 7626. It then always posts
 * event 7633 with the node ids, followed by event 7602. getState reads the shared simulation state
 * to enable or disable the action.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AOptionPane;

import java.util.EventObject;

/**
 * The Class ASimRunActionHandler handles the action 'run simulation'.
 */
public class ASimRunActionHandler implements IOperationHandler {

    /** The component. */
    private final ISimControlComponent component;

    private ISimulationStateInfo stateInfo;

	/**
	 * Read in execute to decide whether the apply-local-options prompt is shown.
	 */
	private ISimulationOptionsInfo mSimOptionsInfo;

    /**
     * Instantiates a new simulation run handler.
     *
     * @param component the component
     */
    public ASimRunActionHandler( ISimControlComponent component ) {
        this.component = component;
        this.stateInfo = ASimulationState.getSimStateInfo();
        this.mSimOptionsInfo = ASimulationState.getSimOptionsInfo();
    }

    /**
     * Starts the simulation, sends an event to the simulation controller.
     */
    @Override
    public void execute() {

        // Without a prepared simulation, none of the events are sent.
        if ( component.isSimulationPrepared() ) {

        	if(mSimOptionsInfo.isLocalOptionsChanged()) {
        		
        		// In states 4 and -1, event 7626 is sent with a new EventObject whose source is
        		// this handler, plus the component id. In states 3 and 1, it is built from the
        		// component instead. In state 2, 6, 7 or any other state, no prompt appears and
        		// local options stay as they are.
        		if(this.stateInfo.getActualState() == 4 || (this.stateInfo.getActualState() == -1) ){
        			// Only a dialog result of 0 sends the two option events. Any answer still
        			// leads on to the run events below.
        			if(AMessageDialog.showConfirmDialog(this.component.getParentFrame(),
        				this.component.getBundle().getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI")) == 0) {
        				this.component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7625, this.component));
        				this.component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(new EventObject(this), 7626, this.component.getComponentId()));
        			}
        		} else if ((this.stateInfo.getActualState() == 3) || (this.stateInfo.getActualState() == 1)){
        			if(AMessageDialog.showConfirmDialog(this.component.getParentFrame(),
            				this.component.getBundle().getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI")) == 0) {
        				this.component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7625, this.component));
        				this.component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7626, this.component));
        			}
        		}
        	}
        	// 7633 carries the node ids taken from ASimControlComponent and is sent before 7602,
        	// which is the same code the resume handler sends.
        	IClientEvent clientEvent = AClientEventFactory.createEvent( 7633, this.component, ASimControlComponent.getINodeIds() );
        	this.component.getContainer().getEventController().sendEvent( clientEvent );
			IClientEvent clientEvent2 = AClientEventFactory.createEvent( 7602, this.component );
			this.component.getContainer().getEventController().sendEvent( clientEvent2 );

        }else {
        	// The message dialog receives the text, a title and message type 2; nothing else
        	// happens in this branch.
        	AOptionPane.showMessageDialog(component.getParentFrame(), component.getBundle().getString( "SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION.ERR" ),
					component.getBundle().getString( "SIMULATION_ERROR_MESSAGE_PREPARING_SIMULATION_Title.ERR" ),
					2);
        }
    }

    @Override
    public AGuiActionState getState( IClientEvent clientEvent ) {
        if ( component.getContainer().getModuleController().isModuleSelected( AModuleType.SIMULATION ) ) {
        	// States 1, 3, 4, 6 and 7 enable the action; -1, 2 and any other value disable it.
        	// Outside the simulation module the action is hidden.
        	switch (this.stateInfo.getActualState() ) {
				case -1:
					return AGuiActionState.INACTIVE;
				case 1:
					return AGuiActionState.ACTIVE;
				case 2:
					return AGuiActionState.INACTIVE;
				case 3:
					return AGuiActionState.ACTIVE;
				case 4:
					return AGuiActionState.ACTIVE;
				case 6:
					return AGuiActionState.ACTIVE;
				case 7:
					return AGuiActionState.ACTIVE;
				default:
					return AGuiActionState.INACTIVE;
        	}
        }
        return AGuiActionState.INVISIBLE;
    }


    /**
     * Return array with event codes to which this handler can be subscribed.
     *
     * @return the int[]
     */
    public int[] getEventsForUpdate() {
        // Same codes as the reset handler's list, including 7616.
        return new int[] {
                6210,
                3000,

				7605,
				7601,

				7608,
				7603,
				7606,
				7609,
				7602,
				7613,
				7604,
				7616,
                7622,
        };
    }
}

/*
 * Routes simulation client events, by numeric ID, to the general-animation options panel and to
 * the shared simulation options and state objects. The constructor keeps the panel and owning
 * component and fetches the state info, options info and options control from ASimulationState.
 * processEvent refreshes or applies the panel's options and clears the changed flag. In the states
 * it checks, it may ask the user before triggering a reset. It also copies the local speed into a
 * shared percentage field and resets the panel in several ways. Unknown IDs are ignored.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.simulation.control.actions.ASimResetActionHandler;
import com.quadetro.aris.client.components.simulation.control.actions.ASimRunActionHandler;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlGuiAccessHandler;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimGeneralAnimationSubComponent;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimGeneralAnimationSubComponentPanel;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import javax.swing.JOptionPane;

public class ASimGeneralAnimationEventHandler implements IEventHandler {
	
	ASimGeneralAnimationSubComponentPanel mGeneralAnimationSubComponentPanel;
	
	private ISimulationStateInfo mStateInfo;
	
	private ISimulationOptionsInfo mOptionsInfo;
	
	ISimulationOptionsControl mOptionsControl;
	
	private ASimGeneralAnimationSubComponent mComponent;
	
	public ASimGeneralAnimationEventHandler(
			ASimGeneralAnimationSubComponentPanel fGeneralAnimationSubComponentPanel, ASimGeneralAnimationSubComponent component) {
		mGeneralAnimationSubComponentPanel = fGeneralAnimationSubComponentPanel;
		// The state and options accessors are read once here; some branches below still fetch the
		// options control again from ASimulationState instead of using mOptionsControl.
		mStateInfo = ASimulationState.getSimStateInfo();
		mOptionsInfo = ASimulationState.getSimOptionsInfo();
		mOptionsControl = ASimulationState.getSimOptionsControl();
		mComponent = component;

	}
	
	@Override
	public void processEvent(IClientEvent event) {
		
	switch(event.getID()){
	case 7624 :{
		// The flag is raised only for the duration of refreshOptions and lowered right after, so
		// code that reads it sees true only while this refresh runs.
		ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(true);
		mGeneralAnimationSubComponentPanel.refreshOptions();
		ASimulationState.getSimOptionsControl().setLocalOptionsChangeingByGlobalOptions(false);
		break;
	}
	
	case 7625: {
		// Applying the local options comes first; only then is the changed flag cleared and the
		// apply buttons disabled, so the buttons stay live until the apply has gone through.
		mGeneralAnimationSubComponentPanel.applyLocalOptions();
		ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(false);
		mGeneralAnimationSubComponentPanel.getLocalOptionsButtons().enableApplyButtons(false, null);
		break;
	}
	
	case 7626:{
		// The confirmation logic runs only when the actual state is 1, 2 or 3; in any other state
		// the branch falls through to the final event.
		if ((mStateInfo.getActualState()==3)||(mStateInfo.getActualState()==2)||(mStateInfo.getActualState()==1)){
		
		boolean resetSimulation = true;
	    // A missing wrapped event or source keeps resetSimulation true; only a reset or run action
	    // handler as source suppresses the dialog.
	    if (event.getEvent() != null && event.getEvent().getSource() != null) {
	    	if((event.getEvent().getSource() instanceof ASimResetActionHandler) || (event.getEvent().getSource() instanceof ASimRunActionHandler)){
	    		resetSimulation = false;
	    	}
	    }
	      
	      if(resetSimulation){
	    	//method for differet after effects when reset with local options 
	    	  if(!mOptionsInfo.isLocalOptionsActiveAfterReset()){
	    		  int returnValue = AMessageDialog.showConfirmDialog(mComponent.getParentFrame(), mComponent.getBundle().getString("SIM_APPLY_LOCAL_OPTIONS_ERROR2.DBI")); 
	    		  
	    		  if (returnValue == JOptionPane.OK_OPTION) {
	    			  mComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7606, mComponent));
	    			  mComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7616, mComponent));
	    		  } else {
	    			  mOptionsControl.setLocalOptionsActiveAfterReset(true);
	    		  }
	    	  }}
	    	
 	  }

	      // Event 7621 goes out for every 7626 event, whatever the state or the dialog's outcome.
	      mComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7621, mComponent));
	      break;
	}
	
	case 7627:{
		// The local simulation-speed option is converted by countValueFromSpeed and written into
		// the static percentageIntField. The panel is then switched local-to-global and the
		// changed flag cleared.
		ASimControlGuiAccessHandler.percentageIntField.setValue(ASimStatsDefinition.countValueFromSpeed(((ASimulationState.getSimOptionsInfo()).getOptionLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT))));
		mGeneralAnimationSubComponentPanel.setLocalToGlobal();
		ASimulationState.getSimOptionsControl().setLocalOptionsHasBeenChanged(false);
		break;
	}
	
	case 7628: {
		mGeneralAnimationSubComponentPanel.resetLocalToGlobal();
		break;
	}

	case 7601:{
		mGeneralAnimationSubComponentPanel.resetToLocal();
		break;
	}
	
	default:
		break;
	}
	}
}

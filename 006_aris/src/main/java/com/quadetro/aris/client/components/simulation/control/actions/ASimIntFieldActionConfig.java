/*
 * Connects a speed slider, an int field, to the simulation controller and disables the slider
 * while animation is off. valueChanged converts the slider value through ASimStatsDefinition into
 * a controller delay and a speed multiplier. It applies both, stores the delay in the local speed
 * option and sends event 7624. Besides returning the slider's state, getState switches speed when
 * animation changes. When animation turns off it saves the stored speed and applies delay 0 with
 * multiplier 10, and when animation turns back on it restores the saved speed. The
 * isSimulationSpeedChanged flag keeps each switch from running twice.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;

/**
 * Einstellen der Werte im DisplayInteger (Slider)
 * 
 * 
 */
public class ASimIntFieldActionConfig
    implements
      IOperationHandler,
      AIntFieldValueChangedListener {

  private final ISimControlComponent component;
  private ISimulationOptionsControl   optionsControl;
  private ISimulationOptionsInfo      optionsInfo;
  private ISimulationStateInfo        stateInfo;
  // Gespeicherte Geschwindigkeit
  private int mSimulationSpeed;
  /**
   * True from the switch to zero delay until the restore. It guards both steps, so the save
   * happens once per off period and the restore once per on period. mSimulationSpeed only holds a
   * meaningful value while this flag is true.
   */
  private boolean isSimulationSpeedChanged = false;

  private ASimControlComponent control;
 

  public ASimIntFieldActionConfig(ISimControlComponent componentSimulationStatisticDialog) {
    this.component = componentSimulationStatisticDialog;
    this.optionsControl = ASimulationState.getSimOptionsControl();
    this.optionsInfo = ASimulationState.getSimOptionsInfo();
    this.stateInfo = ASimulationState.getSimStateInfo();
    // The cast requires the component to be an ASimControlComponent; any other
    // ISimControlComponent throws ClassCastException here, at construction.
    this.control = ((ASimControlComponent) (component));
    

  }

  /*
   * Setzt die Verzoegerung des Simulationscontrollers; im Status 2 wird der Controller dafuer neu gestartet
   */
  private void setSimulationSpeed(int simulationSpeed) {

    if (stateInfo.getActualState() == 2) {
      control.stopSimulationController();
     
      control.stopSimulationController();
      // The delay is set between stop and start, so the restarted controller runs with the new
      // value.
      control.setSimulationControllerDelay(simulationSpeed);
      control.startSimulationController();
    }
    else {
      control.setSimulationControllerDelay(simulationSpeed);
    }
  }

  /*
   * Setzt den Geschwindigkeitsmultiplikator
   * @param simulationSpeedMultiplier
   */
  private static void setSimulationSpeedMultiplier(int simulationSpeedMultiplier) {
	// Goes through a static method of ASimControlComponent rather than through the control
	// instance.
	ASimControlComponent.setSimulationSpeedMultiplier(simulationSpeedMultiplier);
	
  }

  /**
   * Left empty because the slider acts through valueChanged, not through execute.
   */
  public void execute() {
  }
  
  /**
   * Ohne Animation sind Geschwindigkeitseinstellungen nicht moeglich!
   */
  public AGuiActionState getState(IClientEvent event) {

    if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
    	
    	// Animation aus: Geschwindigkeit merken, Verzoegerung 0 und Multiplikator 10 setzen
    	if ( !optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL)&&
    			!isSimulationSpeedChanged){
    		// Saves the speed option, which valueChanged keeps up to date, before the controller
    		// is overridden. Only the controller changes here; the option keeps the saved value.
    		mSimulationSpeed = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT);
    	
    		isSimulationSpeedChanged = true;
    		setSimulationSpeed(0);
    		setSimulationSpeedMultiplier(10);
    		return AGuiActionState.INACTIVE;
    	}
      
    	// Later refreshes while animation stays off fall through to here and only keep the slider
    	// INACTIVE.
    	if ( !optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL)) {
    		return AGuiActionState.INACTIVE;
    	}
    	// Animation wieder an: gemerkte Geschwindigkeit wiederherstellen
    	if(isSimulationSpeedChanged){
    		setSimulationSpeed(mSimulationSpeed);
    		// The multiplier is not saved. It is rebuilt from the saved speed by converting the
    		// speed back into a slider value and deriving the multiplier from that value.
    		setSimulationSpeedMultiplier(ASimStatsDefinition.countSpeedMultiplierFromValue(ASimStatsDefinition.countValueFromSpeed(mSimulationSpeed) ));
    		isSimulationSpeedChanged=false;
    	}
      return AGuiActionState.ACTIVE; 
    }
    else {
      return AGuiActionState.INVISIBLE;
    }
  }

  // Events, bei denen der Status neu bestimmt wird
  public int[] getEventsForUpdate() {

    // Includes 7621 and 7624, which the animation handlers send after changing the option, so the
    // speed switch follows an animation toggle on the next refresh.
    return new int[] { 6210,
                       3000,
                       7621,
                       7626,
                       7627,
                       7628,
                       7624 };
  }

  /**
   * Called with the new slider position; that single value yields both the delay and the
   * multiplier.
   */
  public void valueChanged(int value) {
 
	  int simulationSpeed = ASimStatsDefinition.countSpeedFromValue(value);
	  int simulationSpeedMultiplier =  ASimStatsDefinition.countSpeedMultiplierFromValue(value);
	  
	  setSimulationSpeed(simulationSpeed);
	  
	  // The stored delay is what getState later saves into mSimulationSpeed when animation is
	  // switched off.
	  optionsControl.setLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT, simulationSpeed);
	  
	  // Set Multiplier
	  setSimulationSpeedMultiplier(simulationSpeedMultiplier);
	  
	
	// Sent last, after the controller and option are updated, so handlers refreshed by 7624 see
	// the new speed.
	IClientEvent event = AClientEventFactory.createEvent(7624,
			           component);
   component.getContainer().getEventController().sendEvent(event);
  }
}

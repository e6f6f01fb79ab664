/*
 * Decides when the animation settings command is available; execute sends event 7630 with the
 * control component as source. getState keeps a selection flag across calls: events with id 3000
 * recompute it from the selected nodes. Inside the simulation module, getStateOfFilteredObjects
 * narrows the flag further. The simulation state number then chooses between ACTIVE and INACTIVE;
 * outside the simulation module the command is INVISIBLE.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ASimAnimationSettingsActionHadler implements IOperationHandler {
	
	protected final ISimControlComponent component;
	/**
	 * Kept between getState calls; only an event with id 3000 recomputes it, and other events
	 * reuse the last value.
	 */
	protected boolean isSelectionOK = false;
	/**
	 * Simulation state taken from ASimulationState once; its number is read on every getState
	 * call.
	 */
	protected ISimulationState state;
	
	public ASimAnimationSettingsActionHadler(ISimControlComponent component)
	{
		this.component = component;
		state = ASimulationState.getSimState();
	}

	public void execute()	{
		
		IClientEvent eventDlg = AClientEventFactory.createEvent( 7630, this.component);
		this.component.getContainer().getEventController().sendEvent(eventDlg);
	}
    
	public AGuiActionState getState(IClientEvent event) {
		
		// The flag becomes true only if every node is of kind OBJOCC; an empty selection keeps the
		// previous value because the loop does not run.
		if (event.getID() == 3000) {
			INodeId[] selection = event.getSelectedNodes();
			for( int i = 0; i<selection.length; i++ ){
				if(!(selection[i].getKind() == ANodeKind.OBJOCC)) {
					isSelectionOK = false;
					break;
				}
				else
				{
					isSelectionOK = true;
				}
			}
		}
		
		if(this.component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION))
		{
			// The narrowed result is stored back, so a false here persists until the next 3000
			// event; the nodes come from whichever event is being handled.
			if( isSelectionOK ) {
				isSelectionOK = getStateOfFilteredObjects(event.getSelectedNodes());
			}
			// States 1, 3, 4, 6 and 7 give ACTIVE when the flag holds; state 2, any other state,
			// or a false flag gives INACTIVE. E.g. state 3 with a qualifying selection gives
			// ACTIVE, while state 5 is always INACTIVE.
			switch (state.getState()) {
			case 1:
				if(isSelectionOK)
					return AGuiActionState.ACTIVE;
				break;
			case 2:
				return AGuiActionState.INACTIVE;
			case 3:
				if(isSelectionOK)
					return AGuiActionState.ACTIVE;
				break;
			case 4:
				if(isSelectionOK)
					return AGuiActionState.ACTIVE;
				break;
			case 6:
				if(isSelectionOK)
					return AGuiActionState.ACTIVE;
				break;
			case 7:
				if(isSelectionOK)
					return AGuiActionState.ACTIVE;
				break;
			default:
				return AGuiActionState.INACTIVE;
			}
			return AGuiActionState.INACTIVE;
		}
		else
		{
			return AGuiActionState.INVISIBLE;
		}
	}
	
	
	/**
	 * The same ids as the animation handlers use, plus 7616.
	 */
	public int[] getEventsForUpdate() {
    	return new int []{ 
    			6218, 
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
				7622
    			};
	}
	
	/**
	 * Returns true at the first OBJOCC node that has a model in the designer and whose definition
	 * type is not 365, 303 or 304; nodes without a model or with those types are skipped. A node
	 * of any other kind returns false at once. An empty array, no qualifying node or an
	 * AMacroException also give false. E.g. nodes [no model, type 303, type 10] give true at the
	 * third.
	 */
	protected boolean getStateOfFilteredObjects(INodeId[] nodeIds) {
		try {
			
			for( int i = 0; i < nodeIds.length; i++ ) {
				
				if( nodeIds[i].getKind() != ANodeKind.OBJOCC ) {
					return false;
				}
								
				IOcc occ = (IOcc) AMacroObjectFactory.createObject( nodeIds[i] );
				
				// The designer is looked up again for each node.
				IDesigner designer= ASimMacroDesignerHelper.getDesigner(this.component.getContainer());
				
				// Wenn es nicht im Modell initialisiert ist, also kein simulationsobjekt kann es nicht simuliert werden
				if( designer.getModel(occ)==null ) {
					continue;
				}
				
				IObjDef def = (IObjDef)designer.getDefinition(occ);			
				int objDefTyp = def.getType();
				if( ( 365 == objDefTyp )
						|| (303 == objDefTyp) 
						|| (304 == objDefTyp) ) {
					continue;
				}
				return true;
			}
		} catch (AMacroException ex) {
			return false;
		}
		return false;
	}

}

/*
 * Handles the menu operation that opens the simulation dialog for one selected activity
 * occurrence. getState decides whether the action is visible, and when it is, it records the first
 * selected node. execute then rebuilds the occurrence from that node and asks the controller for
 * message details. The dialog opens only when those details are not null. execute relies on an
 * earlier getState call that returned ACTIVE; until then m_nodeId is null.
 */
package com.quadetro.aris.client.components.age.simulation.design;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.simulation.ASimulationComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationMessage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.age.ADFMethod;

import org.apache.commons.lang.ArrayUtils;

public class ADefineSimulationForActivityHandler implements IOperationHandler{
	
	private final ASimulationComponent m_component;
	/**
	 * Overwritten on each ACTIVE state check and left unchanged when the action is invisible.
	 */
	private INodeId m_nodeId = null;
	
	public ADefineSimulationForActivityHandler(ASimulationComponent component) {
		m_component = component;		
	}
	
	public void execute() {
		// Uses the node recorded by the last ACTIVE getState call, not the current selection.
		IObjOcc macroObject = (IObjOcc) AMacroObjectFactory.createObject(m_nodeId);
		ASimulationMessage.Details simulationMsgDetails = m_component.getSimulationController().createSimulationMessageDetails(macroObject);
		if(simulationMsgDetails != null){
			ADefineSimulationForActivityDialog dialog = new ADefineSimulationForActivityDialog(m_component, simulationMsgDetails);
			dialog.show();
		}			
	}

	public AGuiActionState getState(IClientEvent event) {		
		if(isVisible(event)){
			m_nodeId = event.getSelectedNodes()[0];
			return AGuiActionState.ACTIVE;
		}
		return AGuiActionState.INVISIBLE;
	}

	// Multiple selection not considered (only first selected element is considered)
	public static boolean isVisible(IClientEvent event) {
		INodeId[] guids = event.getSelectedNodes();
		if(!ArrayUtils.isEmpty(guids)){
			INodeId nodeId = guids[0];
			if(nodeId.getKind() == ANodeKind.OBJOCC){
				AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);  
					if(macroObject instanceof IObjOcc){ 
						return ADFMethod.canCreateSimulationForActivity(((IObjOcc) macroObject).getSymbolNum());
					}
				}				
			}
		return false;
	}

	public int[] getEventsForUpdate() {
		// Builds a new array on each call.
		return new int[]{3000, 6218};
	}
}

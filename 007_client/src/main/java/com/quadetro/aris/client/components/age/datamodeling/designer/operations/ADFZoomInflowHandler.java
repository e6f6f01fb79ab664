/*
 * Zoom-in action for the component's currently selected data flow modeler. execute zooms in
 * through the modeler API only when a modeler is selected. getState hides the action without a
 * selected modeler, and enables it only when the API allows zooming in and the designer pane has
 * keyboard focus. State is refreshed on event ids 3000, 3023 and 6218.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ADFZoomInflowHandler implements IOperationHandler {

	private ADataflowModelerComponent m_aProcessDeploymentComponent;

	public ADFZoomInflowHandler(
			ADataflowModelerComponent aProcessDeploymentComponent) {
		m_aProcessDeploymentComponent = aProcessDeploymentComponent;
	}

	public void execute() {
		if (m_aProcessDeploymentComponent.getSelectedDataFlowModeler() != null)
			m_aProcessDeploymentComponent.getSelectedDataFlowModeler().getAPI()
					.zoomIn();
	}

	public AGuiActionState getState(IClientEvent event) {
		// Both conditions must hold for ACTIVE. A modeler that can zoom in but whose pane lacks
		// focus gives INACTIVE.
		if (m_aProcessDeploymentComponent.getSelectedDataFlowModeler() != null)
			if (m_aProcessDeploymentComponent.getSelectedDataFlowModeler()
					.getAPI().canZoomIn()
					&& m_aProcessDeploymentComponent
							.getSelectedDataFlowModeler().getDesignerComponent()
							.getDesignerPane().hasFocus())
				return AGuiActionState.ACTIVE;
			else
				return AGuiActionState.INACTIVE;
		else
			return AGuiActionState.INVISIBLE;
	}

	public int[] getEventsForUpdate() {
		int events[] = { 3000, 3023, 6218 };
		return events;
	}
}

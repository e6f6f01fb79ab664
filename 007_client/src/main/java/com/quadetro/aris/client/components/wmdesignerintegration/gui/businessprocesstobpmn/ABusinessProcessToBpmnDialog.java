package com.quadetro.aris.client.components.wmdesignerintegration.gui.businessprocesstobpmn;

import com.quadetro.aris.client.components.wmdesignerintegration.logic.businessprocesstobpmn.IBusinessProcessToBpmnDataContainer;
import com.quadetro.aris.client.components.wmdesignerintegration.properties.AWmIntegrationResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

import java.awt.Component;

/**
 * The {@link AActionDialog} to configure the 'Export to BPMN' functionality.
 *
 */
public class ABusinessProcessToBpmnDialog extends AActionDialog{
	
	/**
	 * Constructor
	 * @param parentFrame
	 * @param dialogHandler
	 */
	public ABusinessProcessToBpmnDialog(Component parentFrame, IActionDialogHandler dialogHandler){
		super(parentFrame, dialogHandler);
	}

	/**
	 * Creates the {@link AActionDialog} to configure the 'Export to BPMN' functionality <br>
	 * @param dataContainer
	 * @param clientComponent
	 * @return
	 * 		The created {@link AActionDialog}
	 */
	public static ABusinessProcessToBpmnDialog createDialog(IBusinessProcessToBpmnDataContainer dataContainer, IClientComponent clientComponent) {
		
		// The page is built first because the handler takes it as its only page. The page reads
		// the container's current values while it is built.
		ABusinessProcessToBpmnPage businessToBpmnPage = new ABusinessProcessToBpmnPage(clientComponent, dataContainer);
		
		// The second argument is the help id passed to the default handler. The title is taken
		// from the integration resource bundle.
		ABusinessProcessToBpmnHandler businessProcessToBpmnHandler = new ABusinessProcessToBpmnHandler(
				AWmIntegrationResourceBundle.getBundle(clientComponent).getString("BUSINESSPROCESS2BPMN.TITLE.DBT"),
				"BUSINESSPROCESSTOBPMN",
				businessToBpmnPage);

		// The dialog is parented to the frame of the client component's container.
		return new ABusinessProcessToBpmnDialog(clientComponent.getContainer().getParentFrame(), businessProcessToBpmnHandler);
	}
}

package com.quadetro.aris.client.components.wmdesignerintegration.gui.exportbpmntoxpdl;

import com.quadetro.aris.client.components.wmdesignerintegration.logic.exportbpmntoxpdl.IExportBpmnToXpdlDataContainer;
import com.quadetro.aris.client.components.wmdesignerintegration.properties.AWmIntegrationResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

import java.awt.Component;

/**
 * The {@link AActionDialog} for 'Export BPMN to WMDesigner' functionality
 * 
 */
public class AExportBpmnToXpdlDialog extends AActionDialog{

	/**Constructor
	 * 
	 * @param parentFrame
	 * @param dialogHandler
	 */
	public AExportBpmnToXpdlDialog(Component parentFrame, IActionDialogHandler dialogHandler) {
		super(parentFrame, dialogHandler);
	}

	/**
	 * 
	 * Creates the 'Export BPMN to WMDesigner' dialog <br>
	 * <br>
	 * @param dataContainer
	 * 	The data container which contains the necessary data for the 'Export BPMN to WMDesigner' functionality 
	 * @param clientComponent
	 * 
	 * @return
	 * 	The created 'Export BPMN to WMDesigner' dialog
	 */
	public static AExportBpmnToXpdlDialog createDialog(IExportBpmnToXpdlDataContainer dataContainer, IClientComponent clientComponent){

		// The page is created first because both the handler and the page work on the same data
		// container.
		AExportBpmnToXpdlPage bpmnToXpdlExportPage = new AExportBpmnToXpdlPage(clientComponent, dataContainer);

		// Unlike the BPMN dialog, this handler also gets the client component and the container.
		// It needs them to check the export file and show messages when Finish is pressed.
		AExportBpmnToXpdlHandler bpmnToXpdlHandler = new AExportBpmnToXpdlHandler(
				clientComponent, 
				AWmIntegrationResourceBundle.getBundle(clientComponent).getString("EXPORT_BPMN_TO_XPDL.TITLE.DBT"), 
				"EXPORT_BPMN_TO_WM_DESIGNER", 
				bpmnToXpdlExportPage,
				dataContainer);
		// The dialog is parented to the frame of the client component's container.
		return new AExportBpmnToXpdlDialog(clientComponent.getContainer().getParentFrame(), bpmnToXpdlHandler);
	}
}

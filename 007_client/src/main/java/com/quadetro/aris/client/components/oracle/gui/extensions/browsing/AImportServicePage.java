/*
 * Creates a new service in one of two ways: by importing a service description from a URI, or,
 * when no URI is given, by creating an empty object in the chosen group. readDataToModel starts
 * the model empty and in the default group. canFinish checks and normalises the URI and the name
 * before the base check runs. writeDataToModel performs the import or creation, then writes the
 * remaining attributes onto the resulting object. On the import path, a result dialog shows the
 * outcome before any attributes are applied.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionImportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionImportMacroResultContainer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IXMLSOAPMacro;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.AResultDisplayDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.AXMLSOAPMacroImpl;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.framework.gui.AOptionPane;

class AImportServicePage extends AServicePage {

	/**
	 * Group preselected for the new service, and the group whose path is shown at first.
	 */
	private final INodeId m_defaultGroup;

	public AImportServicePage(IExtensionDialogInput input, INodeId defaultGroup, String title) {
		super(input, title, input.getString("HID_IMPORT_SERVICE.HLP"));
		m_defaultGroup = defaultGroup;
	}

	protected AServicePanel createPanel(IExtensionDialogInput input, IServiceDataModel dataModel) {
		return new AImportServicePanel(input, dataModel);
	}

	protected IServiceDataModel createDataModel(IExtensionDialogInput input) {
		return new IImportServiceDataModelImpl();
	}

	/**
	 * The URI step runs before the name step, so a URI rejected by checkAndCreateCorrectURI ends
	 * the check before the name is examined.
	 */
	protected boolean canFinish(IServiceDataModel dataModel) {
		String serviceName = getDataModel().getServiceObject().getName();
		String serviceURI = ((IImportServiceDataModel) getDataModel()).getServiceURI();

		// A blank URI is left as it is and later selects the empty-object path in
		// writeDataToModel. Only a non-blank URI goes through checkAndCreateCorrectURI.
		if (0 != serviceURI.trim().length()) {
			serviceURI =
			        XSDandWSDLImportHelper.checkAndCreateCorrectURI(((IImportServiceDataModel) getDataModel()).getServiceURI(),
			                                                        getInput());
		}

		// A null result from the URI check refuses finishing, and the model's URI is not
		// overwritten.
		if (null == serviceURI)
			return false;

		((IImportServiceDataModel) getDataModel()).setServiceURI(serviceURI);

		// An empty or whitespace-only name shows an error dialog and moves focus to the name field
		// so the user can correct it.
		if (0 == serviceName.trim().length()) {
			AOptionPane.showMessageDialog(getInput().getParentFrame(),
			                              getInput().getString("SERVICE_DESCRIPTION.SPECIFY_NAME.ERR"),
			                              getInput().getString("ERROR.DBT"), 0);
			((AImportServicePanel) getGuiPanel()).setFocusToNameField();
			return false;
		}
		return super.canFinish(dataModel);
	}

	protected void readDataToModel(IServiceDataModel dataModel) {
		super.readDataToModel(dataModel);

		dataModel.setServiceDescription("");
		dataModel.setServiceCategory("");
		// Placeholder info with no object definition. writeDataToModel later puts the created
		// object into this same info.
		dataModel.setServiceObject(new IObjDefInfoImpl(null, ""));

		// The default group id is turned into a group object only to compute the path shown to the
		// user.
		dataModel.setServiceGroupName(AUIDataHelper.getGroupPath(getInput().getExplorer(),
		                                                         (IGroup) AMacroObjectFactory.createObject(m_defaultGroup)));
		dataModel.setServiceGroup(m_defaultGroup);
	}

	/**
	 * Both paths yield an array of objects, and the last element is taken as the service. On
	 * import, the order returned by getApplicationSystemTypes therefore decides which object
	 * receives the attributes.
	 */
	public void writeDataToModel(IServiceDataModel dataModel) throws AMacroException {
		IImportServiceDataModel importDataModel = ((IImportServiceDataModel) dataModel);

		IXMLSOAPMacro wsdlImportComponent = new AXMLSOAPMacroImpl(getInput().getIClientContainer());
		IServiceDescriptionImportMacroOptions options = wsdlImportComponent.createServiceDescriptionImportOptions();

		String wsdlName = importDataModel.getServiceURI();
		IObjDef[] types = null;
		// A null or blank URI skips the import. This matches the case that canFinish leaves
		// unnormalised.
		if (null != wsdlName && 0 != wsdlName.trim().length()) {
			options.setFileToImport(wsdlName);
			// On this path the chosen capabilities are passed to the import itself, whereas the
			// edit page connects them afterwards.
			options.setCapabilities(AUIDataHelper.getObjDefs(importDataModel.getCapabilities()));
			options.setImportTargetGroup(XSDandWSDLImportHelper.getGroupToNodeId(importDataModel.getServiceGroup(), getInput()));
			options.setCreateUMLComponentDiagram(false);

			IServiceDescriptionImportMacroResultContainer resultContainer =
			        wsdlImportComponent.importServiceDescription(options);
			IWritableActionResult actionResult = XSDandWSDLImportHelper.getActionResult(resultContainer);
			AResultDisplayDialog dialog =
			        new AResultDisplayDialog(getInput().getClientComponent(),
			                                 getInput().getString("SERVICE_DESCRIPTION.DIALOG_TITLE.DBT"),
			                                 actionResult);

			// The result dialog is shown before the types are read, so the user sees the import
			// outcome even if no service object comes out of it.
			dialog.startDialog();

			types = resultContainer.getApplicationSystemTypes();
		}
		else {
			// no service URI given: create an empty service object
			types =
			        new IObjDef[] { getInput().getExplorer().createObjDef(XSDandWSDLImportHelper.getGroupToNodeId(importDataModel.getServiceGroup(),
			                                                                                                      getInput()),
			                                                              importDataModel.getServiceObject().getName(),
			                                                              6,
			                                                              33) };
		}

		// If no object was produced, no attributes are written and the method returns without an
		// error.
		if (null == types || 0 == types.length)
			return;

		// With the types [X, Y, S], the service is S. A null last element ends the method below.
		IObjDef serviceObjDef = types[types.length - 1];

		if (null == serviceObjDef)
			return;

		// The info from the model keeps the name the user typed. Only its object definition is
		// replaced before the attributes are written.
		IObjDefInfo info = dataModel.getServiceObject();
		info.setObjDef(serviceObjDef);
		dataModel.setServiceObject(info);
		updateServiceAttributes(serviceObjDef, dataModel);
	}
}

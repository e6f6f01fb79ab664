/*
 * Edits an existing service object. readDataToModel fills the dialog's data model from the
 * object's attributes, its parent group and the capabilities connected to it, and writeDataToModel
 * writes the edited attributes back and reconciles the connections. The capabilities read at load
 * time are kept as a snapshot in m_connectedCapabilities. On write, the model's capability list is
 * compared with that snapshot, so only the differences become new or deleted connections.
 * writeDataToModel therefore depends on readDataToModel having run first on the same page.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.ICxnDefWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

class AEditServicePage extends AServicePage implements IServiceMethodData {

	/**
	 * The service being edited. It is fixed at construction and is the source object of every read
	 * and every connection change on this page.
	 */
	private final IObjDefInfo m_serviceObjDef;
	/**
	 * Capabilities connected when the model was read, held as a fixed-size list from
	 * Arrays.asList. It stays null if reading threw before the snapshot was taken, and
	 * writeDataToModel then leaves connections alone.
	 */
	private Collection m_connectedCapabilities = null;

	public AEditServicePage(IExtensionDialogInput input, IObjDefInfo objDefInfo, String title) {
		super(input, title, input.getString("HID_EDIT_SERVICE.HLP"));

		m_serviceObjDef = objDefInfo;
	}

	protected AServicePanel createPanel(IExtensionDialogInput input, IServiceDataModel dataModel) {
		return new AEditServicePanel(input, dataModel);
	}

	protected IServiceDataModel createDataModel(IExtensionDialogInput input) {
		return new IServiceDataModelImpl();
	}

	protected void readDataToModel(IServiceDataModel dataModel) {
		// The base class fills its part first, then the service's own values are set. An
		// AMacroException stops the remaining steps, so any field after the failing call is not
		// set here.
		super.readDataToModel(dataModel);
		try {
			dataModel.setServiceObject(m_serviceObjDef);
			dataModel.setServiceDescription(AUIDataHelper.getAttrValue(getInput().getDesigner(),
			        m_serviceObjDef.getObjDef(), 9));
			dataModel.setServiceCategory(AUIDataHelper.getAttrValue(getInput().getDesigner(),
			        m_serviceObjDef.getObjDef(), 3647));
			IGroup parentGroup = AUIDataHelper.getParentGroup(getInput().getDesigner(), m_serviceObjDef.getObjDef());
			// The group goes into the model twice: once as a node id and once as the path string
			// the explorer builds for it.
			dataModel.setServiceGroup(AObjectAccessor.getNodeId(parentGroup));
			dataModel.setServiceGroupName(AUIDataHelper.getGroupPath(getInput().getExplorer(), parentGroup));
			// The snapshot is taken before the model receives its capabilities, so later edits in
			// the model can be compared with what was connected at load time.
			m_connectedCapabilities = Arrays.asList(getCapabilities());
			dataModel.setCapabilities(getCapabilities());
		}
		catch (AMacroException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Follows AST_TO_CAP connections from the service to collect the connected object definitions,
	 * then wraps each one as an IObjDefInfo.
	 */
	private IObjDefInfo[] getCapabilities() throws AMacroException {
		IConnectableDef[] connectedObjDefs =
		        AUIDataHelper.getAllConnectedObjDefsFromCxns(getInput().getDesigner(), m_serviceObjDef.getObjDef(), AST_TO_CAP);
		return AUIDataHelper.getObjDefInfos(getInput().getDesigner(), connectedObjDefs);
	}

	/**
	 * Attributes are written first. Connection changes follow only when a snapshot exists.
	 */
	public void writeDataToModel(IServiceDataModel dataModel) {
		try {
			updateServiceAttributes(m_serviceObjDef.getObjDef(), dataModel);

			// Without the snapshot (reading failed) the page never showed the capabilities, so the
			// connections are left as they are.
			if (m_connectedCapabilities == null) {
				return;
			}
			// connect newly added capabilities, disconnect removed ones
			List newCaps = Arrays.asList(dataModel.getCapabilities());
			List capsToAdd = new ArrayList(newCaps);
			// removeAll relies on IObjDefInfo equality, so a capability present in both lists
			// causes no change. For example, snapshot {A, B} and model {B, C} give add {C} and
			// remove {A}.
			capsToAdd.removeAll(m_connectedCapabilities);
			for (Iterator it = capsToAdd.iterator(); it.hasNext();) {
				IObjDefInfo cap = (IObjDefInfo) it.next();
				createConnection(m_serviceObjDef.getObjDef(), cap.getObjDef());
			}
			List capsToRemove = new ArrayList(m_connectedCapabilities);
			capsToRemove.removeAll(newCaps);
			for (Iterator it = capsToRemove.iterator(); it.hasNext();) {
				IObjDefInfo cap = (IObjDefInfo) it.next();
				deleteConnection(m_serviceObjDef.getObjDef(), cap.getObjDef());
			}

		}
		catch (AMacroException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes each connection of the AST_TO_CAP type between the two objects whose direction
	 * matches AST_TO_CAP. Connections of that type that run the other way are kept.
	 */
	private void deleteConnection(IObjDef objDef1, IObjDef objDef2) throws AMacroException {
		ICxnDefWrapper[] cxns =
		        AUIDataHelper.getCxnDefsFromTypeBetweenObjDefs(getInput().getDesigner(), objDef1, objDef2,
		                                                       AST_TO_CAP.getCxnCBTN());
		for (int i = 0; i < cxns.length; i++) {
			ICxnDefWrapper cxnDef = cxns[i];
			if (AST_TO_CAP.isFromSourceToTarget() == cxnDef.isFromSourceToTarget()) {
				try {
					// A failed deletion is swallowed, so the remaining matching connections are
					// still attempted.
					getInput().getDesigner().deleteCxnDefPersistent(cxnDef.getCxnDef());
				}
				catch (AMacroException ex) {
					// ignore it
				}
			}
		}
	}

}

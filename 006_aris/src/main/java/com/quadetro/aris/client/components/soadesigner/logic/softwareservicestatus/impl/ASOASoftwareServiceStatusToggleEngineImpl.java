package com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.impl;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOASoftwareServiceStatusToggleEngine;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOASoftwareServiceStatusToggleResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.AResultDisplayDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.ASOAToggleConfirmStrategy;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class implements a service to toggle the software service status of any
 * object definition available in an aris database.
 * 
 * 
 */
public class ASOASoftwareServiceStatusToggleEngineImpl extends SoftwareServiceStatusToggleEngineBase implements ASOASoftwareServiceStatusToggleEngine {

	
	/**
	 * @param component
	 */
	public  ASOASoftwareServiceStatusToggleEngineImpl(IClientComponent component) {
		super(component);
		
	}

	/**
	 * Toggles the software service state of 
	 * the software service status for an object definition 
	 * with its underlying occurrences on <b>any</b> model type supported by the
	 * current aris database.
	 * 
	 * @param nodeId the node id to toggle its software service status 
	 *            
	 */
	public ASOASoftwareServiceStatusToggleResult toggleSoftwareServiceState(INodeId nodeId) {
			// The single id goes into a mutable list because the list overload may clear and
			// refill it for object occurrences.
			List<INodeId> list = new ArrayList<INodeId>();
			list.add(nodeId);
			return toggleSoftwareServiceState(list);
	}

	/**
	 * Toggles the software service state of objects definitions 
	 * the software service status for an object definition 
	 * with its underlying occurrences on <b>any</b> model type supported by the
	 * current aris database. If statuses differ a message dialog let the user choose between setting the
	 * objects to software service status or deleting the software service status.
	 * 
	 * @param nodeIds the node ids to toggle its software service status 
	 *            
	 */
	public ASOASoftwareServiceStatusToggleResult toggleSoftwareServiceState(List<INodeId> nodeIds) {
		// Null or empty input returns a result with symbol -1 before any designer is obtained, so
		// there is nothing to release.
		if(nodeIds == null || nodeIds.isEmpty()) {
			return new ASOASoftwareServiceStatusToggleResultImpl(-1);
		}
		// The finally block releases this designer on every exit path, including the early returns
		// below.
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(getComponent().getContainer());
		try {
			// Check if all nodeIds belong to the same categories
			ANodeKind nodekind = nodeIds.get(0).getKind();
			// A selection of mixed kinds, such as definitions together with occurrences, is
			// rejected with symbol -1 and no dialog.
			for (int i = 1; i < nodeIds.size(); i++) {
				if(!nodeIds.get(i).getKind().equals(nodekind)) {
						return new ASOASoftwareServiceStatusToggleResultImpl(-1);
				}
			}
			
			// Ask user at first before doing any changes
			ASOAToggleConfirmStrategy confirmStrategy = new ASOAToggleConfirmStrategyWithGUIImpl(getComponent());
			
			List<IObjOcc> occList = new ArrayList<IObjOcc>();
			// Process ObjOccs separately
			if(nodekind == ANodeKind.OBJOCC) {
				// Occurrences are resolved twice: first from the given ids, then from the designer
				// node ids found for them. The toggle then acts on the second set.
				try {
					IBaseObject[] baseObjects = AMacroObjectFactory.createObjects(nodeIds.toArray(new INodeId[0]));
					for (IBaseObject baseObject : baseObjects) {
						occList.add((IObjOcc) baseObject);
					}
					// Replace the ids by the designer node ids of the ObjOccs
					nodeIds.clear();
					// The caller's list is emptied and refilled with the designer ids, and the
					// core toggle below uses those ids.
					Collections.addAll(nodeIds, Utils.findDesignerNodeIds(designer, occList.toArray(new IObjOcc[0])));
					baseObjects = AMacroObjectFactory.createObjects(nodeIds.toArray(new INodeId[0]));
					occList.clear();
					for (IBaseObject baseObject : baseObjects) {
						occList.add((IObjOcc) baseObject);
					}

				} catch (AMacroException e) {
					// After the error is shown, the toggle is abandoned with symbol -1.
					AMessageDialog.showErrorDialog(getComponent().getContainer().getParentFrame(), getBundle().getString("TOGGLE_SOFTWARE_SERVICE_STATUS_CHANGE.ERR") + "\n" + e.getLocalizedMessage());
					return new ASOASoftwareServiceStatusToggleResultImpl(-1);
				}
				
				// Only the first occurrence is checked. If the check does not pass, the toggle is
				// abandoned with symbol -1.
				if (occList.isEmpty() || !Utils.checkAndSaveNonPersistenOcc(designer, getComponent().getContainer().getParentFrame(), occList.get(0), getComponent().getContainer().getLocaleController().getInterfaceLocale())) {
					return new ASOASoftwareServiceStatusToggleResultImpl(-1);
				}
			} 
			
			// Runs the shared core with the dialog-based strategy. A result dialog appears only
			// for an unsuccessful result that carries a short message.
			ASOASoftwareServiceStatusToggleResult result = toggleSoftwareServiceState(designer, nodeIds, confirmStrategy);
			showResult(result, getComponent(), getBundle());
			
			return result;
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
	
			
	}
	
	/**
	 * Toggles the software service state of 
	 * the software service status for an object definition 
	 * with its underlying occurrences on <b>any</b> model type supported by the
	 * current aris database. If an objects symbol is set to software
	 * service state it is set to default symbol defined for the objects type
	 * in application/technology system types.
	 * 
	 * @param nodeId the node id to toggle its software service status 
	 *            
	 */
	public ASOASoftwareServiceStatusToggleResult toggleSoftwareServiceStateWithoutGUI(INodeId nodeId) {
		// The single id goes into a mutable list for the list overload.
		List<INodeId> list = new ArrayList<INodeId>();
		list.add(nodeId);
		return toggleSoftwareServiceStateWithoutGUI(list);
	}
	
	/**
	 * Toggles the software service state of 
	 * the software service status for an object definition 
	 * with its underlying occurrences on <b>any</b> model type supported by the
	 * current aris database. If an objects symbol is set to software
	 * service state it is set to default symbol defined for the objects type
	 * in application/technology system types.
	 * 
	 * @param nodeIds the nodeId to toggle its software service status 
	 * @return the result of the toggling
	 *            
	 */
	public ASOASoftwareServiceStatusToggleResult toggleSoftwareServiceStateWithoutGUI(List<INodeId> nodeIds) {
		// The designer stays null until it is obtained, so the finally block releases it only if
		// it was created.
		IDesigner designer = null;
		try {
			designer = AMacroDesignerHelper.getMacroDesigner(getComponent().getContainer());
			// This strategy confirms every question and picks the software service symbol for
			// mixed selections, so no dialog appears.
			ASOAToggleConfirmStrategy confirmStrategy = new ASOAToggleConfirmStrategyWihtoutGUIImpl();
			// No result dialog is shown here. Callers read the outcome from the returned result.
			ASOASoftwareServiceStatusToggleResult result = toggleSoftwareServiceState(designer, nodeIds, confirmStrategy);
			return result;
		} finally {
			if(designer != null) {
				AMacroDesignerHelper.destroy(designer);
			}		
		}
			
	}


	
	/**
	 * A successful result, or one without a short message, produces no dialog.
	 */
	private void showResult(ASOASoftwareServiceStatusToggleResult result, IClientComponent component, IResourceBundle bundle) {
		if (result.isSuccessful()) {
			return;
		}
		if (result.getShortMessage() == null || result.getShortMessage().equals("")) {
			return;
		}
		AResultDisplayDialog dialog = new AResultDisplayDialog(component, bundle.getString("TOGGLE_SOFTWARE_SERVICE_STATUS.RESULT.DBT"), result);
		dialog.startDialog();
	}

}

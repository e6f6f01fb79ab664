package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl;

import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The class <code>AAbstractServiceCreateEditHelper</code> offers static helpers which
 * create or update an abstract service from the wizard data and visualize it
 * in a service allocation diagram.
 */
public class AAbstractServiceCreateEditHelper {
	/**
	 * Creates a new service type through the environment's factory, from the wizard name, the
	 * selected symbol and the service group loaded from the chosen group id.
	 */
	public static SOAServiceType createAbstractService(AAbstractServiceConfigurationData data) throws SOAException {
		SOAMacroEnvironment soaEnvironment = data.getSOAEnvironment();
		// -1 marks that no symbol was chosen; checking for null before unboxing the Integer avoids
		// a NullPointerException.
		int symbol = -1;
		if(data.getSelectedAbstractServiceSymbol()!=null){
			symbol = data.getSelectedAbstractServiceSymbol();
		}
		SOAServiceType targetAbstractService = soaEnvironment.getFactory().createServiceType(
				data.getAbstractServiceName(),
				symbol,
				soaEnvironment.loadSOAGroup(data.getAbstractServiceGroup()));
		return targetAbstractService;
	}

	/**
	 * Wraps runCreationOrUpdate with timing; the finally block records the elapsed milliseconds on
	 * the action result even when a runtime exception escapes, so getActionResult must not return
	 * null here.
	 */
	public static void startRunCreationOrUpdate(SOAServiceType oldAbstractService, IClientComponent parent,
			AAbstractServiceConfigurationData data,SOAMacroEnvironment soaEnvironment,boolean undoable) {

		long startTimeMillis = System.currentTimeMillis();
		try {
			runCreationOrUpdate(oldAbstractService, parent, data, soaEnvironment,undoable);
		} finally {
			long durationMillis = System.currentTimeMillis() - startTimeMillis;
			data.getActionResult().setDuration(durationMillis);
		}
	}

	public static void runCreationOrUpdate(SOAServiceType oldAbstractService, IClientComponent parent,
			AAbstractServiceConfigurationData data,SOAMacroEnvironment soaEnvironment,boolean undoable) {

		IResourceBundle bundle = SoaDesignerUtils.getBundle(parent);
		// A given service type is updated; with null, a new one is created from the wizard data
		// first.
		SOAServiceType targetAbstractService = oldAbstractService;
		try{
			if(targetAbstractService==null) {
				targetAbstractService = AAbstractServiceCreateEditHelper.createAbstractService(data);
			}
			// In edit mode, the name and group are overwritten from the wizard data.
			if(data.getEditMode()) {
				targetAbstractService.setName(data.getAbstractServiceName());
				targetAbstractService.setGroup(soaEnvironment.loadSOAGroup(data.getAbstractServiceGroup()));
			}
			// A null description leaves the current text of the service type unchanged.
			if(data.getAbstractServiceDescription()!=null) {
				targetAbstractService.setDescription(data.getAbstractServiceDescription());
			}
			
			setAbstractServiceData(bundle, targetAbstractService, data);
		} catch (SOAException e) {
			// Any SOAException while creating the service or assigning data ends the run before
			// visualization, with only an error message added and success not set.
			data.getActionResult().addMsg(AMsgLevel.ERROR,
					e.getMessage());
			return;
		}
		// When loading for visualization failed, the service type changes above still stand, but
		// no diagram work is done and success is not set.
		if (!data.isVisualizationLoadingError()){
			boolean create = true;
			SOAModel targetModel = null;
			
			if (data.getSelectedModel()!=null) 
				try {
					targetModel = soaEnvironment
							.loadSOAModel(data.getSelectedModel());
					// If the selected model is already among the service allocation diagrams the
					// service occurs in, the existing occurrence is updated instead of a new one
					// being drawn; with no selected model, create stays true.
					if(targetAbstractService.getOccuringModels(SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM).contains(targetModel)){
						create = false;
					}
				} catch (SOAException e) {
					// A selected model that cannot be loaded yields a warning and ends the run
					// without any visualization.
					data.getActionResult().addMsg(
							AMsgLevel.WARNING,
							bundle.getString("ABSTRACT_SERVICE_CREATE_VISUALIZATION.WRG")
							+"\n"+e.getMessage());
					return;
				}
			

			IWritableActionResult visualizationResult = null;
			if(!create){
				visualizationResult = 
					AVisualizeServiceTypeEngineImpl.
					updateAbstractService(targetAbstractService, data.getSelectedAbstractServiceSymbol(), 
							soaEnvironment, targetModel,undoable);
			}else{
				visualizationResult = 
					AVisualizeServiceTypeEngineImpl.
					visualizeAbstractService(targetAbstractService, soaEnvironment,data,undoable);
			}
			// Errors from the visualization are recorded as warnings, while its warnings and infos
			// keep their level.
			data.getActionResult().addMsgs(
					AMsgLevel.WARNING, visualizationResult
							.getResultMsgs(AMsgLevel.ERROR));
			data.getActionResult().addMsgs(
					visualizationResult.getResultMsgs(AMsgLevel.WARNING));
			data.getActionResult().addMsgs(
					visualizationResult.getResultMsgs(AMsgLevel.INFO));
			// Overall success is taken from the visualization result alone.
			data.getActionResult().setSuccess(visualizationResult.isSuccessful());
		}
	}

	/**
	 * Assigns the data the user has specified to the new service type.
	 * @param resBundle resource bundle of the wizard
	 * @param targetAbstractService service type 
	 * @param data wizard data
	 * @throws SOAException error during assignment of data to service type
	 */
	public static void setAbstractServiceData(IResourceBundle resBundle, SOAServiceType targetAbstractService,
			AAbstractServiceConfigurationData data)
			throws SOAException {
		//set capabilities
		if (data.getSelectedCapabilities() != null) {
			// Each selection is applied only when it is not null; an empty list is still passed on
			// to its setter.
			targetAbstractService.setCapabilities(data.getSelectedCapabilities());
		}
		
		//set data
		if (data.getSelectedInputData() != null) {
			targetAbstractService.setInputData(data.getSelectedInputData());
		}
		if (data.getSelectedOutputData() != null) {
			targetAbstractService.setOutputData(data.getSelectedOutputData());
		}
		if (data.getSelectedOwnedData() != null) {
			targetAbstractService.setOwnedData(data.getSelectedOwnedData());
		}

		//set org units
		if (data.getSelectedOwners() != null) {
			targetAbstractService.setOwners(data.getSelectedOwners());
		}
		
		//set kpis
		if (data.getSelectedKPIInstances() != null) {
			targetAbstractService.setKPIInstances(data.getSelectedKPIInstances());
		}
		
	}
	
}

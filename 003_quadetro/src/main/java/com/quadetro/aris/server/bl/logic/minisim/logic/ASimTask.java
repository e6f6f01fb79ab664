/*
 * Wraps an ARIS function occurrence in a simulation task created in the owning process. While
 * constructing, it collects the IDs of the models assigned to the function's definition whose type
 * AMiniSimSettings marks as relevant. It keeps per-start-event completed-token counts taken from
 * the task. Separately, it accumulates a double total that writeArisAttribute sends back to ARIS
 * through the containing process.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.core.Task;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ASimTask extends ASimSymbolObject implements IAssignmentCarrier {

	private final Task task;
	private IOID[] assignedModels;
	/**
	 * Held here and returned by the overridden getContainingProcess.
	 */
	private final ASimProcess containingProcess;
	/**
	 * Keys are ASimStartEvent objects; values are Long counts of completed tokens.
	 */
	private final Map startEventToNCOMap = new HashMap();
	/**
	 * Grows only through addToNCO; it is written back to ARIS by writeArisAttribute.
	 */
	private double nco = 0;

	public ASimTask(ASimProcess simProcess, IObjOcc arisTask) throws NameAlreadyExistException {
		super(arisTask,simProcess.getLanguage(),simProcess);
		this.containingProcess = simProcess;
		task = new Task(simProcess.getProcess(),getUniqueName());
		initAssignmentIDs(arisTask);
		task.setFriendlyName(this.toString());

	}


	/**
	 * Initializes the array of assigned IDs
	 * @param arisTaskOcc
	 */
	private void initAssignmentIDs(IObjOcc arisTaskOcc) {
		// Keeps only relevant model types, e.g. 3 assigned models with 1 relevant type give an
		// array of length 1. With none, the array is empty rather than null, so hasAssignedModels
		// returns false.
		List assignedIDs = new ArrayList();
		IModel[] assignedModels = getAllAssignedModels(arisTaskOcc);
		for (int i = 0; i < assignedModels.length; i++) {
			IModel model = assignedModels[i];
			if(isValidAssignment(model)){
				assignedIDs.add(model.getID());
			}
		}
		this.assignedModels = new IOID[assignedIDs.size()];
		assignedIDs.toArray(this.assignedModels);
	}

	/**
	 * @param arisTaskOcc
	 * @return all models assigned to the definition of the occurrence
	 */
	private IModel[] getAllAssignedModels(IObjOcc arisTaskOcc) {
		// Assumes the occurrence's definition is an object definition; any other type fails the
		// cast.
		IObjDef arisTaskDef = (IObjDef) arisTaskOcc.getDefinition();
		IModel[] assignedModels =  arisTaskDef.getAssignedModels();
		return assignedModels;
	}
	
	public boolean isValidAssignment(IModel assignedModel){
		return AMiniSimSettings.isModelRelevantAssignment(assignedModel.getTypeNum());
	}

	public Task getTask() {
		return task;
	}
	
	@Override
	public Symbol getSymbol() {
		return getTask();
	}

	public boolean hasAssignedModels() {
		return  assignedModels.length > 0;
	}


	public IOID[] getAssignedModels() {
		return assignedModels;
	}
	
	
	@Override
	public ASimProcess getContainingProcess() {
		return containingProcess;
	}


	public ABaseSimObject getCarrierNode() {
		return this;
	}


	public void setArisAttribute(double value, boolean logging) throws AAOMException, ServerException {
		// Resolves the definition through this occurrence's ID and model ID, then lets the
		// containing process write the value.
		containingProcess.setArisAttribute(getObjDefForOccID(getArisObjOccId()),value,logging);
	}

	/**
	 * @param arisObjOccID
	 * @return the definition of the occurrence with the given ID in this task's model
	 * @throws ServerException
	 */
	private IDefinition getObjDefForOccID(IOID arisObjOccID) throws ServerException {
		return containingProcess.getArisAccess().getObjOccForId(arisObjOccID,getArisModelId()).getDefinition();
	}

	/**
	 * Adds the task's current completed count to any stored count for that start event, e.g.
	 * stored 5 and current 3 give 8; the first call stores the current count alone.
	 */
	public void addCurrentNCO(ASimStartEvent startEvent) {
		Long nco = (Long)startEventToNCOMap.get(startEvent);
		if(nco==null){
			startEventToNCOMap.put(startEvent,new Long(getTask().getNumberOfTokensCompleted()));
		}
		else{
			startEventToNCOMap.put(startEvent,new Long(getTask().getNumberOfTokensCompleted()+nco.longValue()));
		}
		
	}
	/**
	 * Replaces any stored count for the start event.
	 */
	public void setCurrentNCO(ASimStartEvent startEvent, long nco) {
		startEventToNCOMap.put(startEvent,new Long(nco));
		
	}
	public long getNCOForEvent(ASimStartEvent container) {
		// Unboxing throws NullPointerException when no count was stored for that start event.
		return (Long) startEventToNCOMap.get(container);
	}


	public void writeArisAttribute() throws ServerException, AAOMException {
		// Always writes with logging enabled.
		setArisAttribute(nco,true);
	}


	public double getNCO() {
		return nco;
	}


	public void addToNCO(double stateUnitValue) {
		nco+=stateUnitValue;
	}

}

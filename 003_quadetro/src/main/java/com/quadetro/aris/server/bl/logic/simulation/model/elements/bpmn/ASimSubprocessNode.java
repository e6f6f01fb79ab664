/*
 * Represents a subprocess activity as a flow node that owns an ASimSubprocess. The constructor
 * inspects the occurrence's symbol: an expanded symbol gets a subprocess built from an object
 * container created from the occurrence, and its message flows and definitions are merged into a
 * BPMN parent. Otherwise the subprocess points at the model assigned to the occurrence. The
 * subprocess shares resources, schedules and the object cache with its parent, and XML writing and
 * the reference and compensation setters delegate to it.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResources;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSchedules;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;

import java.util.ArrayList;
import java.util.List;

public class ASimSubprocessNode extends ASimNode {

	private ASimSubprocess subprocess;
	/**
	 * Set when a schedule is assigned to the occurrence, in either branch; stays false otherwise.
	 */
	private boolean isProcessInstantiator;

	public ASimSubprocessNode(IObjOcc objOcc, ASimProcess process, List inputControlFlows, List outputControlFlows, IOID resourceID, String referencedProcessId)
			throws AAOMException, ServerException {
		this(objOcc, process, inputControlFlows, outputControlFlows, resourceID, referencedProcessId, null);
	}

	public ASimSubprocessNode(IObjOcc objOcc, ASimProcess process, List inputControlFlows, List outputControlFlows, IOID resourceID, String referencedProcessId, ASimUserAttribute[] userAttributes)
			throws AAOMException, ServerException {

		// The node name is read in the parent process's language, while the collapsed branch names
		// the subprocess in the database maintenance language.
		super(objOcc.getModel().getID(), objOcc.getID(),
				ASimMetaModelHelperBPMN.getOccName(objOcc, process.getLanguage()), 
				inputControlFlows, outputControlFlows, resourceID, userAttributes);

		if (ASimMethodWrapperBPMN.isSubprocessExpanded(objOcc.getSymbolNum())) {
			createExpandedSubprocess(objOcc, process);
			
			// copy message flows and definitions from subprocess to parent process
			if(process instanceof ASimBPMNProcess) {
				ASimBPMNProcess parentProcess = (ASimBPMNProcess)process;
				parentProcess.addMessageFlows(subprocess.getMessageFlows());
				parentProcess.getDefinitions().addAll(subprocess.getDefinitions());
			}
		} else {
			// referencedProcessId may be null here; the collapsed builder then falls back to the
			// model ID.
			createCollapsedSubprocess(objOcc, process, referencedProcessId);
		}
		
		// Runs after both branches, so subprocess must be assigned by then; the collapsed branch
		// assigns it only when a model is found.
		subprocess.setUserAttributes(userAttributes);

	}
	
	/**
	 * Return the model ID of the sub-process
	 * @return IOID the model ID
	 */
	public IOID getSubprocessModelID() {
		return subprocess.getID();
	}

	/**
	 * Return the subprocess id.
	 * @return IOID the subprocess object occ id
	 */
	public IOID getSubprocessID() {
		return subprocess.getSubprocessID();
	}

	/**
	 * Create new process based on an object container.
	 * 
	 * @param objOcc
	 *            subprocess OC
	 * @param process
	 *            the origin process
	 */
	private void createExpandedSubprocess(IObjOcc objOcc, ASimProcess process)
			throws AAOMException, ServerException {
		ILanguage maintLanguage = process.getLanguage();
		ISimObjectContainer objectContainer = ASimMetaModelHelperBPMN.createSubprocessContainer(objOcc, maintLanguage);
		ASimResources resources = process.getResources();
		ASimSchedules schedules = process.getSchedules();
		ASimArisObjectCache arisObjectCache = process.getArisObjectCache();
		subprocess = new ASimSubprocess(objectContainer, maintLanguage, arisObjectCache, objectContainer.getFriendlyName(), resources, schedules, objOcc.getID());
		
		if (ASimMetaModelHelperBPMN.hasScheduleAssigned(objOcc, arisObjectCache))
			isProcessInstantiator = true;	
	}

    /**
     * Create new process based on a referenced model.
     * @param objOcc subprocess OC
     */
    private void createCollapsedSubprocess(IObjOcc objOcc, ASimProcess process, String processID) throws AAOMException, ServerException {
    	ASimArisObjectCache arisObjectCache = process.getArisObjectCache();
		IModel refModel = ASimMetaModelHelperBPMN.getAssignedModel(objOcc, arisObjectCache);
		if (refModel != null) {
			IOID modelID = refModel.getID();	
			// The language comes from the cache's ARIS context, not from the parent process, so
			// that context must be present here.
			ILanguage maintLanguage = arisObjectCache.getArisContext().getDbMaintainanceLanguage();
			String modelName = ASimMetaModelHelperBPMN.getOccName(objOcc, maintLanguage);
	
			ASimResources resources = process.getResources();
			ASimSchedules schedules = process.getSchedules();

			// Example: with processID null and a model whose IOID converts to a string s, the
			// subprocess references s; a non-null processID is kept as given.
			if (processID == null) {
				processID = ASimMethodWrapperCommon.convertIOIDtoString(modelID);
			}
			// Collapsed subprocesses always start with compensationActivity false;
			// setCompensationActivity can change it later.
			subprocess = new ASimSubprocess(modelID, maintLanguage, arisObjectCache, modelName, resources, schedules, objOcc.getID(), false, processID);
		}
			
		if (ASimMetaModelHelperBPMN.hasScheduleAssigned(objOcc, arisObjectCache))
			isProcessInstantiator = true;	
	}

    
    /**
     * Write the data for this object to an XML document.
     * @param xmlWriter XML writer object.
     */
    public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList elements) {
		// Writes only the subprocess; no element for the node itself is emitted here, and the
		// caller's elements list goes to the subprocess.
		subprocess.writeXML(xmlWriter, elements);
	}
    
	public void setReferencedProcessId(String processId) {
		subprocess.setReferencedProcessId(processId);
	}
	
	public void setCompensationActivity(boolean value) {
		subprocess.setCompensationActivity(value);
	}
	
	public boolean isProcessInstantiator() {
		return isProcessInstantiator;
	}
	
}

package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperBPMN;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResources;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSchedules;

import java.util.ArrayList;

/**
 * Subprocess built either collapsed, from a referenced model ID, or expanded, from a container
 * holding its occurrences.
 */
public class ASimSubprocess extends ASimBPMNProcess {
    
    /**
     * key and reference of sub-process
     */
	private IOID subprocessId;
	/**
	 * Written only when non-null. The expanded constructor leaves it null until
	 * setReferencedProcessId is called.
	 */
	private String referencedProcessId;

    /**
     * Create a new instance of a collapsed ASimSubprocess.
     * @param oid Object identifier.
     * @param maintLanguage Language for output values, must be supported by the ArisContext. If null no translations of texts are made (names need English)
     * @param arisObjectCache Cache for ARIS objects for fast and convinient access.
     * @param name Name of process.
     * @param resources Class that stores all the resources.
     */
	public ASimSubprocess(IOID oid, ILanguage maintLanguage, ASimArisObjectCache arisObjectCache, String name,
			ASimResources resources, ASimSchedules schedules, IOID subprocessId, boolean compensationActivity,  String referencedProcessId) throws ServerException, AAOMException {
		// The collapsed form passes the compensation flag to the superclass; the expanded form
		// sets none at construction.
		super(oid, maintLanguage, arisObjectCache, name, resources, schedules, compensationActivity);
		this.subprocessId = subprocessId;
		this.referencedProcessId = referencedProcessId; 
 	}

	/**
	 * Create a new instance of an expanded ASimSubprocess.
	 * @param objectContainer the object conatiner, which stands for the subprocess ObjectOccurrences
	 * @param maintLanguage Language for output values, must be supported by the ArisContext. If null no translations of texts are made (names need English)
	 * @param arisObjectCache Cache for ARIS objects for fast and convinient access.
	 * @param name Name of process.
	 * @param resources Class that stores all the resources.
	 */
	public ASimSubprocess(ISimObjectContainer objectContainer, ILanguage maintLanguage, ASimArisObjectCache arisObjectCache, String name, ASimResources resources, ASimSchedules schedules, IOID subprocessId) throws ServerException, AAOMException {
		super(objectContainer, maintLanguage, arisObjectCache, name, resources, schedules);
		// referencedProcessId stays null here, so no ReferencedProcessId attribute is written
		// unless it is set later.
		this.subprocessId = subprocessId;
	}
	
	public IOID getSubprocessID() {
		return subprocessId;
	}
	
    /**
     * Gets unique name of this object.
     * Unique name is the subprocess id, if exists.
     * @return Unique name of this object.
     */
    public String getUniqueName() {
    	// With a subprocess ID, the unique name is that ID's string, so subprocesses sharing an ID
    	// share a name. Otherwise the superclass name is used.
    	if(subprocessId!=null){
    		return ASimMethodWrapperBPMN.convertIOIDtoString(subprocessId);
    	}else{
    		return super.getUniqueName();
    	}
    }
    
	/**
	 * Add the attributes of the process, plus the referenced process id if one is set.
	 * @param xmlWriter XML writer for object definitions etc.
	 * @param elements list the attributes are added to
	 */
	protected void addAttributes(ISimModelXMLWriter xmlWriter, ArrayList elements) {
		super.addAttributes(xmlWriter, elements);
		// A null reference omits the attribute entirely instead of writing an empty value.
		if (referencedProcessId != null) {
			elements.add(new ASimXMLHelper.ASimXMLAttr ("ReferencedProcessId",
				referencedProcessId));
		}		
	}

	/**
	 * Passing null drops ReferencedProcessId from later output.
	 */
	public void setReferencedProcessId(String refProcessId) {
		this.referencedProcessId = refProcessId;
	}
}

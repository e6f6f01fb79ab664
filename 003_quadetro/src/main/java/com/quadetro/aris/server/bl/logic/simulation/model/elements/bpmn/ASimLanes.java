/*
 * Keeps a registry of process objects for lanes, keyed by ID, that all share one object cache,
 * resource set and schedule set. createLane returns an existing entry or builds a new ASimPool
 * from an object container, and writeXML and getWarnings then walk every stored entry. The
 * maintenance language is resolved once at construction and reused for each object built.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResources;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSchedules;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ISimModelXMLSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ASimLanes {
	/**
	 * Raw map from ID to ASimPool; HashMap iteration order is not tied to insertion order, so
	 * writeXML output order is not fixed.
	 */
	private Map lanesMap = new HashMap();
	ASimArisObjectCache objectCache;
	ASimResources resources;
	ASimSchedules schedules;
	ILanguage language;
	
	public ASimLanes(ASimArisObjectCache objectCache, ASimResources resources, ASimSchedules schedules){
		this.objectCache = objectCache;
		this.resources = resources;
		this.schedules = schedules;
		// Must stay after the objectCache assignment, since getLanguage reads objectCache.
		this.language = getLanguage();
	}
	
	private ILanguage getLanguage(){
		ILanguage maintLanguage = null;
		// Without an ARIS context the language stays null and is passed on as null to every object
		// built.
		if (objectCache.getArisContext()!=null) {
			maintLanguage = objectCache.getArisContext().getDbMaintainanceLanguage();
		}
		return maintLanguage;
	}
	
	public ASimPool createLane(ISimObjectContainer objectContainer) throws ServerException, AAOMException{
		// The lookup uses the container's ID while the store below uses the new object's getID, so
		// reuse depends on the two being equal.
		ASimPool lane = getLane(objectContainer.getID());
		if(lane==null){
			lane = new ASimPool(objectContainer, language, objectCache, objectContainer.getFriendlyName(), resources, schedules);
			lanesMap.put(lane.getID(),lane);
		}
		return lane;
	}
	
	public ASimPool getLane(IOID laneID){
		Object laneObj = lanesMap.get(laneID);
		if(laneObj!=null){
			return (ASimPool) laneObj;
		}else{
			return null;
		}
	}
	
	public void writeXML(ISimModelXMLWriter xmlWriter) {
		for(Iterator lanesIterator = lanesMap.values().iterator();lanesIterator.hasNext();){
			((ISimModelXMLSource)lanesIterator.next()).writeXML(xmlWriter, new ArrayList());
		}
	}

	public List getWarnings() {
		List warnings = new ArrayList();
		
		for (Iterator iter = lanesMap.values().iterator(); iter.hasNext();) {
			ASimProcess process = (ASimProcess) iter.next();
			List processWarnings = process.getWarnings();
			if (processWarnings != null) {
				warnings.addAll(processWarnings);
			}
		}

		return warnings;
	}

}

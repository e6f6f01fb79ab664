/*
 * Keeps a registry of ASimPool objects keyed by ID, all built with one shared object cache,
 * resource set and schedule set. createPool reuses an existing pool or builds one from an object
 * container; writeXML and getWarnings then iterate every stored pool. The maintenance language is
 * fetched once at construction and used for each new pool.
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

public class ASimPools {
	/**
	 * Raw map; HashMap iteration order is unspecified, so pools are written and warnings gathered
	 * in no fixed order.
	 */
	private Map poolsMap = new HashMap();
	ASimArisObjectCache objectCache;
	ASimResources resources;
	ASimSchedules schedules;
	ILanguage language;
	
	public ASimPools(ASimArisObjectCache objectCache, ASimResources resources, ASimSchedules schedules){
		this.objectCache = objectCache;
		this.resources = resources;
		this.schedules = schedules;
		// Runs after objectCache is set, which getLanguage needs.
		this.language = getLanguage();
	}
	
	private ILanguage getLanguage(){
		ILanguage maintLanguage = null;
		// With no ARIS context the language is null and new pools receive null.
		if (objectCache.getArisContext()!=null){
			maintLanguage = objectCache.getArisContext().getDbMaintainanceLanguage();
		}
		return maintLanguage;
	}
	
	public ASimPool createPool(ISimObjectContainer objectContainer) throws ServerException, AAOMException{
		// Looked up by the container's ID but stored under pool.getID(), so a second call reuses
		// the pool only when these IDs are equal.
		ASimPool pool = getPool(objectContainer.getID());
		if(pool==null){
			pool = new ASimPool(objectContainer, language, objectCache, objectContainer.getFriendlyName(), resources, schedules);
			poolsMap.put(pool.getID(),pool);
		}
		return pool;
	}
	
	public ASimPool getPool(IOID poolID){
		Object poolObj = poolsMap.get(poolID);
		if(poolObj!=null){
			return (ASimPool) poolObj;
		}else{
			return null;
		}
	}
	
	public void writeXML(ISimModelXMLWriter xmlWriter) {
		for(Iterator poolsIterator = poolsMap.values().iterator();poolsIterator.hasNext();){
			((ISimModelXMLSource)poolsIterator.next()).writeXML(xmlWriter, new ArrayList());
		}
	}

    public List getWarnings() {
        List warnings = new ArrayList();
        
        for (Iterator iter = poolsMap.values().iterator(); iter.hasNext();) {
            ASimProcess process = (ASimProcess) iter.next();
            List processWarnings = process.getWarnings();
            // Null warning lists from a pool are skipped.
            if (processWarnings != null) {
                warnings.addAll(processWarnings);
            }
        }

        return warnings;
    }

}

/*
 * Walks a chain of ARIS definitions from one object to a related model by filtering connections by
 * type number. It takes the object's outgoing type-609 connections to type-90 objects, then
 * incoming type-609 connections from type-322 objects whose attribute 3169 is the long value 5,
 * then incoming type-593 connections from type-18 objects. Finally it keeps the occurrences of
 * those objects that lie in type-188 models not listed in linkedAssemblies and that pass
 * isStartEvent. Each stage reads only the previous stage's map, so an empty stage empties every
 * later one. Results are keyed by ID, which merges objects reached along several paths.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.util;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.bpel.BpelBlComponent;
import com.quadetro.aris.server.bl.logic.bpel.BpelException;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisElementFinder;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;
import com.quadetro.arismethod.content.api.IModelTypeTblNum;
import com.quadetro.arismethod.content.api.IObjTypeTblNum;
import com.quadetro.arismethod.content.api.ISymbolTblNum;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Provide some utility methods for handling of sub processes.
 */
public class SubProcessHelper
    implements ICxnBaseTypeTblNum,IObjTypeTblNum,IAttrTypeTblNum,IModelTypeTblNum,ISymbolTblNum,IMethodDefinitions
{


	/**
	 * linkedAssemblies must not be null once the last stage has candidates, because contains is
	 * called on it. serverOId must resolve through the given context.
	 */
	public static IOID getSubProcess( BPELContext bpelContext, IOID serverOId, Collection<IOID> linkedAssemblies )
    	throws ABEBpelExportFailedException
	{
    	try {

    		// Make sure that all necessary model elements are initialized. Otherwise, this does not
    		// work!
    		BpelBlComponent.initializeComponent();

    		// Get the object from which to locate the child elements:
       		final IObjDef objDef = ArisElementFinder.getObjDefByOID(bpelContext, serverOId);

       		// Search for a portType that is associated with the given object.
       		final Map<IOID,IArisObject> portTypes = getConnectedPortTypes(objDef);

    		// Search for a partnerLink that is connected with the given portType.
    		final ILanguage language = bpelContext.getContext().getIndependentLanguage();
    		// This language is used only to read attribute 3169 in the second stage.
    		final Map<IOID,IArisObject> partnerLinks = getConnectedPartnerLinks(language, portTypes);

    		// Search all objects entering the found partnerLinks.
			final Map<IOID,IArisObject> objects = getConnectedEvents(partnerLinks);
			// Passing the IDs of models already handled in linkedAssemblies keeps them from being
			// returned again.
			final Map<IOID,IArisObject> models = getBpelProcessModelFromEvents(linkedAssemblies, objects);

			if (0 == models.size()) {
				return null;
			}

			// The map is a HashMap, so if two models qualify, which OID is returned is not
			// defined.
			return models.keySet().iterator().next();

        } catch ( BpelException bpelException ) {
        	// Only BpelException is mapped, with code 1. Runtime errors such as a failed cast pass
        	// through unchanged.
        	throw new ABEBpelExportFailedException( 1, bpelException );
       	}
    }


	private static Map<IOID,IArisObject> getConnectedPortTypes(IObjDef objDef) {
		final ICxnDef[] outCxnDefs = objDef.getOutgoingCxns();
		final Map<IOID,IArisObject> ports = new HashMap<IOID,IArisObject>();
		for(final ICxnDef cxnDef : outCxnDefs) {
			final int cxnDefTypeNum = cxnDef.getTypeNum();
			final IObjDef targetObjDef = cxnDef.getTarget();
			// search for a 'Assoziation' (Link)-connection from 'Objekt-Typ' (object) to
			// portType ("own!").
			if (609 != cxnDefTypeNum || 90 != targetObjDef.getTypeNum()) {
				continue;
			}
			addToMap(ports, targetObjDef);
		}
		return ports;
	}


	private static Map<IOID,IArisObject> getConnectedPartnerLinks(ILanguage language, Map<IOID,IArisObject> portTypes) {
		final Map<IOID,IArisObject> partnerLinks = new HashMap<IOID,IArisObject>();
		for(final IArisObject foundDef : portTypes.values()) {
			// The cast holds because the port-type map is filled only with IObjDef targets from
			// getConnectedPortTypes.
			final ICxnDef[] inCxnDefs = ((IObjDef) foundDef).getIncomingCxns();
			// search for a 'Assoziation' (Link)-connection from "own" partnerlinks to this port-type
			// (portType).
			for(final ICxnDef cxnDef : inCxnDefs) {
				final int cxnDefTypeNum = cxnDef.getTypeNum();
				final IObjDef sourceObjDef = cxnDef.getSource();
				// Get the partnerlinks.
				if (609 != cxnDefTypeNum || 322 != sourceObjDef.getTypeNum() || portTypes.containsKey(sourceObjDef.getID())){
					continue;
				}
				// Check if the partnerlink is a requirement
				final IAttrDef attr = sourceObjDef.getAttr(3169, language);
   				// A missing attribute, an attribute of another kind, or any long value other than
   				// 5 all skip this source object.
   				if (null == attr || !(attr instanceof IAttrLongDef) || 5 != ((IAttrLongDef) attr).getValue()) {
					continue;
   				}
   				addToMap(partnerLinks, sourceObjDef);
        	}
		}
		return partnerLinks;
	}

	private static Map<IOID,IArisObject> getConnectedEvents(Map<IOID,IArisObject> partnerLinks) {
		final Map<IOID,IArisObject> events = new HashMap<IOID,IArisObject>();
		for(final IArisObject foundDef : partnerLinks.values()) {
			final ICxnDef[] inCxnDefs = ((IObjDef) foundDef).getIncomingCxns();
			// search for incoming connections from events to this partnerlink.
			for(final ICxnDef cxnDef : inCxnDefs) {
				final int cxnDefTypeNum = cxnDef.getTypeNum();
				final IObjDef sourceObjDef = cxnDef.getSource();
				if (593 != cxnDefTypeNum || 18 != sourceObjDef.getTypeNum()) {
					continue;
				}
				addToMap(events, sourceObjDef);
        	}
		}
		return events;
	}

	private static Map<IOID,IArisObject> getBpelProcessModelFromEvents(Collection<IOID> linkedAssemblies, Map<IOID,IArisObject> events) {
		final Map<IOID,IArisObject> models = new HashMap<IOID,IArisObject>();
    	for(final IArisObject foundDef : events.values()) {
        	// One definition can have occurrences in several models, and each occurrence is tested
        	// on its own. A single event definition can therefore add more than one model.
        	final IOcc[] foundEvents = ((IObjDef) foundDef).getOccs();
        	for(final IOcc occ : foundEvents) {
        		final IModel model = occ.getModel();
        		if (!isStartEventInBpelProcessModel(occ, model, linkedAssemblies)) {
        			continue;
        		}
        		addToMap(models, model);
        	}
    	}
    	return models;
	}

	/**
	 * The model type is checked first, then exclusion by ID, and only then the occurrence's symbol
	 * and connections.
	 */
	private static boolean isStartEventInBpelProcessModel(IOcc occ, IModel model, Collection<IOID> linkedAssemblies) {

		if (188 !=  model.getTypeNum()) {
			// Not a BPEL process model.
			return false;
		}
		if (linkedAssemblies.contains(model.getID())) {
			// We already handled this model.
			return false;
		}
		return isStartEvent(occ);
	}


	private static boolean isStartEvent(IOcc occ) {
		if (!(occ instanceof IObjOcc)) {
			return false;
		}
		final IObjOcc objOcc = (IObjOcc) occ;
		if (1020 != objOcc.getSymbolNum()) {
			return false;
		}
		final ICxnOcc[] cxnOccs = objOcc.getCxns();
		// An occurrence with no connection occurrences is rejected here before the loop.
		if((null == cxnOccs) || (0 == cxnOccs.length)) {
			return false;
		}
		// The direction of the connection is not checked. Any attached connection of type 477,
		// incoming or outgoing, makes the occurrence count.
		for(final ICxnOcc cxnOcc : cxnOccs) {
			final ICxnDef cxnDef = (ICxnDef) cxnOcc.getDefinition();
			if (477 == cxnDef.getTypeNum())  {
				return true;
			}
		}
		return false;
	}

	/**
	 * put replaces any entry with the same ID, so each map holds at most one object per ID.
	 */
	private static void addToMap(Map<IOID, IArisObject> map, final IArisObject obj) {
		map.put(obj.getID(), obj);
	}

}

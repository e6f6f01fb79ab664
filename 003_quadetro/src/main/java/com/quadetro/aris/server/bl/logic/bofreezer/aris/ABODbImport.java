/*
 * Entry point that loads models into an object net and wraps them as graph nodes. The constructor
 * copies object, connection and attribute type-number sets from the rules into the net, and later
 * loads filter through those sets.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORules;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphNode;

public class ABODbImport {
	private ABOObjectNet m_objNet;

	public ABODbImport(long projectNumber, ABORules rules, long operationId){
		m_objNet = new ABOObjectNet(projectNumber, operationId);
		// The type-number sets must be set here, before any load, because model loading reads them
		// to filter occurrences and attributes.
		getNet().setOTN(rules.getOTN());
		getNet().setCTN(rules.getCTN());
		getNet().setATN(rules.getATN());
	}
	
	public IBOGraphNode[] createStartSet(IOID[] models) throws ServerException
	{
		return ABOGraphNode.createNodes(loadModels(models));
	}
	
	/**
	 * Loads in input order, so result index ii matches modelIds[ii].
	 */
	private ABOModel[] loadModels(IOID[] modelIds) throws ServerException{
		ABOModel[] models = new ABOModel[modelIds.length];
		for(int ii = 0; ii < modelIds.length; ++ii){
			models[ii] = getNet().loadModel(modelIds[ii]);
		}
		return models;
	}
	
	public void clearCache(){
		getNet().clearCache();
	}
	
	private ABOObjectNet getNet(){
		return m_objNet;
	}
}

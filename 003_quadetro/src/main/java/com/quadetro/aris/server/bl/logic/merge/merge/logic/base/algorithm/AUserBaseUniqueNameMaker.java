/*
 * Makes user-base names unique for a plain collection of contents, taking the target names, OID
 * manager and name manager from the sub-algorithm it is built with. It does not implement
 * IUniqueNameMaker and takes a collection instead of an IContentMap.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.AUniqueUserBaseNameCreator;

import java.util.Collection;

public class AUserBaseUniqueNameMaker {
	
	
	/**
	 * the sub-algorithm.
	 */
	private ASubAlgorithm m_SubAlgorithm;
	
	
	/**
	 * constructor
	 * @param subAlgorithm assigns the sub-algorithm
	 */
	public AUserBaseUniqueNameMaker(ASubAlgorithm subAlgorithm){
		super();
		m_SubAlgorithm = subAlgorithm;
	}
	
	public void makeUniqueNames(Collection<AContent> contents) throws AException {
		for(AContent content : contents) {
			// Target user-base names are read again and a new name creator is built for each
			// content, from the state's current managers; an empty collection reads nothing.
			ANameParentMap existingTargetNames = this.m_SubAlgorithm.getDataAccess().getTargetReader().getUserBaseNames();
			AUniqueUserBaseNameCreator nameCreator = new AUniqueUserBaseNameCreator(this.m_SubAlgorithm.getState().getOIDManager(), this.m_SubAlgorithm.getState().getNameManager());
			nameCreator.createUniqueNames(content, existingTargetNames);
		}
	}

}

package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;

/**
 * an interface for an extender for the working set of a subalgorithm
 *
 */
public interface IAlgorithmWorkingSetExtender {
	
	/**
	 * Extend the source working set
	 * @param contentMap all contents to apply
	 * @throws AException throws an AException
	 */
	public void extendAlgorithmWorkingSet(IContentMap contentMap) throws AException;

}

package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;

/**
 * an interface for extending merge sub partitions 
 * 
 *
 */
public interface ISubAlgorithmExecution
{
	
	
	/**
	 * Start a subalgorithm
	 * @param contentMap all contents to apply
	 * @throws AException throws an AException
	 */
	public void startSubAlgorithm(IContentMap contentMap) throws AException;

}

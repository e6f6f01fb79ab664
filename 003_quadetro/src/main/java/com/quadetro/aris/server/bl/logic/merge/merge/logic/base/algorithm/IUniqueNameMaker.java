package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;

/**
 * Implementations get the whole map at once, so they can gather every target group before creating
 * any name.
 */
public interface IUniqueNameMaker {
	
	/**
	 * Makes all used names unique
	 * @param contentMap all contents to check for unique names  
	 * @throws AException throws an AException 
	 */
	void makeUniqueNames(IContentMap contentMap) throws AException;

}

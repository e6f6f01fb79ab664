package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

/**
 * this interface extracts content records from
 * the method {@link AUniqueNameMakerBase#makeUniqueNames(com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap)}
 * 
 *
 */
public interface IUniqueNameMakerContentCallback {

	/**
	 * extracts all content record
	 * @param key the contents key
	 * @param content the content to be checked
	 */
	public void addMapping(AKey key, AContent content);
}

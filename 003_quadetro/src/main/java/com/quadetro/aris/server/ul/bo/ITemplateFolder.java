package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Template folder is a container for Analysis Templates.
 * 
 */

public interface ITemplateFolder extends IFolder {

	/**
	 * creates an analysis template.
	 */
	IAnalysisTemplate createAnalysisTemplate() throws AULException;

	/**
	 * 
	 * @return all children templates of this folder.
	 */
	IAnalysisTemplate[] getAnalysisTemplates() throws AULException;

}

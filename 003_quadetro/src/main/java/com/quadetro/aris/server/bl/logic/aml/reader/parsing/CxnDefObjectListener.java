package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

/**
 * Interface for tag-specific events on CxnDef
 * 
 */
public interface CxnDefObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 * @throws AMLImportException 
	 */
	void startCxnDef(IXMLData a_oXMLData) throws AMLImportException;

	/**
	 * Called to signal the end of the tag
	 */
	void endCxnDef(IXMLData a_oXMLData) throws AMLImportException;
}

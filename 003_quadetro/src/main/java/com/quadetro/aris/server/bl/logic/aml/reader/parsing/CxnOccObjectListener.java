package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

/**
 * Interface for tag-specific events on CxnOcc
 */
public interface CxnOccObjectListener extends IXMLObjectListener
{

	/**
	 * Called at the beginning of the tag
	 */
	void startCxnOcc(IXMLData a_oXMLData) throws AMLImportException;

	/**
	 * Called to signal the end of the tag
	 */
	void endCxnOcc(IXMLData a_oXMLData);

}

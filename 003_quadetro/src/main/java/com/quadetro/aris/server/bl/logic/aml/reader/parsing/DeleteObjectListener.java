package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

/**
 * Interface for tag-specific events on Delete
 */
public interface DeleteObjectListener extends IXMLObjectListener
{

	/**
	 * Called at the beginning of the tag
	 */
	void startDelete(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 * @throws AMLImportException 
	 */
	void endDelete(IXMLData a_oXMLData) throws AMLImportException;
}

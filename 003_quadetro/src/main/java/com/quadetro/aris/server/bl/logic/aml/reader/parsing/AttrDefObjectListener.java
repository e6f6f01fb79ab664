package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

/**
 * Interface for tag-specific events on AttrDef
 */
public interface AttrDefObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 * @throws AMLImportException
	 */
	void startAttrDef(final IXMLData a_oXMLData) throws AMLImportException;

	/**
	 * Called to signal the end of the tag
	 */
	void endAttrDef(final IXMLData a_oXMLData);

}

package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on Database
 */
public interface DatabaseObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 */
	void startDatabase(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endDatabase(IXMLData a_oXMLData);
}

package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on FilterGUID
 */
public interface FilterGUIDObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 */
	void startFilterGUID(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endFilterGUID(IXMLData a_oXMLData);

}

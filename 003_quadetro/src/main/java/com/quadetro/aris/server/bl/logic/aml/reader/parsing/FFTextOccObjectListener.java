package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on FFTextOcc
 */
public interface FFTextOccObjectListener extends IXMLObjectListener
{

	/**
	 * Called at the beginning of the tag
	 */
	void startFFTextOcc(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endFFTextOcc(IXMLData a_oXMLData);

}

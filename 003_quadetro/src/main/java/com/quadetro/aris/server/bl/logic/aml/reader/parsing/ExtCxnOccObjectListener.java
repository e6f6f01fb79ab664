package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on ExtCxnOcc
 */
public interface ExtCxnOccObjectListener extends IXMLObjectListener
{

	/**
	 * Called at the beginning of the tag
	 */
	void startExtCxnOcc(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endExtCxnOcc(IXMLData a_oXMLData);

}

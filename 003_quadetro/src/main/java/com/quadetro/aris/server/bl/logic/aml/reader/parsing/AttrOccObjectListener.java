package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on AttrOcc
 */
public interface AttrOccObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 */
	void startAttrOcc(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endAttrOcc(IXMLData a_oXMLData);
}

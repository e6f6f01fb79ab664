package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on HeaderInfo
 */
public interface HeaderInfoObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 */
	void startHeaderInfo(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endHeaderInfo(IXMLData a_oXMLData);
}

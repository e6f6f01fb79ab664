package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on FontNode
 */
public interface FontNodeObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 */
	void startFontNode(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endFontNode(IXMLData a_oXMLData);
}

package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on Flag
 */
public interface FlagObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 */
	void startFlagObject(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endFlagObject(IXMLData a_oXMLData);
}

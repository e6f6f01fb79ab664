package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on ExtCxnDef
 */
public interface ExtCxnDefObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 */
	void startExtCxnDef(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endExtCxnDef(IXMLData a_oXMLData);
}

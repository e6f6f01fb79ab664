package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on GfxObj
 */
public interface GfxObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 */
	void startGfx(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endGfx(IXMLData a_oXMLData);
}

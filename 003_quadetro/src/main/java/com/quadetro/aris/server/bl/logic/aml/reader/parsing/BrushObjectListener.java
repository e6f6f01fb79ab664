package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on Brush
 */
public interface BrushObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 */
	void startBrush(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endBrush(IXMLData a_oXMLData);
}

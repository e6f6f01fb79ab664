package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

/**
 * Interface for tag-specific events on FontStyleSheet
 */
public interface FontStyleSheetObjectListener extends IXMLObjectListener
{
	/**
	 * Called at the beginning of the tag
	 */
	void startFontStyleSheet(IXMLData a_oXMLData);

	/**
	 * Called to signal the end of the tag
	 */
	void endFontStyleSheet(IXMLData a_oXMLData);
}

package com.quadetro.aris.client.components.scripteditor.gui.textarea;

/**
 * Told when a text area scrolls.
 */
public interface IScrollListener
{
	void scrolledVertically(AScriptTextArea textArea);

	void scrolledHorizontally(AScriptTextArea textArea);
}

package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

/**
 * Text read relative to a moving anchor; positions outside the text give OUT_OF_BOUNDS.
 */
public interface CharIndexed
{
	char OUT_OF_BOUNDS = '\uffff';

	/**
	 * Returns the character at index relative to the anchor; negative indexes look back.
	 */
	char charAt(int index);

	/**
	 * Moves the anchor; returns whether it is still inside the text.
	 */
	boolean move(int index);

	boolean isValid();
}

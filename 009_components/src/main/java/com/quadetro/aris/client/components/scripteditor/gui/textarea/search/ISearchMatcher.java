package com.quadetro.aris.client.components.scripteditor.gui.textarea.search;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp.CharIndexed;

/**
 * Finds a pattern in text.
 */
public interface ISearchMatcher
{
	/**
	 * Returns start and end (exclusive) of the next match, relative to the text, or null.
	 *
	 * @param start whether the text begins at a line start
	 * @param end whether the text ends at a line end
	 * @param firstTime whether this is the first search in the text
	 * @param reverse whether the text is read backwards
	 */
	int[] nextMatch(CharIndexed text, boolean start, boolean end, boolean firstTime, boolean reverse);
}

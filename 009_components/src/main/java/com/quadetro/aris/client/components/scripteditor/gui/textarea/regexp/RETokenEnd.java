package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

/**
 * The end of input anchor ($); in multiline mode also before a line end.
 */
final class RETokenEnd extends REToken
{
	private final boolean multiline;

	RETokenEnd(int subIndex, boolean multiline)
	{
		super(subIndex);
		this.multiline = multiline;
	}

	@Override
	boolean match(CharIndexed input, REMatch mymatch)
	{
		char c = input.charAt(mymatch.index);
		return (c == CharIndexed.OUT_OF_BOUNDS || (multiline && c == '\n')) && next(input, mymatch);
	}

	@Override
	void dump(StringBuffer bufToAppend)
	{
		bufToAppend.append('$');
	}
}

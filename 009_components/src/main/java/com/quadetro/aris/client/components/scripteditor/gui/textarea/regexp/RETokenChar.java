package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

/**
 * A literal character; '.' (any character but a line end) when dot is set.
 */
final class RETokenChar extends REToken
{
	private final char ch;
	private final boolean insens;
	private final boolean dot;

	RETokenChar(int subIndex, char ch, boolean insens, boolean dot)
	{
		super(subIndex);
		this.ch = insens ? Character.toLowerCase(ch) : ch;
		this.insens = insens;
		this.dot = dot;
	}

	@Override
	int getMinimumLength()
	{
		return 1;
	}

	@Override
	boolean match(CharIndexed input, REMatch mymatch)
	{
		char c = input.charAt(mymatch.index);
		if (c == CharIndexed.OUT_OF_BOUNDS || (dot ? c == '\n' : (insens ? Character.toLowerCase(c) : c) != ch))
		{
			return false;
		}
		mymatch.index++;
		return next(input, mymatch);
	}

	@Override
	void dump(StringBuffer bufToAppend)
	{
		bufToAppend.append(dot ? '.' : ch);
	}
}

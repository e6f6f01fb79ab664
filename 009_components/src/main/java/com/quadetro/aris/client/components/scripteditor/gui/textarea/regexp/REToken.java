package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

/**
 * A piece of a compiled regular expression. A token that matches continues with next(), which
 * runs the following token, or the token after the enclosing group (the uncle) at the end of a
 * group's branch. A token that fails may leave the match index moved; choice points restore it.
 */
abstract class REToken
{
	protected REToken next;
	protected REToken uncle;
	protected final int subIndex;

	protected REToken(int subIndex)
	{
		this.subIndex = subIndex;
	}

	abstract boolean match(CharIndexed input, REMatch mymatch);

	/**
	 * Continues the match after this token.
	 */
	protected boolean next(CharIndexed input, REMatch mymatch)
	{
		if (next != null)
		{
			return next.match(input, mymatch);
		}
		if (uncle != null)
		{
			return uncle.next(input, mymatch);
		}
		return true;
	}

	/**
	 * Returns the least number of characters this token consumes.
	 */
	int getMinimumLength()
	{
		return 0;
	}

	/**
	 * Appends a printable form of the token.
	 */
	void dump(StringBuffer bufToAppend)
	{
	}
}

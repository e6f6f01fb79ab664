package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

/**
 * The state of a match attempt: offset is where the attempt started in the input, index the
 * position reached relative to it, anchor the start of the searched region and eflags the
 * execution flags of RE.
 */
final class REMatch implements Cloneable
{
	int offset;
	int index;
	int anchor;
	int eflags;

	REMatch(int offset, int anchor, int eflags)
	{
		this.offset = offset;
		this.anchor = anchor;
		this.eflags = eflags;
	}

	@Override
	protected REMatch clone()
	{
		try
		{
			return (REMatch) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e);
		}
	}
}

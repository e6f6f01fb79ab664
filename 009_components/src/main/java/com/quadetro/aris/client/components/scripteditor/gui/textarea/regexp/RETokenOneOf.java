package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

import java.util.List;

/**
 * One character out of a set ([...] or a class such as \d), or any character but those of the
 * set when negated.
 */
final class RETokenOneOf extends REToken
{
	private final List<REToken> options;
	private final boolean negated;

	RETokenOneOf(int subIndex, List<REToken> options, boolean negated)
	{
		super(subIndex);
		this.options = options;
		this.negated = negated;
	}

	@Override
	int getMinimumLength()
	{
		return 1;
	}

	@Override
	boolean match(CharIndexed input, REMatch mymatch)
	{
		if (input.charAt(mymatch.index) == CharIndexed.OUT_OF_BOUNDS)
		{
			return false;
		}
		boolean member = false;
		for (REToken option : options)
		{
			if (option.match(input, mymatch.clone()))
			{
				member = true;
				break;
			}
		}
		if (member == negated)
		{
			return false;
		}
		mymatch.index++;
		return next(input, mymatch);
	}

	@Override
	void dump(StringBuffer bufToAppend)
	{
		bufToAppend.append(negated ? "[^" : "[");
		for (REToken option : options)
		{
			option.dump(bufToAppend);
		}
		bufToAppend.append(']');
	}
}

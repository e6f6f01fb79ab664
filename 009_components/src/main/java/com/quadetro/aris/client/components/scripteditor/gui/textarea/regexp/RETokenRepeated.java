package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

import java.util.ArrayList;
import java.util.List;

/**
 * A token repeated min to max times (max -1: no limit), as many times as possible first.
 */
final class RETokenRepeated extends REToken
{
	private final REToken token;
	private final int min;
	private final int max;

	RETokenRepeated(int subIndex, REToken token, int min, int max)
	{
		super(subIndex);
		this.token = token;
		this.min = min;
		this.max = max;
	}

	@Override
	int getMinimumLength()
	{
		return min * token.getMinimumLength();
	}

	@Override
	boolean match(CharIndexed input, REMatch mymatch)
	{
		List<Integer> positions = new ArrayList<Integer>();
		positions.add(Integer.valueOf(mymatch.index));
		while (max < 0 || positions.size() <= max)
		{
			int before = mymatch.index;
			if (!token.match(input, mymatch) || mymatch.index == before)
			{
				mymatch.index = before;
				break;
			}
			positions.add(Integer.valueOf(mymatch.index));
		}
		for (int count = positions.size() - 1; count >= min; count--)
		{
			mymatch.index = positions.get(count).intValue();
			if (next(input, mymatch))
			{
				return true;
			}
		}
		mymatch.index = positions.get(0).intValue();
		return false;
	}

	@Override
	void dump(StringBuffer bufToAppend)
	{
		token.dump(bufToAppend);
		bufToAppend.append('{').append(min).append(',').append(max < 0 ? "" : String.valueOf(max)).append('}');
	}
}

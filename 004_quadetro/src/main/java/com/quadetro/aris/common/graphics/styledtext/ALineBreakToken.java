/*
 * Marks a line break with an empty-text token of undefined alignment and depth 0 that carries only
 * font attributes and reports isLineBreak.
 */
package com.quadetro.aris.common.graphics.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement.AAlignmentType;
import com.quadetro.framework.graphics.implementation.AGraphicsFont.AFontAttributeMap;

public class ALineBreakToken extends AToken
{
	
	ALineBreakToken(AFontAttributeMap attr)
	{
		super(attr, "", AAlignmentType.UNDEFINED,0);
	}

	@Override
	public boolean isLineBreak()
	{
		return true;
	}

}

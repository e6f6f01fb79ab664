/*
 * A node parameter for text values that also carries a flag, fixed at construction, telling
 * whether the value uses wildcards.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.base.qpleng.IParamDef;

public class ATextNodeParam extends ANodeParam implements ITextNodeParam
{
	private boolean m_bUsingWildcards;

	public ATextNodeParam(int index, IParamDef paramDef, boolean usingWildcards) 
	{
		super(index, paramDef);
		m_bUsingWildcards = usingWildcards;
	}

	public boolean isUsingWildcards()
	{
		return m_bUsingWildcards;
	}
}

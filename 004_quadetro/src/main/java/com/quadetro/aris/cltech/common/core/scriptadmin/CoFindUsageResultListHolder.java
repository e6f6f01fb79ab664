/*
 * Wraps an array of CoFindUsageResult matches in a public field; the no-argument constructor
 * leaves it null rather than empty.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoFindUsageResultListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -8448713137746218707L;

	public CoFindUsageResult[] value;

	public CoFindUsageResultListHolder()
	{
	}

	public CoFindUsageResultListHolder( CoFindUsageResult[] _arg )
	{
		value = _arg;
	}
}

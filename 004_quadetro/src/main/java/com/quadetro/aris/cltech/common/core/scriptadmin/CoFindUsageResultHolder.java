/*
 * Wraps one CoFindUsageResult in a public mutable field, so code that receives the holder can
 * replace the value its caller reads.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoFindUsageResultHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 8545748504252185107L;

	public CoFindUsageResult value;

	public CoFindUsageResultHolder()
	{
	}

	public CoFindUsageResultHolder( CoFindUsageResult _arg )
	{
		value = _arg;
	}
}

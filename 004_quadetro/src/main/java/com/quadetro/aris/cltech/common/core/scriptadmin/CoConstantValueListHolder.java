/*
 * Wraps an array of CoConstantValue in a public field; the array is kept by reference, and the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoConstantValueListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 3216811668863668153L;

	public CoConstantValue[] value;

	public CoConstantValueListHolder()
	{
	}

	public CoConstantValueListHolder( CoConstantValue[] _arg )
	{
		value = _arg;
	}
}

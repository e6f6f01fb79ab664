/*
 * Wraps one CoConstantValue in a public mutable field, so code that receives the holder can
 * replace the value its caller reads.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoConstantValueHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 506102568793914042L;

	public CoConstantValue value;

	public CoConstantValueHolder()
	{
	}

	public CoConstantValueHolder( CoConstantValue _arg )
	{
		value = _arg;
	}
}

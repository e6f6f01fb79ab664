/*
 * Wraps one CoOMEntryPoint in a public mutable field, so code that receives the holder can replace
 * the value its caller reads.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoOMEntryPointHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -682087324362919723L;

	public CoOMEntryPoint value;

	public CoOMEntryPointHolder()
	{
	}

	public CoOMEntryPointHolder( CoOMEntryPoint _arg )
	{
		value = _arg;
	}
}

/*
 * Wraps one CoOMType in a public mutable field, so code that receives the holder can replace it.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoOMTypeHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -5009877143802204839L;

	public CoOMType value;

	public CoOMTypeHolder()
	{
	}

	public CoOMTypeHolder( CoOMType _arg )
	{
		value = _arg;
	}
}

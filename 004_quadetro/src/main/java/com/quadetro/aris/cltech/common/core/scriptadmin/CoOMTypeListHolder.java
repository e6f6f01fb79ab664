/*
 * Wraps an array of CoOMType in a public field; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoOMTypeListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 3535645553293731001L;

	public CoOMType[] value;

	public CoOMTypeListHolder()
	{
	}

	public CoOMTypeListHolder( CoOMType[] _arg )
	{
		value = _arg;
	}
}

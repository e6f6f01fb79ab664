/*
 * Mutable box around one dataElementInfo reference in the public value field, null when built with
 * the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class dataElementInfoHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 6688327684649292595L;

	public dataElementInfo value;

	public dataElementInfoHolder()
	{
	}
	
	public dataElementInfoHolder(dataElementInfo _value)
	{
		value = _value;
	}
}

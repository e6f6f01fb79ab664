/*
 * Mutable box around one FunctionCreate reference in the public value field, null after the no-arg
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FunctionCreateHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -3675412058242832493L;

	public FunctionCreate value;

    public FunctionCreateHolder()
    {
    }

    public FunctionCreateHolder(FunctionCreate _value)
    {
		value = _value;
    }
}

/*
 * Mutable box around one HandshakeResult reference in the public value field, which the no-arg
 * constructor leaves null.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeResultHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -8579745644147854497L;

	public HandshakeResult value;

	public HandshakeResultHolder()
    {
    }

	public HandshakeResultHolder(HandshakeResult _value)
    {
		value = _value;
    }
}

/*
 * Mutable box whose public value field holds any object implementing HandshakeResultValuesBI, null
 * after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeResultValuesHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -8844550409338717312L;

	public HandshakeResultValuesBI value;

	public HandshakeResultValuesHolder()
    {
    }

	public HandshakeResultValuesHolder(HandshakeResultValuesBI _value)
    {
		value = _value;
    }
}

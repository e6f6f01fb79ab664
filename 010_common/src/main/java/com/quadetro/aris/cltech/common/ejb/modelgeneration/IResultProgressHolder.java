/*
 * Serializable mutable box around a StubHolder whose public value can be reassigned by any holder
 * of the box; after the no-argument constructor it is null.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IResultProgressHolder implements Serializable, ICLObject
{
	public StubHolder value;
    static final long   serialVersionUID = -4373407851115882541L;

	public IResultProgressHolder()
	{
	}

	public IResultProgressHolder(StubHolder value)
	{
		this.value = value;
	}
}

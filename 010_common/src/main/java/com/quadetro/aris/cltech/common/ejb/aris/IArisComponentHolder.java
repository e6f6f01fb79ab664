/*
 * Serializable mutable box whose public field holds a StubHolder for a remote component; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IArisComponentHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 538334118350944374L;

	public StubHolder	value;

	public IArisComponentHolder()
	{
		super();
	}

	public IArisComponentHolder(StubHolder initial)
	{
		value = initial;
	}
}

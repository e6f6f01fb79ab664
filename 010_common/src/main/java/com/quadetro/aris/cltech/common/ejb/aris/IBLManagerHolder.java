/*
 * Serializable container whose public value field carries a StubHolder; it is created empty or
 * around a given holder.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBLManagerHolder implements Serializable, ICLObject
{
	public IBLManagerHolder()
	{

	}

	public IBLManagerHolder(StubHolder value)
	{
		this.value = value;
	}

	public StubHolder value;

	/**
	 * Fixing the serialVersionUID stops Java from computing one from the class shape.
	 */
	static final long serialVersionUID = -8959828073528595159L;
}

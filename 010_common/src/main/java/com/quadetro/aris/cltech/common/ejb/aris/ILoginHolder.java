/*
 * Serializable container whose public value field holds the StubHolder for an ILogin stub.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ILoginHolder implements Serializable, ICLObject
{
	public ILoginHolder()
	{

	}

	public ILoginHolder(StubHolder value)
	{
		this.value = value;
	}

	public StubHolder value;

	/**
	 * The fixed serialVersionUID is used instead of one derived from the class layout.
	 */
	static final long serialVersionUID = -508001687805793039L;
}

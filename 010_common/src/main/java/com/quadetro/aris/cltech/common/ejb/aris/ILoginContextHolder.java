/*
 * Serializable container with a public value field that carries the StubHolder for an
 * ILoginContext stub.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ILoginContextHolder implements Serializable, ICLObject
{
	public ILoginContextHolder()
	{

	}

	public ILoginContextHolder(StubHolder value)
	{
		this.value = value;
	}

	public StubHolder value;

	/**
	 * The explicit serialVersionUID replaces the one Java would derive from the class structure.
	 */
	static final long serialVersionUID = 7622105926059387709L;
}

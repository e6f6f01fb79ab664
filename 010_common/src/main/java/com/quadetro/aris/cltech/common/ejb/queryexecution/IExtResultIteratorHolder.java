/*
 * Serializable holder whose public value field carries a StubHolder; the no-argument constructor
 * leaves value null, and the fixed serialVersionUID keeps the serialized class version constant.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an IExtResultIterator stub.
 */
public class IExtResultIteratorHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -6516626359754520296L;

	public IExtResultIteratorHolder()
	{
		super();
	}

	public IExtResultIteratorHolder( StubHolder _value )
	{
		super();
		this.value = _value;
	}

	public StubHolder value;
    
}

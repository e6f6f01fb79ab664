/*
 * Serializable, mutable box holding one StubHolder in the public value field; the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ILockingComponentHolder
implements Serializable, ICLObject {
	public StubHolder value;

	static final long serialVersionUID = 8005800228587950465L;


	public ILockingComponentHolder()
	{
	}


	public ILockingComponentHolder(StubHolder value)
	{
		this.value = value;
	}
}

/*
 * Serializable in/out holder that carries a remote IProgress reference as a StubHolder in its
 * public value field; the field is null until the constructor or a caller sets it.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IProgressHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 3860586325165684413L;
	public StubHolder value;
	public IProgressHolder ()
	{
		//nothing to do
	}
	
	public IProgressHolder (StubHolder value)
	{
		this.value = value;
	}
}//public class IProgressHolder

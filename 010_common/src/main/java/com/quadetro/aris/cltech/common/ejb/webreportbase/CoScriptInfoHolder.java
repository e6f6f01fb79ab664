/*
 * Serializable container holding one ejb CoScriptInfo reference in its public value field; the
 * no-argument constructor leaves value null, and the other stores the given reference as is.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptInfoHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -3286425790896949158L;
	public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo value;
	public CoScriptInfoHolder()
	{
	}
	public CoScriptInfoHolder(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo value)
	{
		this.value = value;
	}
}

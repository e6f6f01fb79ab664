/*
 * Serializable container holding one ejb CoScriptInfoS reference in its public value field; the
 * no-argument constructor leaves value null, and the other stores the given reference unchanged.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptInfoSHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 382399759795264220L;
	public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoS value;
	public CoScriptInfoSHolder()
	{
	}
	public CoScriptInfoSHolder(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoS value)
	{
		this.value = value;
	}
}

/*
 * Serializable container holding an array of ejb CoScriptInfoS objects in its public value field;
 * the no-argument constructor leaves value null, and the other keeps the passed array reference.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptInfoListSHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 4321910568970383692L;
	public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoS[] value;
	public CoScriptInfoListSHolder()
	{
	}
	public CoScriptInfoListSHolder(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoS[] value)
	{
		this.value = value;
	}
}

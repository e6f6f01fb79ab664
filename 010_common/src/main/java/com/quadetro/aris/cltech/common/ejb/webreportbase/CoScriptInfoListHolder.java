/*
 * Serializable container holding an array of ejb CoScriptInfo objects in its public value field;
 * the no-argument constructor leaves value null, and the other stores the given array reference
 * itself.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptInfoListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -3712612797728889088L;
	public com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[] value;
	public CoScriptInfoListHolder()
	{
	}
	public CoScriptInfoListHolder(com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfo[] value)
	{
		this.value = value;
	}
}

/*
 * Wraps one attribute-maintenance interface reference in a mutable, serializable box.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IAttrMaintainHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 2852544690517293283L;
	/**
	 * Null after the no-argument constructor; the second constructor stores the given reference.
	 */
	public IAttrMaintainBI value;

	public IAttrMaintainHolder()
	{
	}

	public IAttrMaintainHolder(IAttrMaintainBI _value)
	{
	value = _value;
	}
}

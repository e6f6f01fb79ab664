/*
 * Serializable mutable holder around an array of ejb ValuePair objects, with a fixed
 * serialVersionUID so serialized forms stay compatible.
 */
package com.quadetro.aris.cltech.common.ejb.baseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ValuePairListHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -1200485599280851176L;
	public ValuePair[] value;
	public ValuePairListHolder() {}
	public ValuePairListHolder( ValuePair[] value ) { this.value = value; }
}

/*
 * Serializable mutable holder around a single ejb ValuePair, with a fixed serialVersionUID so
 * serialized instances stay readable.
 */
package com.quadetro.aris.cltech.common.ejb.baseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ValuePairHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -5806712639829540869L;
	public ValuePair value;
	public ValuePairHolder() {}
	public ValuePairHolder( ValuePair value ) { this.value = value; }
}

/*
 * Serializable box with one public, mutable ValuePair field, using the ValuePair type from this
 * same package.
 */
package com.quadetro.aris.cltech.common.core.databaseadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ValuePairHolder
	implements java.io.Serializable, ICLObject
{
	public ValuePair	value;

	public ValuePairHolder()
	{
	}
	public ValuePairHolder(final ValuePair value)
	{
		this.value = value;
	}
	static final long serialVersionUID = -6354674181434915950L;
	
}

/*
 * Wraps one eClientType in a serializable object whose public value field may be reassigned or
 * left null.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class eClientTypeHolder
	implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -6475983316655196793L;

	public eClientType value;

	public eClientTypeHolder()
	{
	}

	public eClientTypeHolder(eClientType argValue)
	{
		value = argValue; 
	}
}

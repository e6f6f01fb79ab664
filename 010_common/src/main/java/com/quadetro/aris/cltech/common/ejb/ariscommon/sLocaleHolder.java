/*
 * Wraps one sLocale in a serializable object whose public value field may be null.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class sLocaleHolder
	implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 8804478240270031582L;

	public sLocale value;

	public sLocaleHolder()
	{
	}

	public sLocaleHolder(sLocale argValue)
	{
		value = argValue; 
	}
}

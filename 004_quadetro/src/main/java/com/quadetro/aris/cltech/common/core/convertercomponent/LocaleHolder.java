/*
 * Serializable box with one public, mutable Locale field; the Locale type comes from this same
 * package.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class LocaleHolder
	implements java.io.Serializable, ICLObject
{
	public Locale	value;

	public LocaleHolder()
	{
	}
	public LocaleHolder(final Locale value)
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -2444060634694213283L;
}

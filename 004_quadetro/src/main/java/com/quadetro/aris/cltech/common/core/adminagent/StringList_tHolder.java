/*
 * Mutable serializable box for a String array; the constructor stores the array reference as
 * given, so changes to it show through value.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringList_tHolder implements Serializable, ICLObject
{

	public String value[];

	public StringList_tHolder()
	{
	}

	public StringList_tHolder(String value[])
	{
		this.value = value;
	}
	
	static final long serialVersionUID = -4434869592799746242L;
}

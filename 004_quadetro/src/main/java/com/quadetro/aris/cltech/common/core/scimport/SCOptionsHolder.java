/*
 * Serializable box whose public value field holds one SCOptions; it is null until assigned or
 * passed in.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SCOptionsHolder 
	implements Serializable, ICLObject
{
	static final long serialVersionUID = -6978826765064738879L;
	
	public SCOptions value;

	public SCOptionsHolder()
	{
	}

	public SCOptionsHolder(SCOptions value)
	{
		this.value = value;
	}
}

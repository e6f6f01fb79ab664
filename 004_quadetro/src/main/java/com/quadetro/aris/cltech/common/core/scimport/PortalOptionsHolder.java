/*
 * Serializable box whose public value field holds one PortalOptions; it remains null after the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PortalOptionsHolder
	implements Serializable, ICLObject
{
	static final long serialVersionUID = 3172409052501726531L;
	public PortalOptions value;

	public PortalOptionsHolder()
	{
	}

	public PortalOptionsHolder(PortalOptions value)
	{
		this.value = value;
	}
}

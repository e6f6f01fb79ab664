/*
 * Serializable box with one public field pointing at an IPortalImportErrorBI; value stays null
 * after the no-argument constructor until a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IPortalImportErrorHolder
	implements Serializable, ICLObject
{
	static final long serialVersionUID = -3444369565085870491L;
	public IPortalImportErrorBI value;

	public IPortalImportErrorHolder()
	{
	}

	public IPortalImportErrorHolder(IPortalImportErrorBI value)
	{
		this.value = value;
	}
}

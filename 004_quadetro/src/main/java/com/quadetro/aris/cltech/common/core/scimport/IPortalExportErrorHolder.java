/*
 * Serializable box with one public field pointing at an IPortalExportErrorBI; value is null after
 * the no-argument constructor until a caller sets it.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IPortalExportErrorHolder
	implements Serializable, ICLObject
{
	static final long serialVersionUID = -6606936758754719269L;
	public IPortalExportErrorBI value;

	public IPortalExportErrorHolder()
	{
	}

	public IPortalExportErrorHolder(IPortalExportErrorBI value)
	{
		this.value = value;
	}
}

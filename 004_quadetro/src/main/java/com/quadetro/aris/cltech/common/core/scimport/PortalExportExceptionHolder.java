/*
 * Serializable box whose public value field holds one PortalExportException; the no-argument
 * constructor leaves value null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PortalExportExceptionHolder
	implements Serializable, ICLObject
{
	static final long serialVersionUID = 9082165609858295962L;
	public PortalExportException value;

	public PortalExportExceptionHolder()
	{
	}

	public PortalExportExceptionHolder(PortalExportException value)
	{
		this.value = value;
	}
}

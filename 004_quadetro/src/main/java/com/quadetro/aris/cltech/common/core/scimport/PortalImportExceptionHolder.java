/*
 * Serializable box whose public value field holds one PortalImportException; the no-argument
 * constructor leaves value null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PortalImportExceptionHolder
	implements Serializable, ICLObject
{
	static final long serialVersionUID = 3260456363339672557L;
	public PortalImportException value;

	public PortalImportExceptionHolder()
	{
	}

	public PortalImportExceptionHolder(PortalImportException value)
	{
		this.value = value;
	}
}

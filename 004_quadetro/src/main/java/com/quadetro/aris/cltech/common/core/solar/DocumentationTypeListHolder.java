/*
 * Mutable box around a DocumentationType array; the constructor keeps the caller's array
 * reference, so no copy is taken and null passes through.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DocumentationTypeListHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = 5146844564793779482L;

	public DocumentationType[] value;

	public DocumentationTypeListHolder()
	{
	}

	public DocumentationTypeListHolder(DocumentationType[] _value)
	{
		value = _value;
	}
}

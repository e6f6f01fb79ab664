/*
 * Mutable box around one DocumentationType reference; the public value field starts null with the
 * no-arg constructor and can be replaced freely.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DocumentationTypeHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 7987540436062917394L;

	public DocumentationType value;

	public DocumentationTypeHolder()
	{
	}

	public DocumentationTypeHolder(DocumentationType _value)
	{
		value = _value;
	}
}

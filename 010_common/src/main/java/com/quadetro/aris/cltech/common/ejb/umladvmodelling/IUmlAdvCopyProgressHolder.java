/*
 * Serializable holder that wraps a StubHolder for a copy-progress object in a public, mutable
 * field.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IUmlAdvCopyProgressHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 5683563498570204770L;
	public StubHolder value;

	public IUmlAdvCopyProgressHolder()
	{
	}

	public IUmlAdvCopyProgressHolder(StubHolder value)
	{
		this.value = value;
	}
}

/*
 * Serializable box for one VBOSheet in a public, mutable field; value is null after the no-arg
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -2183401957297348260L;

	public VBOSheet value;

	public VBOSheetHolder()
	{

	}

	public VBOSheetHolder(final VBOSheet o)
	{
		value = o;
	}
}

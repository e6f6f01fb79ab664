/*
 * Serializable box for one VBOValueFormat; value is null after the no-arg constructor and holds
 * the given reference otherwise.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOValueFormatHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -383193844920586469L;

	public VBOValueFormat value;

	public VBOValueFormatHolder()
	{

	}

	public VBOValueFormatHolder(final VBOValueFormat o)
	{
		value = o;
	}

}

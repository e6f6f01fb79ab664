/*
 * Serializable box for one VBOSavePointNode. The no-arg constructor leaves value null, and the
 * other stores the reference given.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSavePointNodeHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = -1960644864307863877L;

	public VBOSavePointNode value;

	public VBOSavePointNodeHolder()
	{

	}

	public VBOSavePointNodeHolder(final VBOSavePointNode o)
	{
		value = o;
	}

}

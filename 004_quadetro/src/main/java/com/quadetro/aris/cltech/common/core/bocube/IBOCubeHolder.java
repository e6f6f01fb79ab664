/*
 * Serializable box carrying one IBOCubeBI reference in a public, mutable field, so it can be
 * passed along and replaced in place.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOCubeHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 5818002980710569089L;

	public IBOCubeBI value;

	public IBOCubeHolder()
	{

	}

	public IBOCubeHolder(final IBOCubeBI o)
	{
		value = o;
	}
}

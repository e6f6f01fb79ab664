/*
 * Serializable box holding one IBORatioNodeTreeIteratorBI reference. The no-arg constructor leaves
 * value null, and the other stores the given reference without copying.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBORatioNodeTreeIteratorHolder implements Serializable, ICLObject
{
	static final long serialVersionUID = 5960277958078251614L;

	public IBORatioNodeTreeIteratorBI value;

	public IBORatioNodeTreeIteratorHolder()
	{

	}

	public IBORatioNodeTreeIteratorHolder(final IBORatioNodeTreeIteratorBI o)
	{
		value = o;
	}
}

/*
 * Serializable holder for one SSpecialAttrMatch; the public value field is null until set by the
 * one-argument constructor or by direct assignment.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SSpecialAttrMatchHolder
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public SSpecialAttrMatch value;

	//	constructors
	public SSpecialAttrMatchHolder ()
	{
	}

	public SSpecialAttrMatchHolder (SSpecialAttrMatch initialValue)
	{
		value = initialValue;
	}

    static final long serialVersionUID = -5133199657810207911L;
}

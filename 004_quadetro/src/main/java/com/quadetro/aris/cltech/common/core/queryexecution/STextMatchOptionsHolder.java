/*
 * Serializable box for one STextMatchOptions, reachable and replaceable through the public value
 * field, which stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class STextMatchOptionsHolder
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public STextMatchOptions value;

	//	constructors
	public STextMatchOptionsHolder ()
	{
	}

	public STextMatchOptionsHolder (STextMatchOptions initialValue)
	{
		value = initialValue;
	}

    static final long serialVersionUID = 2610618300116051399L;
}

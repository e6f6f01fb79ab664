/*
 * Boxes one SSearchOptions so it can travel as a serializable object and be replaced in place
 * through the public value field.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SSearchOptionsHolder
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public SSearchOptions value;

	//	constructors
	public SSearchOptionsHolder ()
	{
	}

	public SSearchOptionsHolder (SSearchOptions initialValue)
	{
		value = initialValue;
	}

    static final long serialVersionUID = -194587171306461528L;
}

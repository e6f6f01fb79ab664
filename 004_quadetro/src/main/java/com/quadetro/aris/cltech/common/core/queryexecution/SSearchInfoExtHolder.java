/*
 * Serializable box for one SSearchInfoExt whose public value field may be read or replaced.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SSearchInfoExtHolder
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public SSearchInfoExt value;

	//	constructors
	public SSearchInfoExtHolder ()
	{
	}

	public SSearchInfoExtHolder (SSearchInfoExt initialValue)
	{
		// Shares the argument, so edits to it show through the holder.
		value = initialValue;
	}

    static final long serialVersionUID = 1339329279416846853L;
}

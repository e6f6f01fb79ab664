/*
 * Wraps an int array in a serializable object whose public value field can be read or swapped for
 * another array.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SearchKindTypeNumList_tHolder 
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public int value[];

	//	constructors
	public SearchKindTypeNumList_tHolder ()
	{
	}

	public SearchKindTypeNumList_tHolder (int[] initialValue)
	{
		// The array itself is shared, not copied.
		value = initialValue;
	}

    static final long serialVersionUID = 8760100442926207699L;
}

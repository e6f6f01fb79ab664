/*
 * Holds an int array in a public value field of a serializable object; a null or empty array is
 * stored as given.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SymbolTypeNumList_tHolder 
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public int value[];

	//	constructors
	public SymbolTypeNumList_tHolder ()
	{
	}

	public SymbolTypeNumList_tHolder (int[] initialValue)
	{
		value = initialValue;
	}

    static final long serialVersionUID = 9023181485940604515L;
}

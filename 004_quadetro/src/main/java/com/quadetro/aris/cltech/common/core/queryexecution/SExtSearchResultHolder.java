/*
 * Boxes one SExtSearchResult in a serializable object whose public value field any holder of the
 * box may read or replace.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SExtSearchResultHolder 
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public SExtSearchResult value;

	//	constructors
	public SExtSearchResultHolder ()
	{
	}

	public SExtSearchResultHolder (SExtSearchResult initialValue)
	{
		value = initialValue;
	}

    /**
     * A fixed UID keeps previously serialized holders readable.
     */
    static final long serialVersionUID = -7301968960791128721L;
}

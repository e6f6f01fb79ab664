/*
 * Serializable box holding one SSearchInfo in a public value field, null after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SSearchInfoHolder
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public SSearchInfo value;

	//	constructors
	public SSearchInfoHolder ()
	{
	}

	public SSearchInfoHolder (SSearchInfo initialValue)
	{
		value = initialValue;
	}

    /**
     * Changing this UID breaks reading earlier serialized holders.
     */
    static final long serialVersionUID = 6581913984785731782L;
}

/*
 * Serializable box around the StubHolder of a remote IConstantsPool; IConstantsPoolHolderConvertor
 * turns its value into an IConstantsPoolBI adapter and back.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IConstantsPoolHolder implements Serializable, ICLObject
{
	public StubHolder value;

	public IConstantsPoolHolder()
	{
	}

	public IConstantsPoolHolder(StubHolder value)
	{
		this.value = value;
	}

    // Set the SerialVersionUID!
    static final long serialVersionUID = 629119685823115291L; 
}

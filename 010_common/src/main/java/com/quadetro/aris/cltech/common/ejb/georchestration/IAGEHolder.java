/*
 * Serializable box around the StubHolder of a remote IAGE; IAGEHolderConvertor turns its value
 * into an IAGEBI adapter and back.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IAGEHolder implements Serializable, ICLObject
{
	public StubHolder value;

	public IAGEHolder()
	{
	}

	public IAGEHolder(StubHolder value)
	{
		this.value = value;
	}

    // Set the SerialVersionUID!
    static final long serialVersionUID = -2452085193207543904L; 
}

/*
 * Serializable holder that exposes a StubHolder through the public field value, which the holder
 * convertor reads and sets; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class NodeInformationValuesHolder implements Serializable, ICLObject 
{
	
	static final long serialVersionUID = -3219625392954060164L;

	public StubHolder value;

	public NodeInformationValuesHolder() 
	{
	}

	public NodeInformationValuesHolder(StubHolder value) 
	{
		this.value = value;
	}
}

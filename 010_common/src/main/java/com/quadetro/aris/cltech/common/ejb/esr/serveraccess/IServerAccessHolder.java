package com.quadetro.aris.cltech.common.ejb.esr.serveraccess;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

//==========================================================================
// Holder for interface 'IServerAccessBI'
//
public class IServerAccessHolder
	implements Serializable, ICLObject
{
	/**
	 * This fixed serial version keeps serialized holders compatible; change it only when the
	 * serialized form must change.
	 */
	static final long serialVersionUID = -2222981891334730140L;

	/**
	 * The value.
	 */
	public StubHolder value;
	
	/**
	 * Create an empty holder object.
	 */
	public
	IServerAccessHolder()
	{
	}

	/**
	 * Create a holder object with given value.
	 */
    public
    IServerAccessHolder(StubHolder value)
    {
        // The reference is kept as given, not copied.
        this.value = value;
    }
}

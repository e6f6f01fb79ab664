package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* LockServiceAdminHolder is a wrapper class
* Project: cl_lockservice
*/
public class LockServiceAdminHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID makes previously serialized holders fail to
	 * deserialize.
	 */
	static final long serialVersionUID = -2829937111285524129L;

	/**
	* The value of the LockServiceAdminHolder
	*/
	public LockServiceAdminBI value;

    /**
    * Default constructor.
    */
    public LockServiceAdminHolder()
    {
    }

    /**
    * Constructs the holder with the given value.
    */
    public LockServiceAdminHolder(LockServiceAdminBI value)
    {
        // The reference is stored as given; null is accepted.
        this.value = value;
    }



}

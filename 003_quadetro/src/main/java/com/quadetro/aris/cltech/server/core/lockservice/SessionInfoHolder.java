package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* SessionInfoHolder is a wrapper class
* Project: cl_lockservice
*/
public class SessionInfoHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID breaks deserializing earlier holders.
	 */
	static final long serialVersionUID = 3730359292299824602L;

	/**
	* The value of a SessionInfoHolder
	*/
	public SessionInfo value;

    /**
    * Default constructor.
    */
    public SessionInfoHolder()
    {
    }

    /**
    * Constructs the holder with the given value.
    */
    public SessionInfoHolder(SessionInfo value)
    {
        // The reference is stored as given; null is accepted.
        this.value = value;
    }

}

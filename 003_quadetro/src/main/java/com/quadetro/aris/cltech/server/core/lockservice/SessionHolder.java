package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* SessionHolder is a wrapper class
* Project: cl_lockservice
*/
public class SessionHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID breaks deserializing earlier holders.
	 */
	static final long serialVersionUID = 6130924771973092838L;

	/**
	* The value of a SessionHolder
	*/
	public SessionBI value;

    /**
    * Default constructor.
    */
    public SessionHolder()
    {
    }

    /**
    * Constructs the SessionHolder with the given value.
    */
    public SessionHolder(SessionBI value)
    {
        // The reference is stored as given; null is accepted.
        this.value = value;
    }


}

package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* TimeoutExceptionHolder is a wrapper class
* Project: cl_lockservice
*/
public class TimeoutExceptionHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID breaks deserializing earlier holders.
	 */
	static final long serialVersionUID = 8057906719323355527L;

	/**
	* The value of a TimeoutExceptionHolder
	*/
	public TimeoutException value;

    /**
    * Default constructor.
    */
    public TimeoutExceptionHolder()
    {
    }

    /**
    * Constructs the holder with the given value.
    */
    public TimeoutExceptionHolder(TimeoutException value)
    {
        // The reference is stored as given; null is accepted.
        this.value = value;
    }

}

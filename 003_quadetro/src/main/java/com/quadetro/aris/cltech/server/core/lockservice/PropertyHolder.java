package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* PropertyHolder is a wrapper class
* Project: cl_lockservice
*/
public class PropertyHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID breaks deserializing earlier holders.
	 */
	static final long serialVersionUID = -5222864708758669617L;

	/**
	* The value of a PropertyHolder
	*/
	public Property value;

    /**
    * Default constructor.
    */
    public PropertyHolder()
    {
    }

    /**
    * Constructs the holder with the given value.
    */
    public PropertyHolder(Property value)
    {
        // The reference is stored as given; null is accepted.
        this.value = value;
    }

}

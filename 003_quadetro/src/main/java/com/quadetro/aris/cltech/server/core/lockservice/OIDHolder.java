package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* OIDHolder is a wrapper class
* Project: cl_lockservice
*/
public class OIDHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID breaks deserializing earlier holders.
	 */
	static final long serialVersionUID = -7996682279457853944L;

	/**
	* The OID Value
	*/
	public OID value;

    /**
    * Default constructor.
    */
    public OIDHolder()
    {
    }

    /**
    * Constructs the holder with the given OID Value.
    */
    public OIDHolder(OID value)
    {
        // The reference is stored as given; null is accepted.
        this.value = value;
    }



}

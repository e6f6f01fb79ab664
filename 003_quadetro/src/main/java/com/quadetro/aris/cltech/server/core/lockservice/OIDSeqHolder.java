package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* OIDSeqHolder is a wrapper class
* Project: cl_lockservice
*/
public class OIDSeqHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID breaks deserializing earlier holders.
	 */
	static final long serialVersionUID = -6166886382600683746L;

	/**
	* Array of OIDs
	*/
	public OID[] value;

    /**
    * Default constructor.
    */
    public OIDSeqHolder()
    {
    }

    /**
    * Constructs the holder with the given OID.
    */
    public OIDSeqHolder(OID[] value)
    {
        // The array is stored by reference, so caller changes remain visible here.
        this.value = value;
    }

}

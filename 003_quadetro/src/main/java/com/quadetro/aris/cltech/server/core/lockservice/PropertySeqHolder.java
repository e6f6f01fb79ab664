package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* PropertySeqHolder is a wrapper class
* Project: cl_lockservice
*/
public class PropertySeqHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID makes previously serialized holders fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 1662860843442542515L;

	/**
	* The value of a PropertySeqHolder
	*/
	public Property[] value;

    /**
    * Default constructor.
    */
    public PropertySeqHolder()
    {
    }

    /**
    * Constructs the holder with the given value.
    */
    public PropertySeqHolder(Property[] value)
    {
        // The array is stored by reference, so caller changes remain visible here.
        this.value = value;
    }

}

package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* TransIDSeqHolder is a wrapper class
* Project: cl_lockservice
*/
public class TransIDSeqHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID makes previously serialized holders fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 8837895992659289805L;

	/**
	* The value of a TransIDSeqHolder
	*/
	public long[] value;

    /**
    * Default constructor.
    */
    public TransIDSeqHolder()
    {
    }

    /**
    * Constructs the TransIDSeqHolder with the given value.
    */
    public TransIDSeqHolder(long[] value)
    {
        // The array is stored by reference, so caller changes remain visible here.
        this.value = value;
    }

}

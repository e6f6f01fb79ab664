package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* LockedRecordInfoSeqHolder is a wrapper class
* Project: cl_lockservice
*/
public class LockedRecordInfoSeqHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID makes previously serialized holders fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 4048588760155773737L;

	/**
	* The value of a LockedRecordInfoSeqHolder
	*/
	public LockedRecordInfo[] value;

    /**
    * Default constructor.
    */
    public LockedRecordInfoSeqHolder()
    {
    }

    /**
    * Constructs the holder with the given value.
    */
    public LockedRecordInfoSeqHolder(LockedRecordInfo[] value)
    {
        // The array is stored by reference, so later changes by the caller are visible here.
        this.value = value;
    }

}

package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* LockedRecordInfoHolder is a wrapper class
* Project: cl_lockservice
*/
public class LockedRecordInfoHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID makes previously serialized holders fail to
	 * deserialize.
	 */
	static final long serialVersionUID = -4215686856478598271L;

	/**
	* The value of a LockedRecordInfoHolder
	*/
	public LockedRecordInfo value;

    /**
    * Default constructor.
    */
    public LockedRecordInfoHolder()
    {
    }

    /**
    * Constructs the holder with the given value.
    */
    public LockedRecordInfoHolder(LockedRecordInfo value)
    {
        // The reference is stored as given; null is accepted.
        this.value = value;
    }

}

package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* LockTypeHolder is a wrapper class
* Project: cl_lockservice
*/
public class LockTypeHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID makes previously serialized holders fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 7411460523312065055L;

	/**
	* The value of a LockTypeHolder
	*/
	public LockType value;

    /**
    * Default constructor.
    */
    public LockTypeHolder()
    {
    }

    /**
    * Constructs the holder with the given value.
    */
    public LockTypeHolder(LockType value)
    {
        // The reference is stored as given; null is accepted.
        this.value = value;
    }

}

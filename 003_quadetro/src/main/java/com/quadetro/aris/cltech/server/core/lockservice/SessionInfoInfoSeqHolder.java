package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* SessionInfoInfoSeqHolder is a wrapper class
* Project: cl_lockservice
*/
public class SessionInfoInfoSeqHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID makes previously serialized holders fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 5921030235825781761L;

	/**
	* The value of a SessionInfoInfoSeqHolder
	*/
	public SessionInfo[] value;

    /**
    * Default constructor.
    */
    public SessionInfoInfoSeqHolder()
    {
    }

    /**
    * Constructs the holder with the given value.
    */
    public SessionInfoInfoSeqHolder(SessionInfo[] value)
    {
        // The array is stored by reference, so caller changes remain visible here.
        this.value = value;
    }

}

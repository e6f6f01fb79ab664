package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* RecordHolder is a wrapper class
* Project: cl_lockservice
*/
public class RecordHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID breaks deserializing earlier holders.
	 */
	static final long serialVersionUID = -2302080432989691485L;

	/**
	* The value of a RecordHolder
	*/
	public Record value;

    /**
    * Default constructor.
    */
    public RecordHolder()
    {
    }

    /**
    * Constructs the RecordHolder with the given value.
    */
    public RecordHolder(Record value)
    {
        // The reference is stored as given; null is accepted.
        this.value = value;
    }


}

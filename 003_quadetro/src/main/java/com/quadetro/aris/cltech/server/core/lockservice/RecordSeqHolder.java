package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* RecordSeqHolder is a wrapper class
* Project: cl_lockservice
*/
public class RecordSeqHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID makes previously serialized holders fail to
	 * deserialize.
	 */
	static final long serialVersionUID = -6895314875524362688L;

	/**
	* The value of a RecordSeqHolder
	*/
	public Record[] value;

    /**
    * Default constructor.
    */
    public RecordSeqHolder()
    {
    }

    /**
    * Constructs the holder with the given value.
    */
    public RecordSeqHolder(Record[] value)
    {
        // The array is stored by reference, so caller changes remain visible here.
        this.value = value;
    }

}

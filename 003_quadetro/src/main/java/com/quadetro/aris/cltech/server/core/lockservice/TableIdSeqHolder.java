package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* TableIdSeqHolder is a wrapper class
* Project: cl_lockservice
*/
public class TableIdSeqHolder implements Serializable, ICLObject
{

	/**
	 * Changing this fixed serialVersionUID makes previously serialized holders fail to
	 * deserialize.
	 */
	static final long serialVersionUID = -9114656284521294197L;

	/**
	* The value of a TableIdSeqHolder
	*/
	public int[] value;

    /**
    * Default constructor.
    */
    public TableIdSeqHolder()
    {
    }

    /**
    * Constructs the holder with the given value.
    */
    public TableIdSeqHolder(int[] value)
    {
        // The array is stored by reference, so caller changes remain visible here.
        this.value = value;
    }

}

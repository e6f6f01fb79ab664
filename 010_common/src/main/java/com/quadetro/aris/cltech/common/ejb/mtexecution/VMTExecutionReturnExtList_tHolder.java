/*
 * Serializable mutable wrapper holding an array of VMTExecutionReturnExt in its public value
 * field; the constructor stores the given array itself without copying it.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionReturnExtList_tHolder
    implements Serializable, ICLObject
{
	static final long serialVersionUID = 129079568740414212L;
    public VMTExecutionReturnExtList_tHolder()
    {
    }

    public VMTExecutionReturnExtList_tHolder(VMTExecutionReturnExt value[])
    {
        this.value = value;
    }

    public VMTExecutionReturnExt value[];
}

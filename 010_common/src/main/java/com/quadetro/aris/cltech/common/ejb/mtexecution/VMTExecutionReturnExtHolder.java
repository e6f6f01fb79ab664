/*
 * Serializable mutable wrapper around one VMTExecutionReturnExt, kept in the public value field,
 * which stays null when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionReturnExtHolder
    implements Serializable, ICLObject
{
	static final long serialVersionUID = 8968709467845687313L;
    public VMTExecutionReturnExtHolder()
    {
    }

    public VMTExecutionReturnExtHolder(VMTExecutionReturnExt value)
    {
        this.value = value;
    }

    public VMTExecutionReturnExt value;
}

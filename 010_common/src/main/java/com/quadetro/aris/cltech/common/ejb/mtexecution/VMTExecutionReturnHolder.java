/*
 * Serializable mutable wrapper around one VMTExecutionReturn, kept in the public value field,
 * which stays null when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTExecutionReturnHolder
    implements Serializable, ICLObject
{
	static final long serialVersionUID = -3404717655731266939L;
    public VMTExecutionReturnHolder()
    {
    }

    public VMTExecutionReturnHolder(VMTExecutionReturn value)
    {
        this.value = value;
    }

    public VMTExecutionReturn value;
}

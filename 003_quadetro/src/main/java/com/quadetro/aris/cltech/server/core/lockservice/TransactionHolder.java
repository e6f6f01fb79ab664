/*
 * Wraps one TransactionBI in a public mutable field that any code holding the holder can read or
 * replace; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransactionHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 3826770077316243900L;
    public TransactionBI value;

    public TransactionHolder()
    {
    }

    public TransactionHolder(TransactionBI value)
    {
        this.value = value;
    }
}

/*
 * Holds one TransactionNotActive exception instance in a public mutable field so it can be passed
 * around as a value; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransactionNotActiveHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -3782552891813919492L;
    public TransactionNotActive value;

    public TransactionNotActiveHolder()
    {
    }

    public TransactionNotActiveHolder(TransactionNotActive value)
    {
        this.value = value;
    }
}

/*
 * Holds one TransactionOwner in a public mutable field; the no-argument constructor leaves it
 * null, while the other stores the given reference unchanged.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransactionOwnerHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -3653355875604322156L;
    public TransactionOwner value;

    public TransactionOwnerHolder()
    {
    }

    public TransactionOwnerHolder(TransactionOwner value)
    {
        this.value = value;
    }
}

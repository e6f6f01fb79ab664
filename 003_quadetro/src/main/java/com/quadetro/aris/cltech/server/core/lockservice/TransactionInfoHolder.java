/*
 * Holds a single TransactionInfo in a public mutable field; the no-argument constructor leaves it
 * null, while the other stores the given reference as is.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransactionInfoHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 4200628801188269064L;
    public TransactionInfo value;

    public TransactionInfoHolder()
    {
    }

    public TransactionInfoHolder(TransactionInfo value)
    {
        this.value = value;
    }
}

/*
 * Holds an array of TransactionInfo in a public field; the array reference is stored as passed, so
 * changes made through either reference are seen by both.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransactionInfoSeqHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 7915067543127331672L;
    public TransactionInfo[] value;

    public TransactionInfoSeqHolder()
    {
    }

    public TransactionInfoSeqHolder(TransactionInfo[] value)
    {
        this.value = value;
    }
}

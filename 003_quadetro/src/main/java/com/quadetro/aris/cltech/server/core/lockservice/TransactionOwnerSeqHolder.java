/*
 * Holds an array of TransactionOwner in a public field; the array is kept by reference, so changes
 * made through either reference are seen by both.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TransactionOwnerSeqHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 9215354225921599586L;
    public TransactionOwner[] value;

    public TransactionOwnerSeqHolder()
    {
    }

    public TransactionOwnerSeqHolder(TransactionOwner[] value)
    {
        this.value = value;
    }
}

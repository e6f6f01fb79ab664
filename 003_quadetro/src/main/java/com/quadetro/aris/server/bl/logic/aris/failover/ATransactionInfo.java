/*
 * Serializable wrapper around a single transaction ID, the record
 * ISessionFailoverSave.saveTransaction receives.
 */
package com.quadetro.aris.server.bl.logic.aris.failover;

import java.io.Serializable;

public class ATransactionInfo implements Serializable 
{
    private static final long serialVersionUID = 1L;
    
    private long transactionID;

    public ATransactionInfo(long transactionID)
    {
        this.transactionID = transactionID;
    }
    
    public long getTransactionID() 
    {
        return this.transactionID;
    }
}

/*
 * Keeps a server-wide registry of open transactions keyed by their own IDs, so callers can pass a
 * long around and look the transaction up later. Registration and release guard the map with the
 * instance lock. Lookup retries once after a session failover restore.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.server.common.failover.ASessionFailoverRestore;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;

public final class ATransactionTracker
{
    private static ATransactionTracker ourInstance = new ATransactionTracker();

    private HashMap<Long, ATransactionEntry> m_mapTransaction = new HashMap<Long, ATransactionEntry>();

    public static ATransactionTracker getInstance()
    {
        return ourInstance;
    }

    private ATransactionTracker()
    {
    }

    public synchronized long createTransactionID(ITransaction transaction)
    {
        long id = transaction.getId();
        // Registering a transaction whose ID is already present replaces the earlier entry.
        m_mapTransaction.put(Long.valueOf(id), new ATransactionEntry(transaction));
        return id;
    }

    public synchronized void releaseTransactionID(long id)
    {
        m_mapTransaction.remove(Long.valueOf(id));
    }

    private synchronized ATransactionEntry getEntry(long id)
    {
        return m_mapTransaction.get(Long.valueOf(id));
    }

    public ITransaction getTransaction(long id)
    {
        ATransactionEntry entry = getEntry(id);
        if (entry == null)
        {
            // On a miss, the failover restore runs outside the lock and the map is checked once
            // more; null means the ID is still unknown.
            ASessionFailoverRestore.restore();
            entry = getEntry(id);
            if (entry == null)
                return null;
        }
        return entry.getTransaction();
    }

    private static class ATransactionEntry
    {
        private ITransaction m_TA;

        public ATransactionEntry(ITransaction transaction)
        {
            this.m_TA = transaction;
        }

        public ITransaction getTransaction()
        {
            return this.m_TA;
        }
    }
}

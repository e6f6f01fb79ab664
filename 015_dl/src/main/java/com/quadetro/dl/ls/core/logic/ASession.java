/*
 * Implements one client session, which owns its transactions and symbol locks and tracks when it
 * was last active. createTransaction and createChildTransaction draw ids from one shared counter
 * and store the transactions in a map. removeTransaction drops them from that map and unregisters
 * them from their database. A timer task checks every 30 seconds whether the session has been idle
 * longer than its timeout, and if so runs cleanup on a new thread. cleanup, also reached through
 * destroy, cancels that task, destroys all transactions and releases all symbol locks. Map access
 * is guarded by the session's own monitor.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.ls.core.AUtil;
import com.quadetro.dl.ls.core.IDestroySessionNotify;
import com.quadetro.dl.shared.ALSActiveTransactionsExistException;
import com.quadetro.dl.shared.ALSCreateTransactionDisabledException;
import com.quadetro.dl.shared.ALSDBExclusiveLockExistException;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSDatabaseNotFoundException;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSInvalidSessionException;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSLockServiceServerDownException;
import com.quadetro.dl.shared.ALSTransactionNotActiveException;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.shared.ILSTransaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Properties;
import java.util.TimerTask;

class ASession implements ILSSession
{
    /**
     * Period of the timeout check in milliseconds. It is also the expected gap between two checks,
     * which is used to detect that the machine was paused.
     */
    private static final int TIMEOUT_WATCH_INTERVAL = 30000;

    private AServerContext m_serverContext;
    private int m_nSessionID;
    private long m_nTimeOfLastReset;
    /**
     * Idle time in milliseconds after which the session is cleaned up. A value of zero or less
     * turns the timeout off.
     */
    private int m_nTimeOutInterval;
    /**
     * Keys are the long ids from m_nTransactionCounter, so a top-level transaction and a child
     * transaction never share a key.
     */
    private HashMap<Long, ILSTransaction> m_mapTransaction;
    private HashMap<String, ISymbolLock> m_mapSymbolLock;
    private long m_nTransactionCounter;
    private String m_sAppServerName;
    private ATimeoutWatch m_TimeoutWatcher;
    private final IDestroySessionNotify m_destroyNotify;
    private final boolean m_bTraceTransactions;

    /**
     * ctor
     */
    public ASession(AServerContext ctx, int nSessionID, int nTimeOut, String sAppServerName, IDestroySessionNotify destroyNotify,
        boolean bTraceTransactions)
    {
        m_serverContext = ctx;
        m_nSessionID = nSessionID;
        m_nTimeOutInterval = nTimeOut;
        m_sAppServerName = sAppServerName;
        m_destroyNotify = destroyNotify;
        m_bTraceTransactions = bTraceTransactions;

        m_nTransactionCounter = 0;
        m_mapTransaction = new HashMap<Long, ILSTransaction>(200);
        m_mapSymbolLock = new HashMap<String, ISymbolLock>();

        m_TimeoutWatcher = new ATimeoutWatch();
        // Set the activity time before scheduling, so the first check measures idle time from
        // construction and not from zero.
        updateTime();
        // The first check runs after 30 seconds and then every 30 seconds on the shared timer.
        AUtil.getTimer().schedule(m_TimeoutWatcher, TIMEOUT_WATCH_INTERVAL, TIMEOUT_WATCH_INTERVAL);
    }

    @Override
    public void heartBeat()
    {
        updateTime();
    }

    @Override
    public void destroy()
    {
        // The session is cleaned up before the notifier is told, so the notification happens only
        // after all transactions and locks are gone.
        cleanup();
        m_destroyNotify.onDestroy();
    }

    @Override
    public synchronized ILSTransaction createTransaction(int nDatabase, Properties props) throws ALSDatabaseNotFoundException,
        ALSCreateTransactionDisabledException, ALSInvalidSessionException, ALSLockServiceServerDownException, ALSDatabaseConnectionIssue,
        ALSDBExclusiveLockExistException
    {

        updateTime();

        // Sessions whose properties lack client.text are recorded with the client info "UNKNOWN".
        String clientInfo = props.getProperty("client.text", "UNKNOWN");

        ADatabase db = m_serverContext.getDatabaseManager().findDatabase(nDatabase);
        if (db == null)
            throw new ALSDatabaseNotFoundException();

        // Pre-increment, so the first transaction of a session gets id 1.
        long nTransactionID = ++m_nTransactionCounter;

        ATransaction tr = new ATransaction(m_serverContext, this, nTransactionID, db, clientInfo);

        db.registerTransaction(tr);
        m_mapTransaction.put(nTransactionID, tr);
        return tr;
    }

    @Override
    public void lockSymbol(String symbol) throws ALSLockException, ALSInvalidSessionException, ALSLockServiceServerDownException
    {
        try
        {
            // The lock is taken outside the session monitor because the manager synchronizes on
            // itself. The lock fails if the symbol is held already, even by this same session.
            ISymbolLock lock = ASymbolLockManager.theInstance().lock(symbol, this);
            synchronized (this)
            {
                m_mapSymbolLock.put(symbol, lock);
            }
        } catch (ASymbolLockManager.ASymbolLockException e)
        {
            // A lock conflict is reported to the caller as an ALSLockException with placeholder
            // fields and the original exception as its cause.
            throw new ALSLockException("UNKNOWN", "UNKNOWN", null, new ArrayList<>(), e);
        }
    }

    @Override
    public void unlockSymbol(String symbol) throws ALSLockException, ALSInvalidSessionException, ALSLockServiceServerDownException
    {
        ISymbolLock lock;
        synchronized (this)
        {
            // Removing the lock under the monitor means that two concurrent unlocks release a lock
            // at most once. Unlocking a symbol this session does not hold does nothing.
            lock = m_mapSymbolLock.remove(symbol);
        }
        if (lock != null)
            lock.release();
    }

    @Override
    public void disableCreateTransaction(int nDatabase, boolean bPurge) throws ALSActiveTransactionsExistException, ALSDatabaseNotFoundException,
        ALSInternalErrorException, ALSInvalidSessionException, ALSLockServiceServerDownException, ALSDatabaseConnectionIssue,
        ALSDBExclusiveLockExistException
    {

        ADatabase db = m_serverContext.getDatabaseManager().findDatabase(nDatabase);
        if (db == null)
            throw new ALSDatabaseNotFoundException();

        db.disableCreateTransaction();

        // Purging happens only after new transactions are disabled, so no transaction can be
        // created while the database is being purged.
        if (bPurge)
            m_serverContext.getDatabaseManager().purgeDatabase(nDatabase);
    }

    @Override
    public void enableCreateTransaction(int nDatabase) throws ALSDatabaseNotFoundException, ALSInternalErrorException, ALSInvalidSessionException,
        ALSLockServiceServerDownException, ALSDatabaseConnectionIssue
    {

        ADatabase db = m_serverContext.getDatabaseManager().findDatabase(nDatabase);
        if (db == null)
            throw new ALSDatabaseNotFoundException();

        db.enableCreateTransaction();
    }

    public String getAppServerName()
    {
        return m_sAppServerName;
    }

    void updateTime()
    {
        m_nTimeOfLastReset = System.currentTimeMillis();
    }

    @Override
    public int getSessionID()
    {
        return m_nSessionID;
    }

    @Override
    public synchronized ILSTransaction getTransaction(int nTransactionID) throws ALSInternalErrorException
    {
        // The int id is widened to a Long key. An unknown id returns null.
        return m_mapTransaction.get(Long.valueOf(nTransactionID));
    }

    synchronized ILSTransaction createChildTransaction(ATransaction parent) throws ALSDatabaseNotFoundException,
        ALSCreateTransactionDisabledException, ALSInvalidSessionException, ALSLockServiceServerDownException, ALSDatabaseConnectionIssue,
        ALSDBExclusiveLockExistException, ALSInternalErrorException, ALSTransactionNotActiveException
    {

        // The same counter as createTransaction, so child ids continue the session-wide sequence,
        // for example 1, 2 and then 3 for a child.
        long nTransactionID = ++m_nTransactionCounter;
        ILSTransaction child = parent.createChildTransaction(nTransactionID);

        m_mapTransaction.put(new Long(nTransactionID), child);
        return child;
    }

    /**
     * Entfernt eine Transaktion aus der Transaktionsliste einer Session und meldet sie bei ihrer Datenbank ab.
     * 
     * @param trans die zu entfernende Transaktion
     */
    synchronized void removeTransaction(ATransaction trans)

    {
        m_mapTransaction.remove(Long.valueOf(trans.getTransactionID()));
        // Unregistering from the database mirrors the registerTransaction call in
        // createTransaction.
        trans.getDatabase().unregisterTransaction(trans);
    }

    int getTimeOutInterval()
    {
        return m_nTimeOutInterval;
    }

    private synchronized void cleanup()
    {

        // Diese Methode kann gleichzeitig vom CleanUp-Thread des Timeouts
        // und über destroy() aufgerufen werden, daher synchronized.

        if (m_TimeoutWatcher != null)
            m_TimeoutWatcher.cancel();
        // Setting the field to null makes a second cleanup call skip the cancel.
        m_TimeoutWatcher = null;

        // Transaktionen zerstören
        Collection<ILSTransaction> values = new LinkedList<ILSTransaction>(m_mapTransaction.values());
        // The loop iterates over a copy, so the map may change while the transactions are being
        // destroyed. A failing destroy is printed and the loop continues with the next
        // transaction.
        for (ILSTransaction tr : values)
            try
            {
                tr.destroy();
            } catch (ALSTransactionNotActiveException e)
            {
                e.printStackTrace(); // TODO besser behandeln
            } catch (ALSInternalErrorException e)
            {
                e.printStackTrace(); // TODO besser behandeln
            }

        // Symbol - Locks löschen
        Collection<ISymbolLock> values2 = new LinkedList<ISymbolLock>(m_mapSymbolLock.values());
        // Each release removes the symbol from the manager's map, so other sessions can lock it
        // again.
        for (ISymbolLock lock : values2)
            lock.release();
    }

    synchronized ATransaction[] listTransactions()
    {
        Collection<ILSTransaction> values = m_mapTransaction.values();
        // The array is typed as ATransaction, and it is a snapshot taken under the monitor.
        return values.toArray(new ATransaction[values.size()]);
    }

    boolean shouldTraceTransactions()
    {
        return m_bTraceTransactions;
    }

    /**
     * ATimeoutWatch überwacht die Session auf Zombies
     * 
     */
    private class ATimeoutWatch extends TimerTask
    {
        /**
         * Zero means that no check has run yet, so the first run can never be taken for a pause.
         */
        private long m_nTimeOfLastWatch = 0;

        @Override
        public void run()
        {

            // Session zombie?
            long nCurrentTime = System.currentTimeMillis();

            // With the 30 s interval, a gap of 50 s gives 50000 - 30000 = 20000 ms of lateness,
            // which is more than 15000, so the machine is taken to have been paused. The idle
            // clock is then reset instead of the session being timed out.
            if (m_nTimeOfLastWatch > 0 && (nCurrentTime - m_nTimeOfLastWatch - TIMEOUT_WATCH_INTERVAL) > (TIMEOUT_WATCH_INTERVAL / 2))
            {

                // Scheinbar lief der Rechner nicht
                updateTime();
            } else if (m_nTimeOutInterval > 0 && (nCurrentTime - m_nTimeOfLastReset) > m_nTimeOutInterval)
            {
                // Cleanup runs on its own thread, so the shared timer thread does not block on the
                // session monitor.
                new Thread("CleanUpThread for " + m_sAppServerName)
                {
                    @Override
                    public void run()
                    {

                        System.out.println("session[" + m_nSessionID + "] (" + m_sAppServerName + ") " + " timeout");

                        try
                        {
                            cleanup();
                            System.out.println("session[" + m_nSessionID + "] (" + m_sAppServerName + ") " + " removed");

                        } catch (Exception e)
                        {
                            e.printStackTrace();
                            System.out.println("session[" + m_nSessionID + "] (" + m_sAppServerName + ") " + " error during cleanup()");
                        }
                    }
                }.start();
            }

            // The check time is recorded in every branch, so the next pause check measures from
            // this run.
            m_nTimeOfLastWatch = nCurrentTime;
        }
    }
}

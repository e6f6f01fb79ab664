/*
 * Serves lock-service diagnostics through LockServiceAdminBI: listing locks, sessions and
 * transactions, changing the trace level and reporting memory use. Each method asks the lock
 * service for its admin object on every call, delegates, and converts the result, using
 * ATransformHelper for locks and sessions and the local toCORBA pair for transactions.
 * Lock-service exceptions are rethrown as the cltech DatabaseNotFound or InternalError, created
 * with no message but with the original attached as cause.
 */
package com.quadetro.aris.server.dlcustom.remote.server;

import com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound;
import com.quadetro.aris.cltech.server.core.lockservice.InternalError;
import com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI;
import com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo;
import com.quadetro.aris.cltech.server.core.lockservice.SessionInfo;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionInfo;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.shared.ALSDatabaseNotFoundException;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSTransactionInfo;

/**
 * Servant for {@link LockServiceAdminBI} interface
 * implementation, a debug interface for lockservice.
 *
 */
class ALockServiceAdminServant implements LockServiceAdminBI
{

    private static final long serialVersionUID = -2845899571263525816L;
    
    // Current underlying lockservice
    private ILSLockService m_lockService;

    /**
     * @param lockService
     */
    public ALockServiceAdminServant(ILSLockService lockService)
    {
        m_lockService = lockService;
    }
    
    /**
     * lists current locks
     */
    public LockedRecordInfo[] listCurrentLocks(int db)
        throws DatabaseNotFound, InternalError
    {
        try
        {
            // InternalError here is the imported cltech type, which shadows
            // java.lang.InternalError throughout this file; only a missing database raises
            // DatabaseNotFound, and this is the only method that declares it.
            return ATransformHelper.toIDLLockedRecordInfos(m_lockService.getAdmin().listCurrentLocks(db));
        }
        catch (ALSDatabaseNotFoundException e)
        {
            throw (DatabaseNotFound) new DatabaseNotFound().initCause(e);
        }
        catch (ALSInternalErrorException e)
        {
            throw (InternalError) new InternalError().initCause(e);
        }
    }

    /**
     * list current sessions
     */
    public SessionInfo[] listCurrentSessions() throws InternalError
    {
        try
        {
            return ATransformHelper.toIDLSessionInfos(m_lockService.getAdmin().listCurrentSessions());
        }
        catch (ALSInternalErrorException e)
        {
            throw (InternalError) new InternalError().initCause(e);
        }
    }

    /**
     * set remote trace level
     */
    public void setTraceLevel(int level) throws InternalError
    {
        try
        {
            m_lockService.getAdmin().setTraceLevel(level);
        }
        catch (ALSInternalErrorException e)
        {
            throw (InternalError) new InternalError().initCause(e);
        }
    }

    /**
     * returns current transactions
     */
    public TransactionInfo[] listCurrentTransactions()
        throws InternalError
    {
        try
        {
            // Transactions are converted locally instead of through ATransformHelper, field by
            // field via the toCORBA overloads below.
            return toCORBA(m_lockService.getAdmin().listCurrentTransactions());
        }
        catch (ALSInternalErrorException e)
        {
            throw (InternalError) new InternalError().initCause(e);
        }
    }

    private TransactionInfo[] toCORBA(ALSTransactionInfo[] transactions)
    {
        // An empty transaction array yields an empty result; otherwise each entry keeps its index.
        TransactionInfo[] retval = new TransactionInfo[transactions.length];
        for (int i = 0; i < transactions.length; i++)
        {
            retval[i] = toCORBA(transactions[i]);
        }

        return retval;
    }

    private TransactionInfo toCORBA(ALSTransactionInfo transactions)
    {
        // Arguments are passed by position as session ID, creation timestamp, user, app server
        // machine, database name and call stack, so their order must match the TransactionInfo
        // constructor or values of the same type would land in the wrong fields.
        TransactionInfo retval = new TransactionInfo(
                transactions.getSID(),
                transactions.getCreationTimeStamp(),
                transactions.getUser(),
                transactions.getAppServerMachine(),
                transactions.getDbName(),
                transactions.getCallStack());

        return retval;
    }

    /**
     * show lockservice memory statistics
     */
    public String showMemory() throws InternalError
    {
        try
        {
            return m_lockService.getAdmin().showMemory();
        }
        catch (ALSInternalErrorException e)
        {
            throw (InternalError) new InternalError().initCause(e);
        }
    }
}

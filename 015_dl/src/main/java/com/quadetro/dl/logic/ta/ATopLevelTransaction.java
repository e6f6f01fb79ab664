/*
 * Provides the level-0 transaction that owns a pooled JDBC connection and a lock-service
 * transaction, which the constructor creates from the lock-service session for the database.
 * Commit and rollback go to the connection first and then to the lock-service transaction, and
 * each one clears write mode. The first setWriteMode after construction, commit or rollback calls
 * beginUpdates on the lock service. Registered usages stop detachConnectionIfInReadMode from
 * releasing the connection. destroy rolls back, releases the lock-service transaction and any
 * exclusive database lock, and then clears both references. The state-changing methods synchronize
 * on the instance.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.logic.base.ta.ITransactionUsage;
import com.quadetro.dl.shared.ALSActiveTransactionsExistException;
import com.quadetro.dl.shared.ALSCreateTransactionDisabledException;
import com.quadetro.dl.shared.ALSDBExclusiveLockExistException;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSDatabaseNotFoundException;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.shared.ILSTransaction;

import java.sql.Connection;
import java.util.Properties;
import java.util.logging.Logger;

class ATopLevelTransaction extends ABaseInternalTransaction
{
    private IDLDatabase m_ArisDb;
    private APooledConnection m_PooledConnection;
    private ATransactionType m_taType;
    private String m_sClientName;
    private ILSSession m_LockServiceSession;
    /**
     * Set only after the lock service grants the exclusive lock and cleared only after it is
     * released, so destroy releases the lock only when this transaction actually holds it.
     */
    private boolean m_bHoldingExclusiveDatabaseLock;
    private boolean m_bIsInWriteMode;
    /**
     * Registrations minus unregistrations. The user object itself is not stored, so only the
     * balance matters: with one iterator registered the count is 1 and the connection stays
     * attached.
     */
    private int countUsages;

    //--------------------------------------------------------------------------
    public ATopLevelTransaction(
            IDLDatabase idldb,
            APooledConnection pooledConnection,
            ATransactionType transactionType,
            ILSSession lockServiceSession,
            String clientName)
            throws DLException
    {
        // The lock-service transaction is built by a static helper because it has to exist before
        // the superclass constructor runs. Any failure there aborts construction before a field is
        // set.
        super(createLockServiceTransaction(lockServiceSession, idldb, clientName));

        m_ArisDb = idldb;
        m_PooledConnection = pooledConnection;
        m_sClientName = clientName;
        m_taType = transactionType;
        m_LockServiceSession = lockServiceSession;
        m_bHoldingExclusiveDatabaseLock = false;
        m_bIsInWriteMode = false;
        countUsages = 0;
    }

    @Override
    public synchronized boolean isWriteMode() {
        return m_bIsInWriteMode;
    }

    @Override
    public synchronized void setWriteMode() {
        // beginUpdates goes out only on the transition from read to write mode. Repeated calls
        // just keep the flag true until commit or rollback clears it.
        if(!m_bIsInWriteMode) {
            m_LockServiceTA.beginUpdates();
        }
        m_bIsInWriteMode = true;
    }

    @Override
    public synchronized void registerTransactionUsage(ITransactionUsage user) {
        ++countUsages;
    }

    @Override
    public synchronized void unregisterTransactionUsage(ITransactionUsage user) {
        --countUsages;
    }

    //--------------------------------------------------------------------------
    private static ILSTransaction createLockServiceTransaction(ILSSession lockServiceSession, IDLDatabase idldb, String clientName) throws DLException
    {

        // The client name reaches the lock service under the property "client.text". A null name
        // makes Properties.setProperty throw NullPointerException outside the try block.
        Properties props = new Properties();
        props.setProperty("client.text", clientName);
        try
        {
            // Each lock-service failure becomes its own DLException code: disabled creation 19,
            // unknown database 12, connection issue 22, existing exclusive lock 23, and anything
            // else 0 with the original message.
            return lockServiceSession.createTransaction(idldb.getDBID(), props);
        }
        catch (ALSCreateTransactionDisabledException e)
        {
            throw new DLException(19, "maybe a delete or rename database is in progress", e);
        }
        catch (ALSDatabaseNotFoundException e)
        {
            throw new DLException(12, "The database " + idldb.getName() + " could not be found at the lock service", e);
        }
        catch (ALSDatabaseConnectionIssue e)
        {
            throw new DLException(22, "JDBC connection issue", e);
        }
        catch (ALSDBExclusiveLockExistException e)
        {
            throw new DLException(23, e.getMessage(), e);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DLException(0, e.getMessage(), e);
        }
    }

    //--------------------------------------------------------------------------
    public Connection getConnection() throws DLException
    {
        // The connection is asked from the pooled connection on each call. The cast requires the
        // database object to also implement ITADB.
        return m_PooledConnection.getConnection((ITADB) getArisDatabase(), m_sClientName);
    }

    //--------------------------------------------------------------------------
    public APooledConnection getPooledConnection() throws DLException
    {
        return m_PooledConnection;
    }

    //--------------------------------------------------------------------------
    public ATransactionType getTransactionType()
    {
        return m_taType;
    }

    //--------------------------------------------------------------------------
    public ATransactionType getRootTransactionType()
    {
        // A top-level transaction is its own root, so both type getters return the same value.
        return m_taType;
    }

    //--------------------------------------------------------------------------
    public ILSSession getLockServiceSession()
    {
        return m_LockServiceSession;
    }

    //--------------------------------------------------------------------------
    public IDLDatabase getArisDatabase()
    {
        return m_ArisDb;
    }

    //--------------------------------------------------------------------------
    public int getLevel()
    {
        return 0;
    }

    //--------------------------------------------------------------------------
    synchronized public void commit() throws DLException
    {
        // The JDBC commit runs before the lock-service commit. If it throws, the lock service is
        // not committed and write mode stays set.
        m_PooledConnection.commit(false);
        commitLockServiceTransaction();

        // Clearing the flag means the next setWriteMode sends beginUpdates again for the following
        // unit of work.
        m_bIsInWriteMode = false;
    }

    //--------------------------------------------------------------------------
    synchronized public void rollback() throws DLException
    {
        m_PooledConnection.rollback();
        rollbackLockServiceTransaction();

        m_bIsInWriteMode = false;
    }

    //--------------------------------------------------------------------------
    @Override
    synchronized public void destroy() throws DLException
    {
        // Any uncommitted work is rolled back before the lock-service transaction is destroyed.
        // After this the connection and lock-service references are null, so later calls that need
        // them fail.
        m_PooledConnection.rollback();
        destroyLockServiceTransaction();
        unlockExclusiveDatabaseLock();
        m_LockServiceTA = null;
        m_PooledConnection = null;

        super.destroy();
    }

    //--------------------------------------------------------------------------
    @Override
    protected void finalize() throws Throwable
    {
        // Warns whenever the transaction still holds a lock-service transaction,
        // i.e. destroy was not called.
        if (m_LockServiceTA != null) {
            // The lock-service reference is only nulled in destroy, so a non-null reference at
            // collection time means destroy was skipped. The lock-service transaction is then
            // released here.
            Logger.getLogger("com.quadetro.dl.Exceptions").warning("DL: missing ITransaction.destroy(), database: " + getArisDatabase().getName());
        }

        if (m_LockServiceTA != null) {
            m_LockServiceTA.destroy();
        }

        super.finalize();
    }

    //--------------------------------------------------------------------------
    synchronized private void unlockExclusiveDatabaseLock() throws DLException
    {
        try
        {
            // The flag check makes unlocking a no-op when no exclusive lock is held, for example
            // on a second unlock or during destroy.
            if (m_bHoldingExclusiveDatabaseLock)
            {
                m_LockServiceTA.unlockDBExclusive();
                m_bHoldingExclusiveDatabaseLock = false;
            }
        }
        catch (ALSInternalErrorException e)
        {
            throw new DLException(0, e.getMessage(), e);
        }
    }

    //--------------------------------------------------------------------------
    synchronized public void lockDBExclusive() throws DLException
    {
        try
        {
            m_LockServiceTA.lockDBExclusive();
            // The flag is set only if lockDBExclusive returns normally.
            m_bHoldingExclusiveDatabaseLock = true;
        }
        catch (ALSDBExclusiveLockExistException e)
        {
            // An existing exclusive lock maps to code 23, active transactions of others to code
            // 20, and any other failure to code 0.
            throw new DLException(23, "This DB is exclusive locked", e);
        }
        catch (ALSActiveTransactionsExistException e)
        {
            throw new DLException(20, e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new DLException(0, e.getMessage(), e);
        }
    }

    //--------------------------------------------------------------------------
    synchronized public void unlockDBExclusive() throws DLException
    {
        unlockExclusiveDatabaseLock();
    }

    /**
     * detaches the connection if not in write mode
     * and if there are no other usages (e.g. iterators)
     */
    @Override
    synchronized public void detachConnectionIfInReadMode() throws DLException {
        // The checks run in this order: a write-mode transaction keeps its connection, then any
        // registered usage keeps it, and only then is a destroyed transaction reported as an
        // error.
        if(isWriteMode())
            return;
        if(countUsages>0)
            return;
        if(m_PooledConnection == null)
            throw new DLException(0, "transaction is already destroyed");
        m_PooledConnection.detachConnection();
    }
}

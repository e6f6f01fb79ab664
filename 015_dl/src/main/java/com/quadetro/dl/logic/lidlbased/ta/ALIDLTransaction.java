/*
 * Adapts a LIDL-layer transaction to the DL transaction interfaces. Id changes, commit, rollback,
 * destroy and release of unbound locks are passed to the wrapped ILIDLTransaction, and each
 * ALIDLException is rethrown as a DLException carrying the original as cause. Record locking,
 * exclusive database locks and targeted unlocking throw UnsupportedOperationException. Begin,
 * usage registration and the partition-constraint setter do nothing. Other components reach the
 * wrapped transaction through getLIDLTransaction, which is how the update engine sends its writes
 * into the same transaction.
 */
package com.quadetro.dl.logic.lidlbased.ta;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLTransaction;
import com.quadetro.dl.logic.base.ta.ITransactionExt;
import com.quadetro.dl.logic.base.ta.ITransactionUsage;

public class ALIDLTransaction implements ITransaction, ITransactionExt {

    private IDLDatabase m_db;
    /**
     * Set once in the constructor; every delegating method calls it, and getLIDLTransaction hands
     * it out.
     */
    private ILIDLTransaction m_lidlTA;
     
    public ALIDLTransaction(IDLDatabase db, ILIDLTransaction lidlTA) {
        m_db = db;
        m_lidlTA = lidlTA;
    }
    
    public long getId() {
        return m_lidlTA.getId();
    }

    public void setId(long id) throws DLException {
        try {
            m_lidlTA.setId(id);
        } catch (ALIDLException e) {
            throw new DLException(0, "error on changing the transaction id", e);
        }
    }

    /**
     * Makes no call to the wrapped transaction, so calling begin or skipping it has the same
     * effect.
     */
    public void begin() throws DLException {
    }

    public void commit() throws DLException {
        try {
            m_lidlTA.commit();
        } catch (ALIDLException e) {
            throw new DLException(24, "error on commit", e);
        }
    }

    public void rollback() throws DLException {
        try {
            m_lidlTA.rollback();
        } catch (ALIDLException e) {
            throw new DLException(25, "error on rollback", e);
        }
    }

    public void destroy() throws DLException {
        try {
            m_lidlTA.destroy();
        } catch (ALIDLException e) {
            throw new DLException(0, "error on destroy", e);
        }
    }

    public IDLDatabase getDatabase() {
        return m_db;
    }

    /**
     * Always STANDARD, whatever type was asked of the factory, because the factory does not pass
     * the type on.
     */
    public ATransactionType getTransactionType() {
        return ATransactionType.STANDARD;
    }

    public void unlockUnboundLocks() throws DLException {
        try {
            m_lidlTA.unlockUnboundLocks();
        } catch (ALIDLException e) {
            throw new DLException(0, "error on release unbound locks", e);
        }
    }

    public void lockRecords(IRecord[] records, ALockType lockType, boolean flag) throws DLException {
        throw new UnsupportedOperationException("lockRecords() not available");
    }

    public void lockDBExclusive() throws DLException {
        throw new UnsupportedOperationException("lockDBExclusive() not available");
    }

    public void unlockDBExclusive() throws DLException {
        throw new UnsupportedOperationException("unlockDBExclusive() not available");
    }

    public ILIDLTransaction getLIDLTransaction() {
        return m_lidlTA;
    }

    public void unlockUnboundLocks(ALockType lockType, IDLOID[] oids) throws DLException {
        throw new UnsupportedOperationException("unlockUnboundLocks() not available");
    }

    public void detachResourcesIfInReadMode() {
    }
    
    public Object getAdapter(final Class<?> adapter) {
        // ITransactionExt is answered with this instance itself; every other adapter type is
        // looked up through the shared adapter manager.
        if (adapter.equals(ITransactionExt.class)) return this;
        return ADLAdapterManager.theAdapterManager().getAdapter(this, adapter);
    }

    @Override
    public void setIgnoreUpdateRecordPartitionConstraints(boolean ignore) throws DLException {
    }

    @Override
    public boolean isIgnoreUpdateRecordPartitionConstraints() {
        // Always true, because the setter above stores nothing; a caller that sets false still
        // reads true here.
        return true;
    }

    @Override
    public void registerTransactionUsage(ITransactionUsage usage) {
    }

    @Override
    public void unregisterTransactionUsage(ITransactionUsage usage) {
    }
}

/*
 * Creates ALIDLTransaction wrappers, each around a new transaction obtained from the LIDL database
 * and bound to the same DL database. Both public overloads end in the private helper, so they
 * behave the same whatever arguments they get.
 */
package com.quadetro.dl.logic.lidlbased.ta;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITAFactory;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLDatabase;
import com.quadetro.dl.lidl.ILIDLTransaction;

public class ALIDLTransactionFactory implements ITAFactory {
    
    private IDLDatabase m_db;
    private ILIDLDatabase m_lidlDatabase;

    public ALIDLTransactionFactory(IDLDatabase db, ILIDLDatabase lidlDatabase) {
        m_db = db;
        m_lidlDatabase = lidlDatabase;
    }    
    
    @Override
    public ITransaction createTransaction(ATransactionType taType, String taName) throws DLException {
        // The requested type and name are dropped; the result always reports the STANDARD type.
        return new ALIDLTransaction(m_db, createTransaction());
    }

    @Override
    public ITransaction createTransaction(ITransaction parentTA) throws DLException {
        // No link to the parent is made; a nested request gets an independent transaction.
        return new ALIDLTransaction(m_db, createTransaction());
    }

    /**
     * Shared by both overloads so that a LIDL failure surfaces as the same DLException either way.
     */
    private ILIDLTransaction createTransaction() throws DLException {
        ILIDLTransaction lidlTA;
        try {
            lidlTA = m_lidlDatabase.createTransaction();
        } catch (ALIDLException e) {
            throw new DLException(14, "cannot create connection", e);
        }
        return lidlTA;
    }
    
    public Object getAdapter(final Class<?> adapter) {
        return ADLAdapterManager.theAdapterManager().getAdapter(this, adapter);
    }
}

/*
 * Creates nested transactions for the DB2 mapping on top of the base transaction factory. Each
 * child wraps its parent together with a new ADB2NestedTransactionImpl. The integer passed to that
 * implementation comes from the root transaction type: 2 when it is NESTABLE_ROOT_READONLY and 1
 * for any other type.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.ta.AConnectionPool;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.logic.ta.ATransactionFactory;
import com.quadetro.dl.shared.ILSSession;

public class ATAFactory extends ATransactionFactory {

    public ATAFactory(IDLDatabase database, ILSSession sess,
            AConnectionPool connectionPool) {
        super(database, sess, connectionPool);
    }
    
	public ITransaction createTransaction(ITransaction parent) throws DLException {
	    checkNestable(parent);
	    // The parent is cast to ATransaction here and again below, so any other ITransaction
	    // implementation fails with a ClassCastException. The type comes from the internal
	    // transaction's root, not from the parent itself.
	    ATransactionType type = ((ATransaction) parent).getInternalTransaction().getRootTransactionType();
	    if(type == ATransactionType.NESTABLE_ROOT_READONLY) {
	        return new ATransaction((ATransaction) parent, new ADB2NestedTransactionImpl(2));
	    } else {
	        return new ATransaction((ATransaction) parent, new ADB2NestedTransactionImpl(1));
	    }
	}
}

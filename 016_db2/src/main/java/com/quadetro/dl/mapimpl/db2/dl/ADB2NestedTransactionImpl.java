package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.ta.ADefaultNestedTransactionImpl;
import com.quadetro.dl.logic.ta.AStringSavepointToken;
import com.quadetro.dl.logic.ta.ISavepointToken;

import java.sql.Connection;

/**
 * DB2-specific implementation of INestedTransactionImpl.
 *
 */
public class ADB2NestedTransactionImpl extends ADefaultNestedTransactionImpl {
    /** Maximum supported level of nestable savepoints */
    private int m_nMaxSupportedLevel;
    
	/** Constructs object, max supported level is defined via parameter nMaxNestableTransactionLevel.
	 *  If code tries to open a nested level above this value, exception DLException is thrown.
	 */	
	public ADB2NestedTransactionImpl(int nMaxNestableTransactionLevel) {
		m_nMaxSupportedLevel = nMaxNestableTransactionLevel;
	}

	public ISavepointToken onBeginNestedDatabaseTransaction(int level, Connection con) throws DLException {
		// A level equal to the maximum is still allowed. With a maximum of 1, level 1 opens a
		// savepoint and level 2 throws.
		if (level > m_nMaxSupportedLevel) {
			throw new DLException(0, "DB2 does not support nestable savepoints, level is " + level, null);
		}

		return super.onBeginNestedDatabaseTransaction(level, con);
	}


	public void onRollbackNestedDatabaseTransaction(ISavepointToken token, Connection con) throws DLException {
		// Rollback applies the same limit to the token's level, so tokens above the maximum never
		// reach the base rollback.
		if (token.getLevel() > m_nMaxSupportedLevel) {
			throw new DLException(0, "DB2 does not support nestable savepoints, level is " + token.getLevel(), null);
		}

		super.onRollbackNestedDatabaseTransaction(token, con);
	}	
	
	protected boolean needCommitAction() {
		return true;
	}
	
	/** Constructs statement, which starts savepoint in DB2 database */ 
    protected String[] getOnBeginNestedDatabaseTransactionStmt(AStringSavepointToken token) {      
        // DB2 requires the ON ROLLBACK RETAIN CURSORS clause. UNIQUE makes DB2 reject another
        // savepoint with the same name while this one is active, so each token name must differ.
        return new String[]{"SAVEPOINT " + token.getSavePointName() + " UNIQUE ON ROLLBACK RETAIN CURSORS"};
	}

	/** Constructs statement, which commits all changes in savepoint, which is linked with param token */ 
	protected String[] getOnCommitNestedDatabaseTransactionStmt(AStringSavepointToken token) {
		// The commit of a nested level releases its savepoint; its changes remain part of the
		// enclosing transaction.
		return new String[]{"RELEASE SAVEPOINT " + token.getSavePointName()};
	}		

}

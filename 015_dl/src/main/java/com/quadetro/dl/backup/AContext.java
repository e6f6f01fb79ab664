/*
 * Holds the schema, database access and one standard transaction shared by a backup or restore
 * run, plus a warnings counter. The constructor opens the transaction and, when it offers
 * ITransactionExt, turns off record partition constraints. release rolls the transaction back and
 * destroys it, ignoring DLException.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.base.ta.ITransactionExt;
import com.quadetro.dl.vschema.ISchema;

/*
 * Holds the state of the current backup or restore operation.
 */
class AContext {
	final ITransaction m_Txn;
	final IDLDatabaseAccess m_Access;
	private final ISchema m_VSchema;
	private final ABackupWarnings m_Warnings;
	
	public AContext(IDLDatabase db) throws DLException {
		m_VSchema = db.getSchema();
		m_Access = db.getDatabaseAccess();
		m_Txn = m_Access.getTransactionFactory().createTransaction(
				ATransactionType.STANDARD, "DL backup/restore");
		// switch off partition constraints in partitioned environments
		ITransactionExt txn = (ITransactionExt)m_Txn.getAdapter(ITransactionExt.class);
		if (txn != null)
			txn.setIgnoreUpdateRecordPartitionConstraints(true);
		m_Warnings = new ABackupWarnings();
	}
	
	public ISchema getSchema() {
		return m_VSchema;
	}
	
	/*
	 * counts records that were skipped as invalid
	 */
	public void incrementInvalidRecordsWarningCounter(int nIncrement) {
		m_Warnings.m_nInvalidRecords += nIncrement;
	}
	
	void release() {
		try {
			// Rolling back before destroy means release discards any uncommitted work instead of
			// keeping it.
			m_Txn.rollback();
			m_Txn.destroy();
		} catch (DLException e) {		
		}		
	}
}

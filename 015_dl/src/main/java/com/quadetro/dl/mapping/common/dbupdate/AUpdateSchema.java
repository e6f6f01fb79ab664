/*
 * Runs registered update steps in two phases: first all raw SQL steps on the transaction's own
 * connection, then each logical step through the database API. Within each phase, steps run in the
 * order they were added.
 */
package com.quadetro.dl.mapping.common.dbupdate;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.IUpdateSchema;
import com.quadetro.dl.logic.ta.ATransaction;

import java.sql.Connection;
import java.util.LinkedList;

/**
 * Perform a set of update steps.
 */
public class AUpdateSchema implements IUpdateSchema {

	private LinkedList<IUpdateStep> m_listSteps = new LinkedList<IUpdateStep>();
	private LinkedList<ASQLStep> m_listSQLSteps = new LinkedList<ASQLStep>();

	public void addUpdateStep(IUpdateStep step) {
		m_listSteps.add(step);
	}

	public void addSQLUpdateStep(ASQLStep step) {
		m_listSQLSteps.add(step);
	}

	public void update(IDLDatabase database, ITransaction tx) throws DLException {
		updateSQLSteps(tx);
		updateLogicalSteps(database, tx);
	}

	private void updateSQLSteps(ITransaction tx) throws DLException {
		Connection conn = leaseUpdateConnection(tx);
		try {
			for (ASQLStep sqlStep : m_listSQLSteps) {
				sqlStep.update(conn);
			}
		} finally {
			// The connection is released by rolling back the transaction, also when a step threw.
			unleaseUpdateConnection(tx);
		}
	}

	private void updateLogicalSteps(IDLDatabase database, ITransaction tx) throws DLException {
		for (IUpdateStep updateStep : m_listSteps) {
			executeLogicalUpdateStep(updateStep, database, tx);
			// Committing after each step keeps the earlier steps when a later one fails.
			tx.commit();
		}
	}

	private void executeLogicalUpdateStep(IUpdateStep step, IDLDatabase database, ITransaction tx) throws DLException {
		step.update(database, tx);
	}

	private Connection leaseUpdateConnection(ITransaction tx) throws DLException {
		// Requires tx to be an ATransaction; any other type throws ClassCastException.
		return ((ATransaction) tx).getConnection();
	}

	private void unleaseUpdateConnection(ITransaction tx) throws DLException {
		tx.rollback();
	}

}

/*
 * Runs the update for each record as soon as it is added. Parameters are set, the statement
 * executes, each prepared after-operation runs on the statement's connection, and the record's
 * state is updated, so execute() has nothing left to do.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ARecord;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class APreparedNonBatchUpdateQuery extends APreparedUpdateQuery {

	
	public APreparedNonBatchUpdateQuery(AUpdateQuery updateQuery,
			Connection connection,
			PreparedStatement pstmt,
			IPreparedAfterOperation[] arPreparedAfterOperation,
			IMappingContext mappingContext,
			int nTraceSetting,
			String sSQLStmt) {
		super(updateQuery, connection, pstmt, arPreparedAfterOperation, mappingContext, nTraceSetting, sSQLStmt);
	}

	public void addRecord(IRecord record) throws DLException {
		try {
			m_UpdateQuery.setParam(record, this.m_Stmt, this.m_arPreparedAfterOperation);
			try {
				// SQL error code 100 from the statement is swallowed here, so the after-operations
				// and the state update still run.
				this.m_Stmt.execute();
			} catch (SQLException ex) {
				// error code 100 is tolerated
				if (ex.getErrorCode() != 100) {
					throw ex;
				}
			}
			for (int i = 0; i < this.m_arPreparedAfterOperation.length; i++) {
				this.m_arPreparedAfterOperation[i].execute(m_Stmt.getConnection());
			}

			super.updateRecordState((ARecord) record);
		} catch (SQLException ex) {
			// error code 100 is tolerated
			if (ex.getErrorCode() != 100) {
				// Error code 100 from setParam or an after-operation is also swallowed, but in
				// that case the record state is left unchanged.
				throw m_MappingContext.getDLExceptionFactory().createDLException(ex, 8);
			}
		}
	}

	/**
	 * Nothing to do.
	 */
	public void execute() throws DLException {}
}

package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ARecord;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

public class APreparedBatchUpdateQuery extends APreparedUpdateQuery {
	
	// Contains the records already added to the batch.
	private final ArrayList<IRecord> listRecords;
	
	/**
	 * This rule may be null. In that case, only the chunk size triggers an execution before the
	 * caller's final execute().
	 */
	private final IBatchUpdateRule batchUpdateRule;
	
	private final int batchChunkSize;
	
	public APreparedBatchUpdateQuery( 
			AUpdateQuery updateQuery,
			Connection connection,
			PreparedStatement pstmt,
			IPreparedAfterOperation[] arPreparedAfterOperation,
			IMappingContext mappingContext,
			int nTraceSetting,
			String sSQLStmt,
			final IBatchUpdateRule batchUpdateRule,
			final int batchSize) {
		super(updateQuery, connection, pstmt, arPreparedAfterOperation, mappingContext, nTraceSetting, sSQLStmt);
		this.batchUpdateRule = batchUpdateRule; 
		this.batchChunkSize = mappingContext.getBatchChunkSize();
		// Used as initial capacity only. For example, a batch size of 10 with a chunk size of 500
		// reserves 10 slots.
		this.listRecords = new ArrayList<IRecord>( Math.min( batchSize, batchChunkSize ) );
	}
	
	/**
	 * Adds a record to the batch.
	 * 
	 * Set all parameters on the prepared statement for the given record,
	 * add the record to the current batch.
	 * 
	 * Additionally execute current batch if any of the following conditions is met:
	 * - The batch rule says we must execute the current batch before updating the current record
	 * - The batch rule says we must execute the current batch after updating the current record
	 * - Current chunk size is reached
	 * 
	 * @param r
	 * @throws DLException
	 */
	public void addRecord(IRecord r) throws DLException {
		
		try {
			boolean bExecuteAfter = false;

			// Flushes a full chunk before adding, so the pending batch never holds more than
			// batchChunkSize records.
			if ( listRecords.size() >= batchChunkSize ) {
				execute();
			}

			// Batch rule may tell that the batch statement must be executed
			// immediately before adding this record to the current batch
			if (batchUpdateRule != null && batchUpdateRule.shouldExecuteBatch(r)) {
				// In case of true, we execute the statement before adding *this* record to to the batch
				execute();
				// and execute again after adding this record
				bExecuteAfter = true;
			}
			
			// If setting the parameters throws, the record is neither batched nor listed, and it
			// keeps its state.
			m_UpdateQuery.setParam(r, m_Stmt, m_arPreparedAfterOperation);
			m_Stmt.addBatch();
			// Note that we must add the record to the list of records in the current batch
			// after executing the statement (which will set the record's state).
			listRecords.add(r);
			
			if( bExecuteAfter ) {
				execute();
			}
		} catch (SQLException sqle) {
			throw m_MappingContext.getDLExceptionFactory().createDLException(sqle, 8);	
		}
	}

	/**
	 * Executes the statement for the current batch and updates
	 * the state of the records contained in it
	 */
	public void execute() throws DLException {

		// if nothing was added to the current batch, we have nothing to do
		if (listRecords.size() == 0)
			return;

		try {
			// Error code 100 is tolerated here. The after-operations and state updates below still
			// run for every listed record.
			m_Stmt.executeBatch();
		} catch (BatchUpdateException bue) {
			// error code 100 is tolerated
			if (bue.getErrorCode() != 100)
				throw m_MappingContext.getDLExceptionFactory().createDLException(bue, 8);
		} catch (SQLException sqle) {
			// error code 100 is tolerated
			if (sqle.getErrorCode() != 100)
				throw m_MappingContext.getDLExceptionFactory().createDLException(sqle, 8);
		} catch (ClassCastException cce) {
			throw new DLException(0, "unexpected ClassCastException when executing batch update.", cce);
		}
		try {
			// After-operations run once per executed batch, not once per record.
			for (int i = 0; i < m_arPreparedAfterOperation.length; i++) {
				m_arPreparedAfterOperation[i].execute(m_Stmt.getConnection());
			}
		} catch (SQLException sqle) {
			throw m_MappingContext.getDLExceptionFactory().createDLException(sqle, 8);
		}

		for( IRecord r :listRecords ) {
			super.updateRecordState((ARecord) r);
		}
		
		// Cleared only after every step succeeded. If an exception is thrown, the records stay
		// listed and their state is left unchanged.
		listRecords.clear();
	}

}

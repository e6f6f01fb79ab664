package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ARecord;
import com.quadetro.dl.logic.jdbcbased.util.ADebugPreparedStatement;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Basisklasse für PreparedStatements
 */
 
public abstract class APreparedUpdateQuery {
	protected PreparedStatement m_Stmt;
	protected AUpdateQuery m_UpdateQuery;
	protected IPreparedAfterOperation[] m_arPreparedAfterOperation;
	protected IMappingContext m_MappingContext;

	protected int m_nTraceSetting;
	protected String m_sSQL;
	protected AUpdateDebugInfoGatherer m_UpdateDebugInfoGatherer;
	
	public APreparedUpdateQuery(
		AUpdateQuery updateQuery,
		Connection connection,
		PreparedStatement pstmt,
		IPreparedAfterOperation[] arPreparedAfterOperation,
		IMappingContext mappingContext,
		int nTraceSetting,
		String sSQL) {

		this.m_UpdateQuery = updateQuery;
		this.m_Stmt = pstmt;
		this.m_arPreparedAfterOperation = arPreparedAfterOperation;
		this.m_MappingContext = mappingContext;
		this.m_nTraceSetting = nTraceSetting;
		this.m_sSQL = sSQL;
		
    	m_UpdateDebugInfoGatherer = null;
    	// With tracing on, m_Stmt is replaced by the debug wrapper. Subclasses must bind and
    	// execute through m_Stmt, not the pstmt argument, for the gatherer to observe the calls.
    	// With tracing off, the gatherer stays null.
    	if (m_nTraceSetting > 0) {
    		m_UpdateDebugInfoGatherer = new AUpdateDebugInfoGatherer();
    		ADebugPreparedStatement debugPreparedStatement = 
    			new ADebugPreparedStatement(connection, pstmt, this.m_sSQL);
    		debugPreparedStatement.addObserver(m_UpdateDebugInfoGatherer);
    		this.m_Stmt = debugPreparedStatement; 
    	}
	}

	/**
	 * Gibt das Objekt zurück, welches die Informationen über die letzte(n) Operation(en)
	 * sammelt.
	 * Ist kein Tracing eingeschaltet, wird null zurückgegeben.
	 */
	public AUpdateDebugInfoGatherer getDebugInfoGatherer() {
	    return m_UpdateDebugInfoGatherer;
	}
	
	abstract public void addRecord(IRecord record) throws DLException; 
	
	/**
	 * Executes the prepared statement and sets records to clean state if neccessary,
	 * clears the list of records contained in the prepared statement after successfully 
	 * executing the update.
	 */
	public abstract void execute() throws DLException;

	/**
	 * frees all resources associated with the prepared statement.
	 */
	public void close() {
        try {
			this.m_Stmt.close();
		} catch (SQLException ex) {
			// A failure on close is only printed to stdout and never propagated to the caller.
			System.out.println("execute()"+ex.getErrorCode()+" "+ex.getSQLState()+","+ex.getMessage());
		}
	}

	/**
	 * Sets the state of the given record: a record in state 4 gets state 0,
	 * any other record gets state 1.
	 * 
	 * @param r
	 */
	protected void updateRecordState(ARecord r) {
		// Only state 4 maps to 0. Every other state, including 0 and 1, ends up as 1.
		if (r.getState() == 4) {
			r.setState(0);
		} else {
			r.setState(1);
		}
	}

}

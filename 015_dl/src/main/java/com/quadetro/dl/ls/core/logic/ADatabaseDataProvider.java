/*
 * Runs lock-service queries against one database: open and close attach and detach it through the
 * database admin, and retrieveRecords leases a pooled connection, runs the schema-specific
 * statement for batches of OIDs and maps each row to an ALSRecord. The schema held in m_schema
 * picks the statement set and can be replaced with setSchemaVersion between queries. Connection
 * leases come from the injected strategy and are released in a finally block whether the query
 * succeeds or fails.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.logic.ta.ITADB;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSRecord;
import com.quadetro.dl.shared.ILSDatabaseAdmin;
import com.quadetro.dl.vschema.ISchema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Database provider for database specific stuff like Connection pooling and
 * statement preparation.
 */
public class ADatabaseDataProvider implements IDatabaseDataProvider {

	private final int m_nDBID;
	private final String m_sDbName;
	/**
	 * Not final: setSchemaVersion swaps it, and retrieveRecords reads it once per call to choose
	 * its statements.
	 */
	private ISchema m_schema;
	private final IStatementProvider m_statementProvider;
	private final String m_sDbSchemaName;
	private final IMapping m_mapping;
	private final IConnectionLeaseStrategy m_cxnLeaseStrategy;
	private final ILSDatabaseAdmin m_dbadmin;

	public ADatabaseDataProvider(int dbid, String dbName, ISchema schema,
			IStatementProvider statementProvider, String sDbSchemaName,
			IMapping mapping, IConnectionLeaseStrategy cxnLeaseStrategy,
			ILSDatabaseAdmin dbadmin) {

		m_nDBID = dbid;
		m_sDbName = dbName;
		m_schema = schema;
		m_statementProvider = statementProvider;
		m_sDbSchemaName = sDbSchemaName;
		m_mapping = mapping;
		m_cxnLeaseStrategy = cxnLeaseStrategy;
		m_dbadmin = dbadmin;
	}

	/**
	 * Both open and close wrap a DLException from the admin into ALSDatabaseConnectionIssue,
	 * keeping the original as cause.
	 */
	public void open() throws ALSDatabaseConnectionIssue {
		try {
			getDatabaseAdmin().attachToDatabase(getDBID());
		} catch (DLException e) {
			throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
		}
	}

	public void close() throws ALSDatabaseConnectionIssue {
		try {
			getDatabaseAdmin().detachFromDatabase(getDBID());
		} catch (DLException e) {
			throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
		}
	}

	public int getDBID() {
		return m_nDBID;
	}

	public String getDbName() {
		return m_sDbName;
	}

	public void setSchemaVersion(ISchema schema) {
		// TODO could be synchronized
		// on creation and every locking request
		m_schema = schema;
	}

	private String getDbSchemaName() {
		return m_sDbSchemaName;
	}

	private IStatementProvider getStatementProvider() {
		return m_statementProvider;
	}

	private IMapping getMapping() {
		return m_mapping;
	}

	private IConnectionLeaseStrategy getConnectionLeaseStrategy() {
		return m_cxnLeaseStrategy;
	}

	private ILSDatabaseAdmin getDatabaseAdmin() {
		return m_dbadmin;
	}

	/**
	 * Each call builds a new ITADB view and takes a new lease, so each retrieveRecords call works
	 * on its own connection.
	 */
	private IConnectionLease leaseConnection() throws ALSDatabaseConnectionIssue {
		try {
			return getConnectionLeaseStrategy().leaseConnection(
					initInternalDBObject());
		} catch (DLException e) {
			throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
		}
	}

	/**
	 * The anonymous ITADB reads this provider's id, name and DBMS schema name, so the pool sees
	 * the same identity the provider was built with.
	 */
	private ITADB initInternalDBObject() {
		return new ITADB() {
			public int getDBID() {
				return ADatabaseDataProvider.this.m_nDBID;
			}

			public String getName() {
				return ADatabaseDataProvider.this.m_sDbName;
			}

			public String getDBMSSchemaName() {
				return ADatabaseDataProvider.this.getDbSchemaName();
			}
		};
	}

	/** 
	 * retrieve records statement -> dbms pop lock table 
	 */
	public Collection<ALSRecord> retrieveRecords(int id,
			List<IDLOID> recPKValues) throws ALSDatabaseConnectionIssue {
		List<ALSRecord> result = new LinkedList<ALSRecord>();

		
		IStatementProvider statementProvider = getStatementProvider();
		// Statement data is looked up for the current schema, and the entry for id supplies both
		// the SQL text and the parent column count read back below.
		AStatementData aStatementData = statementProvider.getStatementData(m_schema);
		AStatementData.AStatementEntry ase = aStatementData.getStatementEntry(id);
		// maxParams is the number of placeholders in the statement; OIDs are bound in batches of
		// that size.
		int maxParams = getMapping().getParamListFillerBehavior()
				.getMaxNumberOfParams();

		// Execute statement
		IConnectionLease cxnLease = leaseConnection();

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			stmt = cxnLease.getConnection().prepareStatement(ase.getStatement());

            //This loop must stay recPKValues.size() > 0 otherwise we may end up
            //in an infinite loop when oid list has exactly the size of maxParams,
            //so no null is appended!! 
			for (int nOIDs = recPKValues.size(), offset = 0; nOIDs > 0; ) {
				// Each pass fills every placeholder: slots below the remaining count take the next
				// OIDs starting at offset, the rest are bound as null. Example with 5 OIDs and
				// maxParams 3: the first pass binds OIDs 0 to 2, the second binds OIDs 3 and 4
				// plus one null, then nOIDs drops to 0.
				for (int i = 0; i < maxParams; i++) {
					if (i < nOIDs) {
						getMapping().getOIDBehavior().setOID(stmt, i+1, recPKValues.get(i+offset));
					} else {
						getMapping().getOIDBehavior().setOID(stmt, i+1, null);
					}
				}

				// Execute statement
				rs = stmt.executeQuery();
				// Rows from every batch append to the same list, so the result collects all
				// batches in order.
				readResultSet(rs, result, ase.getParentCount());

				// nOIDs counts OIDs still to bind; clamping it at zero ends the loop after a
				// partial last batch.
				if (nOIDs >= maxParams) {
					nOIDs -= maxParams;
				} else {
					nOIDs = 0;
				}
				offset += maxParams;
			}
		} catch (SQLException e) {
			throw new ALSDatabaseConnectionIssue(e.getMessage(), e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					rs = null;
					e.printStackTrace();
				}
			}

			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					stmt = null;
					e.printStackTrace();
				}
			}

			// The lease is released even when preparing or running the query fails, so the pooled
			// connection is not kept.
			cxnLease.unleaseConnection();
		}

		return result;
	}

	/**
	 * reads child OID (column 1) and parent OIDs (following columns) of each row
	 * @param queryResult
	 * @param resultList
	 * @param parentCount
	 * @throws SQLException
	 */
	private void readResultSet(ResultSet queryResult,
			List<ALSRecord> resultList, int parentCount) throws SQLException {

		IDLOID childOID = null;

		// Each row yields one ALSRecord; with parentCount 2, the parents come from columns 2 and
		// 3. An empty result set adds nothing, and entries can be null where getOID returns null.
		while (queryResult.next()) {
			int index = 1;
			IDLOID[] parentOIDs = new IDLOID[parentCount];
			for (int i = 0; i < parentCount; i++) {
				parentOIDs[i] = getMapping().getOIDBehavior().getOID(queryResult, index + i + 1);
			}

			childOID = getMapping().getOIDBehavior().getOID(queryResult, index);
			resultList.add(new ALSRecord(childOID, parentOIDs));
		}
	}
}

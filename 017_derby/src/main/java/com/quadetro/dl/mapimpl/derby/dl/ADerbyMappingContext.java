package com.quadetro.dl.mapimpl.derby.dl;

import com.quadetro.dl.logic.IDLExceptionFactory;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.ADeleteUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.AInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IBatchUpdateRule;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.jdbcbased.updeng.IOIDHandler;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.AOIDHandler;
import com.quadetro.dl.shared.IInternalDatabase;

/**
 * Update context of the Derby mapping. Delete cascade and set null are left to the database's
 * constraints; batches run in chunks of 250.
 */
public class ADerbyMappingContext implements IMappingContext {

	private final IOIDHandler m_OIDHandler = new AOIDHandler();
	private final ISchemaMap m_schemaMap;
	private final IInternalDatabase m_db;
	private final IJDBCBasedMapping m_mapping;

	public ADerbyMappingContext(IJDBCBasedMapping p_mapping, ISchemaMap p_schemaMap, IInternalDatabase p_db) {
		m_mapping = p_mapping;
		m_schemaMap = p_schemaMap;
		m_db = p_db;
	}

	public IInternalDatabase getDatabase() {
		return m_db;
	}

	public ISchemaMap getSchemaMap() {
		return m_schemaMap;
	}

	public AInsertUpdateQueryBuilder createInsertUpdateQueryBuilder() {
		return new ADerbyInsertUpdateQueryBuilder(m_mapping, this);
	}

	public AUpdateUpdateQueryBuilder createUpdateUpdateQueryBuilder() {
		return new ADerbyUpdateUpdateQueryBuilder(m_mapping, this);
	}

	public ADeleteUpdateQueryBuilder createDeleteUpdateQueryBuilder() {
		return new ADeleteUpdateQueryBuilder(m_mapping, this);
	}

	public boolean useDatabaseDeleteCascadeConstraint() {
		return true;
	}

	public boolean useDatabaseDeleteSetNullConstraint() {
		return true;
	}

	public boolean forbidBatchUpdate() {
		return false;
	}

	public boolean forbidBatchUpdate(int p_batchSize) {
		return forbidBatchUpdate();
	}

	public int getBatchChunkSize() {
		return 250;
	}

	public IDLExceptionFactory getDLExceptionFactory() {
		return ADLExceptionFactory.theInstance();
	}

	public IOIDHandler getOIDHandler() {
		return m_OIDHandler;
	}

	public boolean forbidBatchUpdateForBinaryTypes() {
		return false;
	}

	public IBatchUpdateRule getBatchUpdateRule() {
		return null;
	}
}

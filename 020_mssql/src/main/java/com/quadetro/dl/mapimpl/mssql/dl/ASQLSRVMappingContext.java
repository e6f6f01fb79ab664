/*
 * Supplies the SQL Server settings and factories that the update engine asks for while writing
 * records. It hands out the SQL Server insert and update query builders, the generic delete
 * builder, one OID handler, and fixed flags for delete constraints and batching. Every builder it
 * creates receives this context and the mapping given to the constructor. All of them therefore
 * see the same schema map, database and OID handler.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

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

public class ASQLSRVMappingContext implements IMappingContext {

	private final IOIDHandler m_OIDHandler;
	private final ISchemaMap m_schemaMap;
	private final IInternalDatabase m_db;
	private final IJDBCBasedMapping m_mapping;

	public ASQLSRVMappingContext(IJDBCBasedMapping mapping, ISchemaMap schemaMap, IInternalDatabase db)  {
		m_mapping = mapping;
		m_schemaMap = schemaMap;
		m_db = db;
		// Created once per context, so every call to getOIDHandler on this instance returns the
		// same handler.
		m_OIDHandler = new AOIDHandler();

		

	}

	
	
	public IInternalDatabase getDatabase() {
		return m_db;
	}	
	
	@Override
	public ISchemaMap getSchemaMap() {
		return m_schemaMap;
	}

	@Override
	public AInsertUpdateQueryBuilder createInsertUpdateQueryBuilder() {
		return new ASQLSRVInsertUpdateQueryBuilder(m_mapping, this);
	}

	@Override
	public AUpdateUpdateQueryBuilder createUpdateUpdateQueryBuilder() {
		return new ASQLSRVUpdateUpdateQueryBuilder(m_mapping, this);
	}

	@Override
	public ADeleteUpdateQueryBuilder createDeleteUpdateQueryBuilder()  {
		return new ADeleteUpdateQueryBuilder(m_mapping, this);
	}

	/**
	 * Returning true here and in the next method leaves cascading deletes and set-null on delete
	 * to the database's own constraints.
	 */
	@Override
	public boolean useDatabaseDeleteCascadeConstraint() {
		return true;
	}

	@Override
	public boolean useDatabaseDeleteSetNullConstraint() {
		return true;
	}

	@Override
	public boolean forbidBatchUpdate() {
		// Batch updates are forbidden for every step, since the overload that takes a step number
		// just returns this value.
		return true;
	}

	@Override
    public boolean forbidBatchUpdate(int step) {
        return forbidBatchUpdate();
    }

    @Override
	public int getBatchChunkSize() {
		return 250;
	}

	@Override
	public IDLExceptionFactory getDLExceptionFactory() {
		return ADLExceptionFactory.theInstance();
	}

	@Override
	public IOIDHandler getOIDHandler() {
		return m_OIDHandler;
	}


	@Override
	public boolean forbidBatchUpdateForBinaryTypes() {
		return false;
	}
	

	@Override
	public IBatchUpdateRule getBatchUpdateRule() {
		
		return null;
	}
}

/*
 * Supplies the update engine with DB2 settings and factories. It keeps the mapping, schema map and
 * database given at construction and hands out DB2 insert and update query builders, while delete
 * uses the common builder. It also answers fixed policy questions: database cascade and set-null
 * constraints are used, and the batch chunk size is 250. Batch updates are allowed only when
 * enabled at construction, whatever statement type is asked about.
 */
package com.quadetro.dl.mapimpl.db2.dl;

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

public class ADB2MappingContext implements IMappingContext {
	private final IJDBCBasedMapping m_mapping;
    private final ISchemaMap m_schemaMap;
    private final IInternalDatabase m_db;
    /**
     * Assigned only in the constructor, so batch permission does not change for the life of this
     * context.
     */
    private boolean m_bIsBatchUpdateEnabled;
    private final IOIDHandler m_OIDHandler;
    
    public ADB2MappingContext(IJDBCBasedMapping mapping, ISchemaMap schemaMap,
    		IInternalDatabase db, boolean bIsBatchUpdateEnabled) {
    	m_mapping = mapping;
        m_schemaMap = schemaMap;
        m_db = db;
        m_bIsBatchUpdateEnabled = bIsBatchUpdateEnabled;
        
        // Each context creates and keeps its own AOIDHandler, which getOIDHandler returns.
        m_OIDHandler = new AOIDHandler();
    }

	public IInternalDatabase getDatabase() {
		return m_db;
	}
    
	public ISchemaMap getSchemaMap() {
		return m_schemaMap;
	}
	
	/**
	 * Builders receive this context so they can read the database, schema map and policies back
	 * from it.
	 */
	public AInsertUpdateQueryBuilder createInsertUpdateQueryBuilder() {
		return new ADB2InsertUpdateQueryBuilder(m_mapping, this);
	}
	
	public AUpdateUpdateQueryBuilder createUpdateUpdateQueryBuilder() {
		return new ADB2UpdateUpdateQueryBuilder(m_mapping, this);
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
        return !m_bIsBatchUpdateEnabled;
    }
    
    /**
     * The type argument is ignored; every type follows the single enable flag.
     */
    public boolean forbidBatchUpdate(int type) {
        return forbidBatchUpdate();
    }
    
    /**
     * Fixed at 250, independent of whether batching is enabled.
     */
    public int getBatchChunkSize() {
    	return 250;
    }
    
    public boolean forbidBatchUpdateForBinaryTypes() {
    	return false;
    }
    
    public IDLExceptionFactory getDLExceptionFactory() {
    	return ADLExceptionFactory.theInstance();
    }
    
    public IOIDHandler getOIDHandler() {
        return m_OIDHandler;
    }

	/**
	 * No batch update rule is supplied; this returns null.
	 */
	public IBatchUpdateRule getBatchUpdateRule() {
		return null;
	}
}

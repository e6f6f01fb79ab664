package com.quadetro.dl.mapimpl.pg.dl;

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

public class APGMappingContext implements IMappingContext 
{

    private final IOIDHandler       m_OIDHandler;

    private final ISchemaMap        m_schemaMap;

    private final IInternalDatabase m_db;

    private final IJDBCBasedMapping m_mapping;

    public APGMappingContext(IJDBCBasedMapping p_mapping, ISchemaMap p_schemaMap, IInternalDatabase p_db) 
    {
        m_mapping = p_mapping;
        m_schemaMap = p_schemaMap;
        m_db = p_db;
        // Each context owns its own OID handler.
        m_OIDHandler = new AOIDHandler();
    }

    public IInternalDatabase getDatabase() {
        return m_db;
    }

    public ISchemaMap getSchemaMap() {
        return m_schemaMap;
    }

    public AInsertUpdateQueryBuilder createInsertUpdateQueryBuilder() {
        return new APGInsertUpdateQueryBuilder(m_mapping, this);
    }

    public AUpdateUpdateQueryBuilder createUpdateUpdateQueryBuilder() {
        return new APGUpdateUpdateQueryBuilder(m_mapping, this);
    }

    public ADeleteUpdateQueryBuilder createDeleteUpdateQueryBuilder() {
        return new ADeleteUpdateQueryBuilder(m_mapping, this);
    }

    /**
     * Cascading deletes and set-null on delete are left to the database's constraints.
     */
    public boolean useDatabaseDeleteCascadeConstraint()
    {
    	return true;
    }
    public boolean useDatabaseDeleteSetNullConstraint() {
        return true;
    }

    public boolean forbidBatchUpdate() 
    {
            return false;
    }
    
    /**
     * Batch updates are allowed for every batch size, because this delegates to
     * forbidBatchUpdate(), which always returns false.
     */
    public boolean forbidBatchUpdate( int p_batchSize_i )
    {
    	return forbidBatchUpdate();
    }

    /**
     * Batches are executed in chunks of 250.
     */
    public int getBatchChunkSize() {
            return 250;
    }

    public IDLExceptionFactory getDLExceptionFactory() {
        return ADLExceptionFactory.theInstance();
    }

    public IOIDHandler getOIDHandler() {
        return m_OIDHandler;
    }

    /**
     * Binary column types may also be batched.
     */
    public boolean forbidBatchUpdateForBinaryTypes() {
        return false;
    }

    /**
     * No batch update rule is supplied; callers get null.
     */
    public IBatchUpdateRule getBatchUpdateRule() {
        return null;
    }

}

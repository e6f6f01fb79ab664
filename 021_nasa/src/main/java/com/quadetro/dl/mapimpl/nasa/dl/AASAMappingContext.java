/*
 * Supplies the update engine with this mapping's settings: database, schema map, statement
 * builders for insert, update and delete, exception factory, OID handler and batching flags. The
 * insert and update builders are the ASA subclasses and receive this context, so they read the
 * same settings; delete uses the generic builder. Batching settings are read from the Properties
 * given at construction, anew on each call, so a later change to those Properties takes effect.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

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

import java.util.Properties;

public class AASAMappingContext implements IMappingContext {

    private final IInternalDatabase m_db;
    private final ISchemaMap m_schemaMap;
    private final IJDBCBasedMapping m_mapping;
    private final IOIDHandler m_OIDHandler;
    /**
     * Read by forbidBatchUpdate and getBatchChunkSize on every call, so it must not be null.
     */
    private final Properties props;
    
    
    public AASAMappingContext(IJDBCBasedMapping mapping, ISchemaMap schemaMap, IInternalDatabase db, Properties props) {
        m_mapping = mapping;
        m_schemaMap = schemaMap;
        m_db = db;
        this.props = props; 
        // One OID handler per context, returned by every getOIDHandler call.
        m_OIDHandler = new AOIDHandler();
    }
    
    public IInternalDatabase getDatabase() {
        return m_db;
    }


    public ISchemaMap getSchemaMap() {
        return m_schemaMap;
    }


    public AInsertUpdateQueryBuilder createInsertUpdateQueryBuilder() {
        return new AASAInsertUpdateQueryBuilder(m_mapping, this);
    }
    
    
    public AUpdateUpdateQueryBuilder createUpdateUpdateQueryBuilder() {
        return new AASAUpdateUpdateQueryBuilder(m_mapping, this);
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
    

    public IDLExceptionFactory getDLExceptionFactory() {
        return ADLExceptionFactory.theInstance();
    }

    
    public IOIDHandler getOIDHandler() {
        return m_OIDHandler;
    }

    
    public boolean forbidBatchUpdate() {
        // Case-insensitive "true", "on" or "yes" forbid batching; any other value, such as "1", or
        // an absent key allows it.
        String forbidBatchUpdates = this.props.getProperty("forbidBatchUpdates", "false");
        if (forbidBatchUpdates.equalsIgnoreCase("true")
                || forbidBatchUpdates.equalsIgnoreCase("on")
                || forbidBatchUpdates.equalsIgnoreCase("yes")){
            return true;
        }
        return false;
    }
    
    
    public boolean forbidBatchUpdate(int operationType) {
        // Batching is allowed only when the property permits it and the operation type is 3; for
        // example type 3 with forbidBatchUpdates=no yields false, and type 2 yields true whatever
        // the property says.
        return forbidBatchUpdate() || operationType != 3;
    }

    
    public int getBatchChunkSize() {
        // Defaults to 60 when batchSize is absent; a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(this.props.getProperty("batchSize", "60"));
    }
    
    
    public boolean forbidBatchUpdateForBinaryTypes() {
        return true;
    }

    
    public IBatchUpdateRule getBatchUpdateRule() {
        return null;
    }
}

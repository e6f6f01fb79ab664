package com.quadetro.dl.mapimpl.ora.dl;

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

/*******************************************************************************
 * Mapping context implementation for oracle mapping
 * 
 */
public class AORAMappingContext implements IMappingContext
{
   /**
    * {@link IOIDHandler} used to handle the OIDS of the record modifier.
    */
   private final IOIDHandler m_OIDHandler;

   /**
    * These are the DB-home properties. They are read on each call below, not cached.
    */
   private final Properties props;
   
   /***************************************************************************
    * Constructor
    * 
    * @param mapping
    * @param schemaMap
    * @param db
    * @param props
    */
   public AORAMappingContext(IJDBCBasedMapping mapping,
                             ISchemaMap schemaMap,
                             IInternalDatabase db,
                             Properties props)
   {
      m_mapping = mapping;
      m_schemaMap = schemaMap;
      m_db = db;
      this.props = props;
      // One OID handler exists per context, and getOIDHandler returns that same instance every
      // time.
      m_OIDHandler = new AOIDHandler();
   }
   
   /***************************************************************************
    * Returns database
    * 
    * @return database
    */
   public IInternalDatabase getDatabase()
   {
      return m_db;
   }

   /***************************************************************************
    * Returns schema map
    * 
    * @return schema map
    */
   public ISchemaMap getSchemaMap()
   {
      return m_schemaMap;
   }

   /***************************************************************************
    * Creates an insert/update query builder
    * 
    * @return query builder
    */
   public AInsertUpdateQueryBuilder createInsertUpdateQueryBuilder()
   {
      return new AORAInsertUpdateQueryBuilder(m_mapping, this);
   }

   /***************************************************************************
    * Creates an update/update query builder
    * 
    * @return query builder
    */
   public AUpdateUpdateQueryBuilder createUpdateUpdateQueryBuilder()
   {
      return new AORAUpdateUpdateQueryBuilder(m_mapping, this);
   }

   /***************************************************************************
    * Creates an delete-query builder
    * 
    * @return query builder
    */
   public ADeleteUpdateQueryBuilder createDeleteUpdateQueryBuilder()
   {
      // Deletes use the generic builder; there is no Oracle override.
      return new ADeleteUpdateQueryBuilder(m_mapping, this);
   }

   /***************************************************************************
    * DELETE CASCADE is used for Oracle.
    * 
    * @return true because DELETE CASCADE is supported
    */
   public boolean useDatabaseDeleteCascadeConstraint()
   {
      return true;
   }

   /***************************************************************************
    * DELETE SET NULL is supported by Oracle, no problems with its use.
    * 
    * @return true because DELETE SET NULL is supported
    */
   public boolean useDatabaseDeleteSetNullConstraint()
   {
      return true;
   }

   /***************************************************************************
    * (non-Javadoc)
    * @see com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext#forbidBatchUpdate()
    */
   public boolean forbidBatchUpdate() {
      // Only true, on or yes, in any case, forbid batch updates. A missing key means false.
      final String val = props.getProperty("forbidBatchUpdates", "false");
      return val.equalsIgnoreCase("true") || val.equalsIgnoreCase("on") || val.equalsIgnoreCase("yes");
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext#forbidBatchUpdate(int)
    */
   public boolean forbidBatchUpdate(int p_anorObjs) {
      // The object count is ignored, so the answer is the same for any batch size.
      return forbidBatchUpdate();
   }

   public int getBatchChunkSize() {
      // The default is 250. A non-numeric value throws NumberFormatException, and zero or negative
      // values are passed on unchecked.
      final String val = props.getProperty("batchSize", "250");
      return Integer.parseInt(val);
   }

   /***************************************************************************
    * Oracle supports the usage of LOBs within batch records, no restrictions
    * here.
    * 
    * @return false because binary types can be inserted or updated as batch
    */
   public boolean forbidBatchUpdateForBinaryTypes()
   {
      return false;
   }

   /***************************************************************************
    * Returns Oracle exception factory
    * 
    * @return Oracle exception factory
    */
   public IDLExceptionFactory getDLExceptionFactory()
   {
      return ADLExceptionFactory.theInstance();
   }

   public IOIDHandler getOIDHandler()
   {
      return m_OIDHandler;
   }

   /**
    * Oracle uses the ABatchUpdateRule
    */
   @Override
   public IBatchUpdateRule getBatchUpdateRule()
   {
      // A new rule is built on every call from the schema of the schema map.
      return new ABatchUpdateRule(m_schemaMap.getSchema());
   }

   private final IInternalDatabase      m_db;
   private final ISchemaMap             m_schemaMap;
   private final IJDBCBasedMapping      m_mapping;
}

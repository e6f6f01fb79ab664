/*
 * Supplies what the JDBC update engine asks of an Olite database when writing records. It keeps
 * the mapping, schema map and database given to its constructor and creates Olite builders for
 * inserts and updates and the generic builder for deletes, each bound to this context. It also
 * answers fixed policy questions: both delete constraints return true, batch updates are allowed
 * in chunks of 250, and no batch update rule is supplied.
 */
package com.quadetro.dl.mapimpl.olite.dl;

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

public class AOliteMappingContext
implements IMappingContext
{
  private final IInternalDatabase m_db;
  private final IJDBCBasedMapping m_mapping;
  private final ISchemaMap m_schemaMap;
  private final IOIDHandler m_OIDHandler;

  public
  AOliteMappingContext (IJDBCBasedMapping mapping, ISchemaMap sm, IInternalDatabase db)
  {
    m_mapping = mapping;
    m_schemaMap = sm;
    m_db = db;
    // One AOIDHandler is created per context, and every getOIDHandler call returns that same
    // instance.
    m_OIDHandler = new AOIDHandler ();
  }

  public IInternalDatabase getDatabase ()
  {
    return m_db;
  }

  public ISchemaMap getSchemaMap ()
  {
    return m_schemaMap;
  }

  public
  AInsertUpdateQueryBuilder createInsertUpdateQueryBuilder ()
  {
    // Passing this lets the builder reach back to the database, the schema map and the policy
    // answers below.
    return new AOliteInsertUpdateQueryBuilder (m_mapping, this);
  }

  public
  AUpdateUpdateQueryBuilder createUpdateUpdateQueryBuilder ()
  {
    return new AOliteUpdateUpdateQueryBuilder (m_mapping, this);
  }

  public
  ADeleteUpdateQueryBuilder createDeleteUpdateQueryBuilder ()
  {
    // Deletes use the generic builder directly, unlike inserts and updates above.
    return new ADeleteUpdateQueryBuilder (m_mapping, this);
  }


  /**
   * Both delete constraint queries return true, so the engine is told the database handles
   * cascading deletes and setting references to null.
   */
  public boolean useDatabaseDeleteCascadeConstraint()
  {
    return true;
  }

  public boolean useDatabaseDeleteSetNullConstraint()
  {
    return true;
  }


  public boolean forbidBatchUpdate ()
  {
    return false;
  }


  /**
   * The parameter count is ignored, so batching is permitted whatever number of parameters a
   * statement has.
   */
  public boolean forbidBatchUpdate(int numParams)
  {
    return forbidBatchUpdate();
  }


  /**
   * A fixed chunk size of 250 is reported to the update engine.
   */
  public int getBatchChunkSize()
  {
    return 250;
  }

  public IDLExceptionFactory getDLExceptionFactory()
  {
    return ADLExceptionFactory.theInstance();
  }

  public IOIDHandler getOIDHandler()
  {
    return m_OIDHandler;
  }

  public boolean forbidBatchUpdateForBinaryTypes()
  {
    return false;
  }

  public IBatchUpdateRule getBatchUpdateRule()
  {
    // Returning null means the engine gets no batch update rule from this context.
    return null;
  }
}

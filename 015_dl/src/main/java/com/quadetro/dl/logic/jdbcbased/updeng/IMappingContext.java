package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.logic.IDLExceptionFactory;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.shared.IInternalDatabase;

/**
 * Provides the record and JDBC mapping implementations with means of altering the predefined update workflow.
 */
public interface IMappingContext
{
  /**
   * Supplies the regular and archive-prefixed schema names used to qualify table names.
   */
  public IInternalDatabase getDatabase();

  public ISchemaMap getSchemaMap();

  /**
   * Called for every uncached query. Each call must return a new builder, because builders
   * accumulate SQL text, setters and after operations.
   */
  public AInsertUpdateQueryBuilder createInsertUpdateQueryBuilder();

  public AUpdateUpdateQueryBuilder createUpdateUpdateQueryBuilder();

  public ADeleteUpdateQueryBuilder createDeleteUpdateQueryBuilder();

  /**
   * whether to use delete cascade on the database
   */
  public boolean useDatabaseDeleteCascadeConstraint();

  /**
   * whether to use delete setnull on the database
   */
  public boolean useDatabaseDeleteSetNullConstraint();

  /**
   * @return true if batch updates should be disabled for the given chunk size, otherwise false.
   */
  public boolean forbidBatchUpdate(int currentChunkSize);

  /**
   * @return the batch chunk size - that is how many change operations are enqueued when aggregated changes are sent to
   *         the database
   */
  public int getBatchChunkSize();

  /**
   * @return the factory used to create DLExceptions
   */
  public IDLExceptionFactory getDLExceptionFactory();

  /**
   * Access the OID handler for the active mapping context.
   *
   * @return the active OID handler
   */
  public IOIDHandler getOIDHandler();

  /**
   * returns the BatchUpdateRule for the actual mapping context. The caller has to check the BatchUpdateRule to decide whether
   * to add a statement to the batch or not and/or to determine if a batch execute is necessary.
   */
  IBatchUpdateRule getBatchUpdateRule();

  boolean forbidBatchUpdateForBinaryTypes();

  /**
   * @return true if batch update insert/update is forbidden, otherwise false
   */
  boolean forbidBatchUpdate();
}

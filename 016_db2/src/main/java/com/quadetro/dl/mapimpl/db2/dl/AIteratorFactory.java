/*
 * Supplies the DB2 builders that the default iterator factory relies on: an allset iterator
 * builder and a simple record counter builder. Both are built from the database and schema map
 * held by the base class, and the iterator builder also gets the mapping.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultIteratorFactory;
import com.quadetro.dl.mapping.common.ADefaultSimpleRecordCounterBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;
import com.quadetro.dl.mapping.common.IRecordCounterBuilder;

/**
 * DB2 implementation of an iterator factory.
 */
public class AIteratorFactory extends ADefaultIteratorFactory {

   public AIteratorFactory(IJDBCBasedMapping p_mapping, AQueryPlanEngine p_queryPlan, ISchemaMap p_schemaMap) {
      super(p_mapping, p_queryPlan, p_schemaMap);
   }
   
   /**
    * @see ADefaultIteratorFactory#getIteratorBuilder()
    */
   protected IAllsetIteratorBuilder getIteratorBuilder() {
      // A new builder is created on every call rather than cached.
      return new AAllsetIteratorBuilder(getDatabase(), m_mapping, m_SchemaMap);
   }

   /**
    * @see ADefaultIteratorFactory#getRecordCounterBuilder()
    */
   protected IRecordCounterBuilder getRecordCounterBuilder() {
      return new ADefaultSimpleRecordCounterBuilder(getDatabase(), m_SchemaMap, 0);
   }
   
}

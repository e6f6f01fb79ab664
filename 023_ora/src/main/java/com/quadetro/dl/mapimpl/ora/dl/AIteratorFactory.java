package com.quadetro.dl.mapimpl.ora.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultIteratorFactory;
import com.quadetro.dl.mapping.common.ADefaultSimpleRecordCounterBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;
import com.quadetro.dl.mapping.common.IRecordCounterBuilder;

/**
 * Iterator factory that plugs the Oracle whole-table iterator builder and a default record counter
 * builder into the default iterator factory. Each call to either override creates a new builder
 * from the current database, mapping and schema map.
 */
public class AIteratorFactory extends ADefaultIteratorFactory {

  /**
   * Constructor.
   * @param mapping
   * @param qpleng
   * @param schemaMap
   */
  public AIteratorFactory(IJDBCBasedMapping mapping, AQueryPlanEngine qpleng, ISchemaMap schemaMap)
  {
    super(mapping,qpleng,schemaMap);
  }

  /* (non-Javadoc)
   * @see com.quadetro.dl.mapping.common.ADefaultIteratorFactory#getIteratorBuilder()
   */
  @Override
  protected IAllsetIteratorBuilder getIteratorBuilder() {
    // Returns the Oracle builder, so formatted string columns are read from both of their physical
    // columns.
    return new AAllsetIteratorBuilder(getDatabase(),m_mapping,m_SchemaMap);
  }

  /* (non-Javadoc)
   * @see
   * com.quadetro.dl.mapping.common.ADefaultIteratorFactory#getRecordCounterBuilder()
   */
  @Override
  protected IRecordCounterBuilder getRecordCounterBuilder() {
    return new ADefaultSimpleRecordCounterBuilder(
      getDatabase(),m_SchemaMap,0);
  }
}

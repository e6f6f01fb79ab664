/*
 * Plugs this database's builders into the default iterator factory. All-set iterators use the
 * CLOB-aware AAllsetIteratorBuilder, and record counts use the default simple counter builder.
 * Each call builds a new builder from the factory's database, mapping and schema map.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultIteratorFactory;
import com.quadetro.dl.mapping.common.ADefaultSimpleRecordCounterBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;
import com.quadetro.dl.mapping.common.IRecordCounterBuilder;

public class AIteratorFactory extends ADefaultIteratorFactory {

    public AIteratorFactory(IJDBCBasedMapping mapping, AQueryPlanEngine queryPlanExecutor, ISchemaMap schemaMapping) {
        super(mapping, queryPlanExecutor, schemaMapping);
    }

    /**
     * A new builder per call keeps each query's projected columns and field setters apart, since
     * the builder adds to its setter list as it visits columns.
     */
    protected IAllsetIteratorBuilder getIteratorBuilder() {
        return new AAllsetIteratorBuilder(getDatabase(), m_mapping, m_SchemaMap);
    }

    protected IRecordCounterBuilder getRecordCounterBuilder() {
        return new ADefaultSimpleRecordCounterBuilder(getDatabase(), m_SchemaMap, 0);
    }
}

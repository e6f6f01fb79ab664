package com.quadetro.dl.mapimpl.pg.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultIteratorFactory;
import com.quadetro.dl.mapping.common.ADefaultSimpleRecordCounterBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;
import com.quadetro.dl.mapping.common.IRecordCounterBuilder;

/**
 * Iterator factory that reads whole tables with the PostgreSQL all-set iterator builder.
 */
public class AIteratorFactory extends ADefaultIteratorFactory {

    public AIteratorFactory(IJDBCBasedMapping p_mapping, AQueryPlanEngine p_queryPlanEngine, ISchemaMap p_schemaMap) {
        super(p_mapping, p_queryPlanEngine, p_schemaMap);
    }

    protected IAllsetIteratorBuilder getIteratorBuilder() {
        return new AAllsetIteratorBuilder(getDatabase(), m_mapping, m_SchemaMap);
    }

    protected IRecordCounterBuilder getRecordCounterBuilder() {
        return new ADefaultSimpleRecordCounterBuilder(getDatabase(), m_SchemaMap, 0);
    }
}

/*
 * Supplies the two builders the default iterator factory asks for. One is an all-set iterator
 * builder that handles the split varchar/clob text columns; the other is the default
 * record-counter builder. Both are built from the database, mapping and schema map that the base
 * class holds.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultIteratorFactory;
import com.quadetro.dl.mapping.common.ADefaultSimpleRecordCounterBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;
import com.quadetro.dl.mapping.common.IRecordCounterBuilder;

public class AIteratorFactory extends ADefaultIteratorFactory {

	public AIteratorFactory(IJDBCBasedMapping mapping, AQueryPlanEngine queryPlanEngine, ISchemaMap schemaMap) {
		super(mapping, queryPlanEngine, schemaMap);
	}

    protected IAllsetIteratorBuilder getIteratorBuilder() {
        // A builder adds a field setter to its list for each column it visits, so a new one is
        // created per call to keep the lists of separate queries apart.
        return new AAllsetIteratorBuilder( getDatabase(), m_mapping, m_SchemaMap );
    }

    protected IRecordCounterBuilder getRecordCounterBuilder() {
        return new ADefaultSimpleRecordCounterBuilder( getDatabase(), m_SchemaMap, 0 );
    }

}

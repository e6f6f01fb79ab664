/*
 * Plugs SQL Server builders into the default iterator factory. Full-set iteration uses
 * AAllsetIteratorBuilder, which handles CLOB columns, and record counting uses the default simple
 * counter. Both builders are created anew on every call from the database, mapping and schema map
 * held by the base class.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultIteratorFactory;
import com.quadetro.dl.mapping.common.ADefaultSimpleRecordCounterBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;
import com.quadetro.dl.mapping.common.IRecordCounterBuilder;

public class AIteratorFactory extends ADefaultIteratorFactory 
{
	public AIteratorFactory(IJDBCBasedMapping p_dbmsContext, AQueryPlanEngine p_queryPlanEngine,
			ISchemaMap p_schemaMap) {
		super(p_dbmsContext, p_queryPlanEngine, p_schemaMap);
	}

    @Override
	protected IAllsetIteratorBuilder getIteratorBuilder() 
	{
		return new AAllsetIteratorBuilder(getDatabase(), m_mapping, m_SchemaMap);
	}

	@Override
	protected IRecordCounterBuilder getRecordCounterBuilder() 
	{
		return new ADefaultSimpleRecordCounterBuilder(getDatabase(), m_SchemaMap, 0);
	}

}

/*
 * Supplies mssql schema maps through one shared instance: each request goes to the system's schema
 * mapping manager with the "mssql" key and a provider that builds column map factories for a
 * system.
 */
package com.quadetro.dl.mapimpl.mssql.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.IColumnMapFactory;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMapProvider;
import com.quadetro.dl.mapping.common.IColumnMapFactoryProvider;
import com.quadetro.dl.vschema.ISchema;

public class ASQLSRVSchemaMappingManager implements ISchemaMapProvider
{

	private static final ASQLSRVSchemaMappingManager g_theInstance = new ASQLSRVSchemaMappingManager();
	/**
	 * One provider is passed on every call; it has no fields, so sharing it between systems keeps
	 * no state.
	 */
	private final AColumnMapFactoryProvider m_columnMapFactoryProvider = new AColumnMapFactoryProvider();
	
	private ASQLSRVSchemaMappingManager()
	{
	}
	
	public static ISchemaMapProvider theInstance()
	{
		return g_theInstance;
	}

	public ISchemaMap getSchemaMap(IDLSystem source, final ISchema ijActiveSchema)
	{
		return source.getSchemaMappingManager().getSchemaMap(ijActiveSchema, "mssql", m_columnMapFactoryProvider, source);
	}
	
	private static class AColumnMapFactoryProvider implements IColumnMapFactoryProvider
	{

		public IColumnMapFactory getColumnMapFactory(IDLSystem source)
		{
			// A new factory is built on each call; nothing is cached here.
			return new AColumnMapFactory(source);
		}
		
	}
	
}

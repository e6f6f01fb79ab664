package com.quadetro.dl.mapimpl.olite.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.IColumnMapFactory;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMapProvider;
import com.quadetro.dl.mapping.common.IColumnMapFactoryProvider;
import com.quadetro.dl.vschema.ISchema;

/**
 * Singleton schema map provider of the olite mapping: the schema maps registered under the
 * mapping name "olite", with columns from AColumnMapFactory.
 */
public class AOliteSchemaMappingManager implements ISchemaMapProvider
{
	private static final AOliteSchemaMappingManager g_theInstance = new AOliteSchemaMappingManager();

	private final AColumnMapFactoryProvider m_columnMapFactoryProvider = new AColumnMapFactoryProvider();

	private AOliteSchemaMappingManager()
	{
	}

	public static ISchemaMapProvider theInstance()
	{
		return g_theInstance;
	}

	public ISchemaMap getSchemaMap(IDLSystem iSystem, ISchema iSchema)
	{
		return iSystem.getSchemaMappingManager().getSchemaMap(iSchema, "olite", m_columnMapFactoryProvider, iSystem);
	}

	private static class AColumnMapFactoryProvider implements IColumnMapFactoryProvider
	{
		public IColumnMapFactory getColumnMapFactory(IDLSystem iSystem)
		{
			return new AColumnMapFactory(iSystem);
		}
	}
}

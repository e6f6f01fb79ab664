package com.quadetro.dl.mapimpl.ora.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.IColumnMapFactory;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMapProvider;
import com.quadetro.dl.mapping.common.IColumnMapFactoryProvider;
import com.quadetro.dl.vschema.ISchema;

/**
 * Singleton schema map provider of the Oracle mapping: the schema maps registered under the
 * mapping name "ora", with columns from AColumnMapFactory.
 */
public class AORASchemaMappingManager implements ISchemaMapProvider
{
	private static final AORASchemaMappingManager g_theInstance = new AORASchemaMappingManager();

	private final AColumnMapFactoryProvider m_columnMapFactoryProvider = new AColumnMapFactoryProvider();

	private AORASchemaMappingManager()
	{
	}

	public static ISchemaMapProvider theInstance()
	{
		return g_theInstance;
	}

	public ISchemaMap getSchemaMap(IDLSystem iSystem, ISchema iSchema)
	{
		return iSystem.getSchemaMappingManager().getSchemaMap(iSchema, "ora", m_columnMapFactoryProvider, iSystem);
	}

	private static class AColumnMapFactoryProvider implements IColumnMapFactoryProvider
	{
		public IColumnMapFactory getColumnMapFactory(IDLSystem iSystem)
		{
			return new AColumnMapFactory(iSystem);
		}
	}
}

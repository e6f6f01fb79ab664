/*
 * Supplies schema maps under the "db2" key through one shared, eagerly created instance. Each
 * request goes to the given system's schema mapping manager, along with an inner provider that
 * builds column map factories on demand, so this class keeps no per-system state.
 */
package com.quadetro.dl.mapimpl.db2.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.IColumnMapFactory;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMapProvider;
import com.quadetro.dl.mapping.common.IColumnMapFactoryProvider;
import com.quadetro.dl.vschema.ISchema;

public class ADB2SchemaMappingManager implements ISchemaMapProvider
{
	private static final ADB2SchemaMappingManager g_theInstance = new ADB2SchemaMappingManager();

	private final AColumnMapFactoryProvider m_columnMapFactoryProvider = new AColumnMapFactoryProvider();


	/**
	 * Private, so callers go through theInstance and share the single static object.
	 */
	private ADB2SchemaMappingManager()
	{
		// empty
	}

	public static ISchemaMapProvider theInstance()
	{
		return g_theInstance;
	}

	/**
	 *	{@inheritDoc}
	 */

	public ISchemaMap getSchemaMap(IDLSystem iSystem, ISchema iSchema)
	{

		return iSystem.getSchemaMappingManager().getSchemaMap(iSchema, "db2", m_columnMapFactoryProvider, iSystem);

	}

	private static class AColumnMapFactoryProvider
			implements IColumnMapFactoryProvider
	{

		/**
		 *	{@inheritDoc}
		 */

		public IColumnMapFactory getColumnMapFactory(IDLSystem iSystem)
		{
			// Builds a fresh factory on each call; nothing is cached here.
			return new AColumnMapFactory( iSystem);
		}
	}

}

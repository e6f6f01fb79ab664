package com.quadetro.dl.mapimpl.derby.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.ADefaultColumnMapFactory;
import com.quadetro.dl.logic.metadata.mapping.IColumnMapFactory;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMapProvider;
import com.quadetro.dl.mapping.common.IColumnMapFactoryProvider;
import com.quadetro.dl.vschema.ISchema;

/**
 * {@link ISchemaMapProvider} for Derby: the schema maps registered under the data type key
 * "derby", with the default column maps.
 */
public class ADerbySchemaMappingManager implements ISchemaMapProvider {

	private static final ADerbySchemaMappingManager g_theInstance = new ADerbySchemaMappingManager();

	private final IColumnMapFactoryProvider m_columnMapFactoryProvider = new IColumnMapFactoryProvider() {
		public IColumnMapFactory getColumnMapFactory(IDLSystem p_dlsystem) {
			return new ADefaultColumnMapFactory(p_dlsystem) {
			};
		}
	};

	private ADerbySchemaMappingManager() {
	}

	public static ISchemaMapProvider theInstance() {
		return g_theInstance;
	}

	public ISchemaMap getSchemaMap(IDLSystem p_dlSystem, ISchema p_schemaToBeMapped) {
		return p_dlSystem.getSchemaMappingManager().getSchemaMap(p_schemaToBeMapped,
			"derby", m_columnMapFactoryProvider, p_dlSystem);
	}
}

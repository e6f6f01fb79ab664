/*
 * Supplies HSQLDB schema maps through one shared instance. It delegates to the system's schema
 * mapping manager under the key "hsqldb", with a provider that builds AColumnMapFactory objects.
 */
package com.quadetro.dl.mapimpl.hsqldb.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.IColumnMapFactory;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMapProvider;
import com.quadetro.dl.mapping.common.IColumnMapFactoryProvider;
import com.quadetro.dl.vschema.ISchema;

/**
 * {@link ISchemaMapProvider} implementation to handle mappings for data owner schema for idsadm data type hsqldb.
 */
public class AHSQLDBSchemaMappingManager implements ISchemaMapProvider {
  
  private static final AHSQLDBSchemaMappingManager g_theInstance = new AHSQLDBSchemaMappingManager();
  
  private final AColumnMapFactoryProvider m_columnMapFactoryProvider = 
    new AColumnMapFactoryProvider();

  /**
   * Builds a new factory on every call, bound to the system passed in.
   */
  private static class AColumnMapFactoryProvider implements IColumnMapFactoryProvider {
    public IColumnMapFactory getColumnMapFactory(IDLSystem p_dlsystem) {
      return new AColumnMapFactory(p_dlsystem);
    }
    
  }
  
  /**
   * Private, so theInstance is the only way to obtain the manager.
   */
  private AHSQLDBSchemaMappingManager() {
    
  }
  
  public static ISchemaMapProvider theInstance() {
    return g_theInstance;
  }

  public ISchemaMap getSchemaMap(IDLSystem p_dlSystem, ISchema p_schemaToBeMapped) {
    return p_dlSystem.getSchemaMappingManager().getSchemaMap(p_schemaToBeMapped, 
      "hsqldb", m_columnMapFactoryProvider, p_dlSystem);
  }

}

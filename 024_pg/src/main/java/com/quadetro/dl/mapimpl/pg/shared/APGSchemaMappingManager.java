/*
 * Singleton schema map provider. getSchemaMap hands every request to the system's own schema
 * mapping manager, passing the key "pg" and a nested provider. That provider creates a new
 * AColumnMapFactory for each call. The instance is built when the class loads, and the provider it
 * owns holds no state.
 */
package com.quadetro.dl.mapimpl.pg.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.IColumnMapFactory;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMapProvider;
import com.quadetro.dl.mapping.common.IColumnMapFactoryProvider;
import com.quadetro.dl.vschema.ISchema;

public class APGSchemaMappingManager implements ISchemaMapProvider
{

  private static final APGSchemaMappingManager g_theInstance = new APGSchemaMappingManager();

  private final AColumnMapFactoryProvider m_columnMapFactoryProvider;

  /**
   * Konstruktor
   */
  private APGSchemaMappingManager()
  {
    m_columnMapFactoryProvider = new AColumnMapFactoryProvider();
  }

  /**
   * Liefert die Instanz des Managers
   * 
   * @return Instanz des SchemaMappingManager
   */
  public static ISchemaMapProvider theInstance()
  {
    return g_theInstance;
  }

  /* (kein Javadoc)
   * @see com.quadetro.dl.logic.metadata.mapping.ISchemaMapProvider#getSchemaMap
   *      (com.quadetro.dl.IDLSystem, com.quadetro.dl.vschema.ISchema)
   */
  @Override
  public ISchemaMap getSchemaMap(IDLSystem dlSystem, ISchema schema)
  {
    return dlSystem.getSchemaMappingManager().getSchemaMap(schema, "pg",
        m_columnMapFactoryProvider, dlSystem);
  }

  private static class AColumnMapFactoryProvider implements IColumnMapFactoryProvider
  {

    /* (kein Javadoc)
     * @see com.quadetro.dl.mapping.common.IColumnMapFactoryProvider#getColumnMapFactory
     *      (com.quadetro.dl.IDLSystem)
     */
    @Override
    public IColumnMapFactory getColumnMapFactory(IDLSystem dlSystem)
    {
      // Creates a new factory on each call, bound to the system passed in, instead of caching one.
      return new AColumnMapFactory(dlSystem);
    }

  }
}

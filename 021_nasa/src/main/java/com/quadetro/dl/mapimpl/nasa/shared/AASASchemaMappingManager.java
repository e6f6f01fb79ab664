package com.quadetro.dl.mapimpl.nasa.shared;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.mapping.IColumnMapFactory;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMapProvider;
import com.quadetro.dl.mapping.common.IColumnMapFactoryProvider;
import com.quadetro.dl.vschema.ISchema;

/**
 * Simple singleton schema map provider.<br>
 * <br>
 * Takes advantage of the internal schema map support of the schema mapping manager interface,
 * using the {@link AColumnMapFactory} as column map factory provider.
 */
public class AASASchemaMappingManager implements ISchemaMapProvider
{
    /**
     * Created eagerly at class load; the private constructor keeps this the only instance.
     */
    private static final AASASchemaMappingManager g_theInstance = new AASASchemaMappingManager();

    /**
     * One stateless provider is shared by all calls.
     */
    private final AColumnMapFactoryProvider m_columnMapFactoryProvider = new AColumnMapFactoryProvider();

    private AASASchemaMappingManager() {}
    public static ISchemaMapProvider theInstance() { return g_theInstance; }

    public ISchemaMap getSchemaMap(IDLSystem theDLSystem, ISchema theSchema)
    {
        // Delegates to the given system's schema mapping manager under the "nasa" name, supplying
        // this package's column map factories.
        return theDLSystem.getSchemaMappingManager().
            getSchemaMap(theSchema, "nasa", m_columnMapFactoryProvider, theDLSystem);
    }

    private static class AColumnMapFactoryProvider implements IColumnMapFactoryProvider
    {
        public IColumnMapFactory getColumnMapFactory(IDLSystem theDLSystem)
        {
            // A new factory is built per call, bound to the requesting system.
            return new AColumnMapFactory(theDLSystem);
        }
    }
}

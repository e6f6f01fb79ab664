/*
 * Adapts JDBC-based mappings to IARISJDBCBasedMapping by choosing a database-specific extension
 * object from the concrete class of the mapping. getAdapterList advertises that single adapter
 * type. getAdapter checks both the requested type and the source object, then hands off to the
 * private selector. The selector tests the mapping classes in a fixed order and builds a new
 * extension object on every call, so nothing is cached or shared between callers.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.IDLAdapterFactory;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.mapimpl.db2.dl.AMapping;

public class AARISMappingExtensionFactory implements IDLAdapterFactory
{

    public Class<?>[] getAdapterList()
    {
        return new Class[]
                {
                        IARISJDBCBasedMapping.class
                };
    }

    public Object getAdapter(Object adaptableObject, Class<?> adapterType)
    {
        // Any other adapter type or source object gets null, so a caller asking for an unrelated
        // adapter sees no adapter rather than an exception.
        if (adapterType == IARISJDBCBasedMapping.class && adaptableObject instanceof IJDBCBasedMapping)
            return getARISJDBCBasedMapping((IJDBCBasedMapping)adaptableObject);
        
        return null;
    }


    private IARISJDBCBasedMapping getARISJDBCBasedMapping(IJDBCBasedMapping mapping)
    {
        if (mapping instanceof AMapping)
            return new ADB2MappingExtension();
        
        if (mapping instanceof com.quadetro.dl.mapimpl.ora.dl.AMapping)
            return new AORAMappingExtension();
        
        if (mapping instanceof com.quadetro.dl.mapimpl.mssql.dl.AMapping)
            return new AMSSQLMappingExtension();
        
        if (mapping instanceof com.quadetro.dl.mapimpl.derby.dl.AMapping)
            return new ADerbyMappingExtension();

        if (mapping instanceof com.quadetro.dl.mapimpl.nasa.dl.AMapping)
            return new AASAMappingExtension();

        if (mapping instanceof com.quadetro.dl.mapimpl.pg.dl.AMapping)
            return new APGMappingExtension();

        if (mapping instanceof com.quadetro.dl.mapimpl.hsqldb.dl.AMapping)
            return new AHSQLDBMappingExtension();

        if (mapping instanceof com.quadetro.dl.mapimpl.olite.dl.AMapping)
            return new AOliteMappingExtension();

        // A JDBC-based mapping of none of the listed kinds makes getAdapter throw instead of
        // returning null.
        throw new IllegalArgumentException("no ARIS JDBC based mapping available");
    }
}

/*
 * Server-plugin contract for property storage: load and loadreadonly fill maps supplied by the
 * caller, save writes the changeable map back, and refreshMap lets an implementation update a map
 * in place.
 */
package com.quadetro.aris.server.services.propertyservice;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

import java.io.IOException;
import java.util.Map;

public interface IPropertyPersistence extends IServerPlugin {
    
    public void save(Map<String, Object> m_Props) throws IOException;
    
    public void load(Map<String, Object> readOnly) throws IOException;
    
    public void refreshMap(Map<String, Object> m_Props);

    public void loadreadonly(Map<String, Object> m_ReadOnlyProps) throws IOException;

}

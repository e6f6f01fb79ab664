/*
 * Column summary: its locale-to-name map, a per-locale name setter, its ID and its display
 * position.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import java.util.Locale;
import java.util.Map;

public interface ISEColumnShortInfo {
    
    Map<Locale, String> getColumnNames();

    void setColumnName(Locale locale, String name);

    int getColumnID();
    
    int getPosition();
}
